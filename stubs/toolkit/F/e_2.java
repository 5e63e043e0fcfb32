package F;

/** UI toolkit stand-in: the filled-button tokens (a = container height; b, d, g = colour tokens). */
public final class e_2 {
    public static final float a = 40;
    public static final int b = 18;
    public static final int d = 18;
    public static final int g = 14;

    private e_2() {
    }
}
