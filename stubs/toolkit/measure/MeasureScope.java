package measure;

/** UI toolkit stand-in: MeasureScope; layout(width, height, alignmentLines, placement) = the result. */
public interface MeasureScope extends modifier.IntrinsicMeasureScope {
    default MeasureResult layout(int width, int height, java.util.Map alignmentLines, placement.PlacementBlock block) {
        // Alignment lines and the placement block are ignored, so nothing is ever placed.
        return new MeasureResult(width, height);
    }
}
