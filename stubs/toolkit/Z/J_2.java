package Z;

/** UI toolkit stand-in: c(argb) = Color(argb); a_3 = RectangleShape. */
public final class J_2 {
    public static final Object a_3 = new Object();

    private J_2() {
    }

    public static long c(long argb) {
        return argb;
    }
}
