package G;

/**
 * UI toolkit stand-in: the runtime's helpers. R = Updater.set (a node setter), U =
 * updateChangedFlags, K = mutableStateOf(value, policy).
 */
public final class d_2 {
    private d_2() {
    }

    public static void R(node.NodeSetter setter, runtime.Composer composer, Object value) {
        setter.apply(composer, value);
    }

    public static int U(int flags) {
        return flags;
    }

    public static e0_2 K(Object value, Y_2 policy) {
        // The policy is ignored, and e0_2 compares values with equals.
        return new e0_2(value);
    }
}
