package material;

/** UI toolkit stand-in: the provided text style (LocalTextStyle's value); style = the style. */
public final class ProvidedTextStyle {
    public final styles.Style style = new styles.Style();
}
