package androidx.compose.foundation.layout;

/** UI toolkit stand-in: BoxScope (a = the instance); a(alignment) = Modifier.align (does nothing); a() = BoxWithConstraints' maxHeight. */
public final class a_2 implements r.t_2, r.r_2 {
    public static final a_2 a = new a_2(0);

    private final float maxHeight;

    public a_2(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final ui.UiModifier a(Object alignment) {
        return S.l_2.a;
    }

    @Override
    public float a() {
        return maxHeight;
    }
}
