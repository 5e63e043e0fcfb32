package S;

import java.util.ArrayList;
import java.util.List;

/**
 * UI toolkit stand-in: Modifier. Size, padding, colour, shape and drawing do nothing here; a
 * clickable element is kept (see {@link Clickable}). composeui.Modifier and ui.UiModifier are its
 * other names (sub-interfaces, so each can stand where another is expected).
 */
public interface o_2 {
    /** The elements of this modifier, in order. */
    List<Object> elements();

    /** then */
    default ui.UiModifier e(o_2 other) {
        List<Object> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new Chain(all);
    }

    /** Adds one element (the stand-in's own helper for modifier functions that keep something). */
    static ui.UiModifier with(o_2 modifier, Object element) {
        List<Object> all = new ArrayList<>(modifier.elements());
        all.add(element);
        return new Chain(all);
    }

    /** A modifier that keeps nothing beyond the one given (padding, size, colour ...: they do nothing). */
    static ui.UiModifier same(o_2 modifier) {
        return modifier instanceof ui.UiModifier ? (ui.UiModifier) modifier : new Chain(modifier.elements());
    }

    /** A click handler element (clickable, Button). */
    final class Clickable {
        public final kotlin.jvm.functions.Function0 onClick;
        public final boolean enabled;

        public Clickable(kotlin.jvm.functions.Function0 onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }

    /** The one modifier class: a list of elements. */
    final class Chain implements ui.UiModifier {
        private final List<Object> elements;

        Chain(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        public List<Object> elements() {
            return elements;
        }
    }
}
