package node;

/** UI toolkit stand-in: LayoutCoordinates (nothing is laid out in the stand-in). */
public interface LayoutCoordinates {
}
