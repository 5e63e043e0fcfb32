/*
 * Forwards the boolean and long hash steps to HashCombiner with the same arguments, so both
 * classes give the same numbers.
 */
package shared;

import util.HashCombiner;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return HashCombiner.combineBoolean(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return HashCombiner.combineLong(hash, multiplier, value);
    }
}
