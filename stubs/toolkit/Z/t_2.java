package Z;

/** UI toolkit stand-in: b(alpha, color) = the colour with that alpha (colours as ARGB longs). */
public final class t_2 {
    private t_2() {
    }

    public static long b(float alpha, long color) {
        return ((long) (alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
