package material;

/** UI toolkit stand-in: Typography under a renamed name; small = the small body style (styles do nothing). */
public final class TextStyles {
    public final styles.Style small = new styles.Style();
}
