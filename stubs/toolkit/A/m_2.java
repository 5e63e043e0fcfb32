package A;

/** UI toolkit stand-in: j = the node's compound-key update (remembers the hash, then sets it on the node). */
public final class m_2 {
    private m_2() {
    }

    public static void j(int keyHash, runtime.Composer composer, int value, node.NodeSetter setter) {
        composer.updateRememberedValue(keyHash);
        setter.apply(composer, value);
    }
}
