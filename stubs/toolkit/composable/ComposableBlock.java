package composable;

/** UI toolkit stand-in: another name of the composable lambda ({@link O.a_2}). */
public final class ComposableBlock extends O.a_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
