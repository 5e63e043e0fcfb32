package collections;

import kotlin.jvm.functions.Function1;

/** Kotlin stdlib stand-in: joinToString(items, separator, prefix, postfix, transform, mask); hands on to kotlin's joinToString. */
public final class ListUtils {
    private ListUtils() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // The mask is ignored, so a null separator does not become ", " as in
        // joinToString$default.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
