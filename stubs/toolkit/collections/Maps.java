package collections;

/** Kotlin stdlib stand-in: EMPTY = the empty map (emptyMap()). */
public final class Maps {
    public static final java.util.Map EMPTY = java.util.Collections.emptyMap();

    private Maps() {
    }
}
