package runtime;

/** UI toolkit stand-in: the runtime's helpers under renamed names (set = G.d_2.R, updateChangedFlags = G.d_2.U). */
public final class Composables {
    private Composables() {
    }

    public static void set(node.NodeSetter setter, Composer composer, Object value) {
        G.d_2.R(setter, composer, value);
    }

    public static int updateChangedFlags(int flags) {
        return G.d_2.U(flags);
    }
}
