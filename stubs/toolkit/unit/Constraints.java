package unit;

/**
 * UI toolkit stand-in: layout Constraints packed in a long, 16 bits each for minWidth, maxWidth,
 * minHeight, maxHeight (0xFFFF = unbounded). Nothing is measured in the stand-in; these keep the
 * arithmetic of the library pieces that use them.
 */
public final class Constraints {
    public static final int INFINITY = 0xFFFF;

    private Constraints() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) field(minWidth) << 48) | ((long) field(maxWidth) << 32) | ((long) field(minHeight) << 16)
                | field(maxHeight);
    }

    /**
     * Sizes of 65535 or more become unbounded, and negative sizes are clamped to 0. Compose
     * instead keeps bounded sizes well past 16 bits and rejects negative sizes or a minimum above
     * the maximum; no such check is made here.
     */
    private static int field(int value) {
        return value >= INFINITY || value == Integer.MAX_VALUE ? INFINITY : Math.max(0, value);
    }

    private static int read(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & 0xFFFF;
        return value == INFINITY ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 0);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    /** copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask): a set mask bit keeps that value. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? minWidth(constraints) : minWidth, (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }
}
