package a;

/** UI toolkit stand-in: H(value) = the value in sp (TextUnit, packed in a long); m(modifier, shape) = clip (does nothing). */
public final class a_2 {
    private a_2() {
    }

    public static long H(float value) {
        return Float.floatToIntBits(value) & 0xFFFFFFFFL | 0x100000000L;
    }

    /**
     * The shape is ignored; Compose clips drawing to it.
     */
    public static ui.UiModifier m(S.o_2 modifier, Object shape) {
        return S.o_2.same(modifier);
    }
}
