package relocation;

/** UI toolkit stand-in: BringIntoViewResponderNode; bringChildIntoView$localRect(node, coordinates, bounds) = the child's bounds as its provider gives them (no layout here to offset them). */
public class BringIntoViewResponderNode {
    public static Object bringChildIntoView$localRect(BringIntoViewResponderNode node, node.LayoutCoordinates coordinates,
            kotlin.jvm.functions.Function0 bounds) {
        return bounds == null ? null : bounds.invoke();
    }
}
