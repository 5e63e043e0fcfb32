package placement;

/** UI toolkit stand-in: the placement lambda of a layout (places the placeable at 0, 0). */
public final class PlacementBlock {
    public final measure.Placeable placeable;

    public PlacementBlock(measure.Placeable placeable, int kind) {
        this.placeable = placeable;
    }
}
