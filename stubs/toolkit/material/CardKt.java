package material;

/** UI toolkit stand-in: Card(modifier, shape, color, contentColor, elevation, content, composer, changed, default): a box holding the content. */
public final class CardKt {
    private CardKt() {
    }

    public static void Card(S.o_2 modifier, Object shape, long color, long contentColor, float elevation,
            Object content, runtime.Composer composer, int changed, int defaults) {
        C.s0_2.a(modifier, shape, color, contentColor, elevation, content, composer, changed, defaults);
    }
}
