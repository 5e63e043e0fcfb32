package shape;

/** UI toolkit stand-in: RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) under a renamed name. */
public final class RoundedCorners extends shapes.RoundedShape {
    public RoundedCorners() {
    }

    /**
     * The four corner sizes are dropped, unlike Compose's RoundedCornerShape, which keeps each.
     */
    public RoundedCorners(CornerSize a, CornerSize b, CornerSize c, CornerSize d) {
    }
}
