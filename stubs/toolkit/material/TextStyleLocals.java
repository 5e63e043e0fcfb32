package material;

/** UI toolkit stand-in: LOCAL = LocalTypography under a renamed name (gives {@link TextStyles}). */
public final class TextStyleLocals {
    public static final runtime.CompositionLocal LOCAL = new runtime.CompositionLocal(TextStyles::new);

    private TextStyleLocals() {
    }
}
