package graphics;

/** UI toolkit stand-in: SolidColor brush (colours do nothing here). */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
