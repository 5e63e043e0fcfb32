package G;

/** UI toolkit stand-in: the obfuscated name of the composition-local map ({@link runtime.CompositionLocalMap}). */
public final class p0_2 extends runtime.LocalMap {
    public static final p0_2 CURRENT = new p0_2();
}
