package A;

/** UI toolkit stand-in: j = the node's compound-key update (remembers the hash, then sets it on the node). */
public final class m_2 {
    private m_2() {
    }

    /** b(hash, 31, value) = a data class's hash step: (hash + value's hash) * 31. */
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static void j(int keyHash, runtime.Composer composer, int value, node.NodeSetter setter) {
        composer.updateRememberedValue(keyHash);
        setter.apply(composer, value);
    }
}
