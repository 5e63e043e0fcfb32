package m;

/**
 * UI toolkit stand-in: a = animateDpAsState(target, spec, label, composer, changed, default)
 * (a state holding K0.e_2), b = animateFloatAsState: animations jump, so the state holds the
 * target.
 */
public final class h_2 {
    private h_2() {
    }

    /**
     * The animation spec and label are ignored.
     */
    public static androidx.compose.runtime.State a(float target, Object spec, String label, runtime.Composer composer,
            int changed, int defaults) {
        return new G.e0_2(new K0.e_2(target));
    }

    public static androidx.compose.runtime.State b(float target, Object spec, String label, runtime.Composer composer,
            int changed) {
        return new G.e0_2(target);
    }

    public static androidx.compose.runtime.State b(float target, Object spec, String label, runtime.Composer composer,
            int changed, int defaults) {
        return new G.e0_2(target);
    }
}
