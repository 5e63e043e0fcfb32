package unit;

/** UI toolkit stand-in: LayoutDirection. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
