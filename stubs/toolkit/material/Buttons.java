package material;

/** UI toolkit stand-in: filled = a filled Button (onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content, composer, changed). */
public final class Buttons {
    private Buttons() {
    }

    public static void filled(kotlin.jvm.functions.Function0 onClick, S.o_2 modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Object content, runtime.Composer composer, int changed) {
        // Shape, colors, elevation, border, padding and interaction source are ignored here,
        // unlike Material's Button.
        C.c0_2.button(onClick, modifier, enabled, content, composer);
    }
}
