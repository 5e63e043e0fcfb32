package modifier;

/** UI toolkit stand-in: DrawModifierNode (drawing does nothing in the stand-in). */
public interface DrawModifier {
    void draw(DrawScope scope);
}
