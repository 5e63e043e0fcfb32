package drawscope;

/** UI toolkit stand-in: a Canvas's draw receiver. Drawing does nothing here; size() = 0 x 0 (a packed Size). */
public class DrawScope {
    public long size() {
        return 0L;
    }

    public void drawLine(long color, float x1, float y1, float x2, float y2, float strokeWidth) {
    }

    public void drawArc(long color, float left, float top, float right, float bottom, float startAngle,
            float sweepAngle, float strokeWidth) {
    }
}
