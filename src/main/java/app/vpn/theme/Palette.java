/*
 * Holds the app's colours and title font as static fields, each computed once at class
 * initialization through Z.J_2.c from a fixed number. Most later names are aliases that copy an
 * earlier field's value, so changing a base colour changes every alias that reads it. WARNING and
 * DIVIDER are the only later names with numbers of their own.
 */
package app.vpn.theme;

/**
 * The app's one palette: a dark night-blue surface, light text and a mint accent. theme.Palette,
 * AppTheme and app.theme.Colors are its other names (subclasses), so every caller reads the same
 * colours; each name below is one the callers use.
 */
public class Palette {
    public static final long background = Z.J_2.c(4278914850L);
    public static final long cardColor = Z.J_2.c(4279902010L);
    public static final long accent = Z.J_2.c(4284277168L);
    public static final long secondaryText = Z.J_2.c(4290034390L);
    public static final long mutedText = Z.J_2.c(4286416038L);
    public static final long alertText = Z.J_2.c(4294937226L);
    public static final long titleText = Z.J_2.c(4294112511L);
    public static final D0.t_2 titleFont = new D0.t_2();

    // The upper-case names and the rest are the same colours under the names other callers use.
    public static final long TEXT = titleText;
    /**
     * Each alias must stay below the field it copies, because Java rejects reading a static field
     * by simple name before its declaration.
     */
    public static final long ACCENT = accent;
    public static final long MUTED = mutedText;
    public static final long SURFACE = cardColor;
    public static final long WARNING = Z.J_2.c(4294948167L);
    public static final long DIVIDER = Z.J_2.c(4281086806L);
    public static final long cardText = titleText;
    public static final long statusText = secondaryText;
    public static final long hintText = mutedText;
    public static final long progressTint = accent;
    public static final long buttonText = background;
    public static final long textPrimary = titleText;
    public static final long textSecondary = secondaryText;
    public static final long textMuted = mutedText;
    public static final long surface = cardColor;
    public static final long disabledContainer = DIVIDER;
    public static final long primary = accent;
    /**
     * displayFont holds the same object as titleFont, not a copy of it.
     */
    public static final D0.t_2 displayFont = titleFont;

    protected Palette() {
    }
}
