package shared;

/** UI toolkit stand-in: a graphics layer being recorded (block = its draw lambda); translate moves its origin. */
public final class RecordingLayer {
    public kotlin.jvm.functions.Function1 block;
    public float x;
    public float y;

    public RecordingLayer(int flags, boolean antiAlias) {
    }

    public void translate(float dx, float dy) {
        x += dx;
        y += dy;
    }
}
