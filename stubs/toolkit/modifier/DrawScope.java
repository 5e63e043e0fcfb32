package modifier;

/** UI toolkit stand-in: ContentDrawScope, a {@link drawscope.DrawScope}: the canvas context (size, transform layer), layout direction, drawContent. */
public class DrawScope extends drawscope.DrawScope {
    /** The draw context: getSize() and transform.layer. */
    public static class CanvasContext {
        public final Transform transform = new Transform();
        public long size;

        public long getSize() {
            return size;
        }
    }

    /** The context's transform; layer is the recording layer it draws into. */
    public static class Transform {
        public Object layer = new shared.RecordingLayer(0, false);
    }

    public final CanvasContext canvasContext = new CanvasContext();

    public unit.LayoutDirection getLayoutDirection() {
        // Always Ltr, whatever the locale.
        return unit.LayoutDirection.Ltr;
    }

    /**
     * Empty body: Compose draws the wrapped content here.
     */
    public void drawContent() {
    }
}
