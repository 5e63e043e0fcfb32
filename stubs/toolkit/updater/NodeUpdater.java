package updater;

/** UI toolkit stand-in: reconcile = the node's compound-key update ({@link A.m_2#j}). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void reconcile(int keyHash, runtime.Composer composer, int value, node.NodeSetter setter) {
        A.m_2.j(keyHash, composer, value, setter);
    }
}
