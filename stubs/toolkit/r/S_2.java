package r;

/** UI toolkit stand-in: a(weight) = RowScope's Modifier.weight (does nothing). */
public final class S_2 {
    private S_2() {
    }

    public static ui.UiModifier a(float weight) {
        return S.l_2.a;
    }
}
