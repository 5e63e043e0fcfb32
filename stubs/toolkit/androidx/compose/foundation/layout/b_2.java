package androidx.compose.foundation.layout;

import S.o_2;
import ui.UiModifier;

/**
 * UI toolkit stand-in: padding and offset modifiers (they do nothing here): d = offset(provider),
 * e = padding(values), f = padding(all), g = padding(horizontal, vertical), h = padding(h, v)
 * with defaults, i = padding$default(start, top, end, bottom, mask).
 */
public final class b_2 {
    private b_2() {
    }

    public static UiModifier d(o_2 modifier, Object offset) {
        return o_2.same(modifier);
    }

    public static UiModifier e(o_2 modifier, Object paddingValues) {
        return o_2.same(modifier);
    }

    public static UiModifier f(o_2 modifier, float all) {
        return o_2.same(modifier);
    }

    public static UiModifier g(o_2 modifier, float horizontal, float vertical) {
        return o_2.same(modifier);
    }

    public static UiModifier h(o_2 modifier, float horizontal, float vertical, int mask) {
        return o_2.same(modifier);
    }

    public static UiModifier i(o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return o_2.same(modifier);
    }
}
