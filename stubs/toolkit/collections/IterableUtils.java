package collections;

import java.util.Collection;

/** Kotlin stdlib stand-in: sizeOrDefault = collectionSizeOrDefault(iterable, 10). */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
