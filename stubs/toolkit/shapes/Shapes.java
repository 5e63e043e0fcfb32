package shapes;

/** UI toolkit stand-in: rounded(radius) = RoundedCornerShape(radius). */
public final class Shapes {
    private Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        return shape.Shapes.rounded(radius);
    }
}
