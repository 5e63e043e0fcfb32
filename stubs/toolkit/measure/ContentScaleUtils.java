package measure;

import geometry.SizeKt;

/** UI toolkit stand-in: scaleSize(size, factor) = the size times the packed scale factor. */
public final class ContentScaleUtils {
    private ContentScaleUtils() {
    }

    public static long scaleSize(long size, long scaleFactor) {
        return math.MathUtils.packSize(SizeKt.width(size) * SizeKt.width(scaleFactor),
                SizeKt.height(size) * SizeKt.height(scaleFactor));
    }
}
