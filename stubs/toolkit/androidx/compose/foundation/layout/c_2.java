package androidx.compose.foundation.layout;

import S.o_2;
import ui.UiModifier;

/**
 * UI toolkit stand-in: size modifiers (they do nothing here): b = fillMaxWidth (the field is the
 * full-width element), c = height, g = size, j = width.
 */
public final class c_2 {
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    /**
     * The fraction is ignored; Compose fills that share of the maximum width.
     */
    public static UiModifier b(o_2 modifier, float fraction) {
        return o_2.same(modifier);
    }

    public static UiModifier c(o_2 modifier, float height) {
        return o_2.same(modifier);
    }

    public static UiModifier g(o_2 modifier, float size) {
        return o_2.same(modifier);
    }

    public static UiModifier j(float width) {
        return S.l_2.a;
    }

    public static UiModifier j(o_2 modifier, float width) {
        return o_2.same(modifier);
    }
}
