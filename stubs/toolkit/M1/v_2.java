package M1;

import kotlin.jvm.functions.Function1;

/**
 * UI toolkit stand-in: a merged library lambda (kind): 4 = a lazy list's key factory (no key:
 * null), 10 = a Canvas draw block (drawing does nothing here).
 */
public final class v_2 implements Function1 {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return kind == 4 ? null : kotlin.Unit.INSTANCE;
    }
}
