package androidx.compose.ui.focus;

/** UI toolkit stand-in: a(modifier, requester) = Modifier.focusRequester (does nothing). */
public final class a_2 {
    private a_2() {
    }

    public static ui.UiModifier a(S.o_2 modifier, X.p_2 requester) {
        return S.o_2.same(modifier);
    }
}
