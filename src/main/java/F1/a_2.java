package F1;

/**
 * A merged helper class. The UI toolkit's members here: n = Modifier.alpha (does nothing in the
 * stand-in), f = Offset(x, y) packed in a long.
 */
public final class a_2 {
    private a_2() {
    }

    public static ui.UiModifier n(S.o_2 modifier, float alpha) {
        return S.o_2.same(modifier);
    }

    public static long f(float x, float y) {
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }
}
