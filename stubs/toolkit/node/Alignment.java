package node;

/** UI toolkit stand-in: Alignment.align(size, space, direction) = a packed IntOffset (S.g_2 implements it). */
public interface Alignment {
    long align(long size, long space, unit.LayoutDirection direction);
}
