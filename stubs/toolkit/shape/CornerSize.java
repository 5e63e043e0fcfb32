package shape;

/** UI toolkit stand-in: a corner size (percent); shapes do nothing here. */
public final class CornerSize {
    public CornerSize(int percent) {
    }
}
