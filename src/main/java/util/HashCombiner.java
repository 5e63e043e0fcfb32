/*
 * One step of a running hash; int overflow wraps silently.
 */
package util;

/**
 * Folds one more field into a data-class hash: (hash + field hash) * multiplier.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        // For hash 0, multiplier 31 and true: (0 + 1231) * 31 = 38161. For false the step adds
        // 1237 instead.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
