package ext;

/** UI toolkit stand-in: dp(value) = a text size in sp ({@link a.a_2#H}); clip(modifier, shape) = Modifier.clip (does nothing). */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static long dp(float value) {
        return a.a_2.H(value);
    }

    public static ui.UiModifier clip(S.o_2 modifier, Object shape) {
        return S.o_2.same(modifier);
    }
}
