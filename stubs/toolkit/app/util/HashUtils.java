package app.util;

/** UI toolkit stand-in: updateCompositeKey = the node's compound-key update ({@link A.m_2#j}). */
public final class HashUtils {
    private HashUtils() {
    }

    public static void updateCompositeKey(int keyHash, runtime.Composer composer, int value, node.NodeSetter setter) {
        A.m_2.j(keyHash, composer, value, setter);
    }
}
