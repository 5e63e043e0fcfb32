package measure;

/** UI toolkit stand-in: a layout's result (width, height, alignment lines, placement). */
public class MeasureResult {
    public final int width;
    public final int height;

    public MeasureResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
