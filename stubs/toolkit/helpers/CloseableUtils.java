package helpers;

import unit.Constraints;

/** UI toolkit stand-in: createConstraints(maxWidth, maxHeight, mask) (a set mask bit 2/8 leaves that side unbounded); constrainWidth/Height clamp into constraints. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static long createConstraints(int maxWidth, int maxHeight, int mask) {
        return Constraints.of(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(Constraints.minWidth(constraints), Math.min(Constraints.maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), height));
    }
}
