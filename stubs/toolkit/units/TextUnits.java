package units;

/** UI toolkit stand-in: sp(value) = the value in sp ({@link a.a_2#H}). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return a.a_2.H(value);
    }
}
