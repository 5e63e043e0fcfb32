package runtime;

import kotlin.jvm.functions.Function0;

/**
 * UI toolkit stand-in: a CompositionLocal. Nothing provides other values, so it gives its default;
 * a local made with {@link #context()} gives the composition's Activity.
 */
public class CompositionLocal {
    private final Function0 defaultValue;
    private final boolean context;
    private final kotlin.jvm.functions.Function1<android.app.Activity, Object> perActivity;
    private final java.util.WeakHashMap<android.app.Activity, Object> values = new java.util.WeakHashMap<>();
    private Object value;

    public CompositionLocal(Function0 defaultValue) {
        this(defaultValue, false);
    }

    private CompositionLocal(Function0 defaultValue, boolean context) {
        this(defaultValue, context, null);
    }

    private CompositionLocal(Function0 defaultValue, boolean context,
            kotlin.jvm.functions.Function1<android.app.Activity, Object> perActivity) {
        this.defaultValue = defaultValue;
        this.context = context;
        this.perActivity = perActivity;
    }

    /** A local whose default is made once per hosting Activity (focus manager, keyboard controller). */
    public static CompositionLocal ofActivity(kotlin.jvm.functions.Function1<android.app.Activity, Object> make) {
        return new CompositionLocal(null, false, make);
    }

    /** A local whose value is the Activity that hosts the composition (LocalContext). */
    public static CompositionLocal context() {
        return new CompositionLocal(null, true);
    }

    /**
     * Provided values are never looked up here, unlike Compose, where current gives the nearest
     * value set by a CompositionLocalProvider; this always gives the hosting Activity, the
     * per-Activity value or the cached default.
     */
    public Object current(Composer composer) {
        if (context) {
            return composer.activity;
        }
        if (perActivity != null) {
            return values.computeIfAbsent(composer.activity, perActivity::invoke);
        }
        if (value == null) {
            value = defaultValue.invoke();
        }
        return value;
    }
}
