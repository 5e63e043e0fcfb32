package androidx.compose.foundation;

/** UI toolkit stand-in: b(modifier, color, shape) = Modifier.background (does nothing). */
public final class a_2 {
    private a_2() {
    }

    public static ui.UiModifier b(S.o_2 modifier, long color, Object shape) {
        return S.o_2.same(modifier);
    }
}
