package runtime;

/** UI toolkit stand-in: another name of Updater.set ({@link Composables#set}). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(node.NodeSetter setter, Composer composer, Object value) {
        Composables.set(setter, composer, value);
    }
}
