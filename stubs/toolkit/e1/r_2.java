package e1;

import kotlin.jvm.functions.Function1;

/** UI toolkit stand-in: a = Canvas(modifier, onDraw, composer, changed) (an empty box; drawing does nothing); C = verticalScroll(modifier, state). */
public final class r_2 {
    private r_2() {
    }

    public static void a(S.o_2 modifier, Function1 onDraw, runtime.Composer composer, int changed) {
        r.c_2.b(composer, modifier);
    }

    public static ui.UiModifier C(S.o_2 modifier, Object scrollState) {
        return S.o_2.same(modifier);
    }
}
