package math;

/** UI toolkit stand-in: packed sizes. packSize(w, h) = Size (float bits), packIntSize(w, h) = IntSize, toPackedSize(size) = the size as a long. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long packSize(float width, float height) {
        return ((long) Float.floatToIntBits(width) << 32) | (Float.floatToIntBits(height) & 0xFFFFFFFFL);
    }

    public static long packIntSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static long toPackedSize(long size) {
        return size;
    }
}
