package helpers;

/** UI toolkit stand-in: updateCompositeKey = the node's compound-key update ({@link A.m_2#j}). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKey(int keyHash, runtime.Composer composer, int value, node.NodeSetter setter) {
        A.m_2.j(keyHash, composer, value, setter);
    }
}
