package material;

/** UI toolkit stand-in: STYLE = LocalTextStyle (gives {@link ProvidedTextStyle}). */
public final class TextStyleLocal {
    public static final runtime.CompositionLocal STYLE = new runtime.CompositionLocal(ProvidedTextStyle::new);

    private TextStyleLocal() {
    }
}
