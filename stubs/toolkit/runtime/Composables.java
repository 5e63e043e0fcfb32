package runtime;

/** UI toolkit stand-in: the runtime's helpers under renamed names (set = G.d_2.R, updateChangedFlags = G.d_2.U). */
public final class Composables {
    private Composables() {
    }

    public static void set(node.NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer, value);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
