package shape;

/** UI toolkit stand-in: DEFAULT = a rounded shape; rounded(radius) = RoundedCornerShape(radius). */
public final class Shapes {
    public static final RoundedCorners DEFAULT = new RoundedCorners();

    private Shapes() {
    }

    /**
     * The radius is ignored; Compose's RoundedCornerShape(radius) rounds every corner by it.
     */
    public static RoundedCorners rounded(float radius) {
        return new RoundedCorners();
    }
}
