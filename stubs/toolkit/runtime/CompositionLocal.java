package runtime;

import kotlin.jvm.functions.Function0;

/**
 * UI toolkit stand-in: a CompositionLocal. Nothing provides other values, so it gives its default;
 * a local made with {@link #context()} gives the composition's Activity.
 */
public class CompositionLocal {
    private final Function0 defaultValue;
    private final boolean context;
    private Object value;

    public CompositionLocal(Function0 defaultValue) {
        this(defaultValue, false);
    }

    private CompositionLocal(Function0 defaultValue, boolean context) {
        this.defaultValue = defaultValue;
        this.context = context;
    }

    /** A local whose value is the Activity that hosts the composition (LocalContext). */
    public static CompositionLocal context() {
        return new CompositionLocal(null, true);
    }

    public Object current(Composer composer) {
        if (context) {
            return composer.activity;
        }
        if (value == null) {
            value = defaultValue.invoke();
        }
        return value;
    }
}
