package material;

/** UI toolkit stand-in: circular = CircularProgressIndicator ({@link C.a0_2#a}). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(S.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed) {
        C.a0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed);
    }
}
