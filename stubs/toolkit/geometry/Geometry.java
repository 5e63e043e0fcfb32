package geometry;

/** UI toolkit stand-in: minDimension(size) = the smaller side of a packed Size. */
public final class Geometry {
    private Geometry() {
    }

    public static float minDimension(long size) {
        return Math.min(SizeKt.width(size), SizeKt.height(size));
    }
}
