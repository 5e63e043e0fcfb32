package androidx.compose.ui.draw;

/** UI toolkit stand-in: rotate(modifier, degrees) = Modifier.rotate (drawing does nothing here). */
public final class RotateKt {
    private RotateKt() {
    }

    public static ui.UiModifier rotate(S.o_2 modifier, float degrees) {
        return S.o_2.same(modifier);
    }
}
