package fonts;

/** UI toolkit stand-in: font weights under renamed names (weights do nothing here). */
public final class TextStyles {
    public static final TextStyles STYLE_LABEL = new TextStyles();
    public static final TextStyles STYLE_TITLE = new TextStyles();
}
