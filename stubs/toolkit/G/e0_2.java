package G;

import kotlin.jvm.functions.Function1;

/**
 * UI toolkit stand-in: the state holder (mutableStateOf). Reading gives the value; writing a
 * different value asks every live composition to run again on the main looper.
 */
public class e0_2<T> implements androidx.compose.runtime.MutableState<T> {
    private T value;

    public e0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T newValue) {
        if (!java.util.Objects.equals(value, newValue)) {
            value = newValue;
            // Any change reruns every live composition here; Compose reruns only the scopes that
            // read this state.
            runtime.Composer.invalidateAll();
        }
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}
