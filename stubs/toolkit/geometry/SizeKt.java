package geometry;

/** UI toolkit stand-in: a Size packed in a long (width in the high 32 bits, height in the low, as float bits). */
public final class SizeKt {
    private SizeKt() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static boolean sizeEquals(long a, long b) {
        return a == b;
    }
}
