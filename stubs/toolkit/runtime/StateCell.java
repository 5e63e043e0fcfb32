package runtime;

import androidx.compose.runtime.MutableState;

/** UI toolkit stand-in: another name of the state holder; {@link G.e0_2} implements it. */
public interface StateCell<T> extends MutableState<T> {
}
