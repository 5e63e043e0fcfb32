package coroutines;

import kotlin.jvm.functions.Function1;

/** A merged string lambda of the location list (kind); kind 8 = the part with its first letter in title case. */
public final class StringTransform implements Function1<Object, Object> {
    public final int kind;

    public StringTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object part) {
        String text = (String) part;
        return text.isEmpty() ? text : Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }
}
