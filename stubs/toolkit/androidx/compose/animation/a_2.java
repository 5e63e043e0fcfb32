package androidx.compose.animation;

/**
 * UI toolkit stand-in: b = AnimatedVisibility(visible, modifier, enter, exit, label, content,
 * composer, changed): animations jump to their end, so the content shows exactly while visible.
 */
public final class a_2 {
    public static final l.k_2 SCOPE = new l.k_2();

    private a_2() {
    }

    /**
     * Hidden content leaves at once; Compose keeps it composed until the exit animation ends.
     */
    public static void b(boolean visible, S.o_2 modifier, Object enter, Object exit, String label, Object content,
            runtime.Composer composer, int changed) {
        composer.startGroup(visible ? 1 : 2);
        if (visible) {
            O.a_2.content(content, SCOPE, composer);
        }
        composer.endGroup(false);
    }

    /** c = AnimatedVisibility within a column (visible, modifier, enter, exit, label, content, composer, changed, default). */
    public static void c(boolean visible, S.o_2 modifier, Object enter, Object exit, String label, Object content,
            runtime.Composer composer, int changed, int defaults) {
        b(visible, modifier, enter, exit, label, content, composer, changed);
    }
}
