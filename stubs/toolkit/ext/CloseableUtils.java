package ext;

/** UI toolkit stand-in: dp(value) = a text size in sp ({@link a.a_2#H}); clip(modifier, shape) = Modifier.clip ({@link a.a_2#m}). */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static long dp(float value) {
        return a.a_2.H(value);
    }

    public static ui.UiModifier clip(S.o_2 modifier, Object shape) {
        return a.a_2.m(modifier, shape);
    }
}
