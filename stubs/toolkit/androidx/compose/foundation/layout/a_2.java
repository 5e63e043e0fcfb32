package androidx.compose.foundation.layout;

/** UI toolkit stand-in: BoxScope (a = the instance); a(alignment) = Modifier.align (does nothing). */
public final class a_2 implements r.t_2, r.r_2 {
    public static final a_2 a = new a_2();

    public final ui.UiModifier a(Object alignment) {
        return S.l_2.a;
    }

    @Override
    public float a() {
        return 0;
    }
}
