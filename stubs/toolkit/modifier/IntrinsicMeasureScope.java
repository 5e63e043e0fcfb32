package modifier;

/** UI toolkit stand-in: IntrinsicMeasureScope (a Density). */
public interface IntrinsicMeasureScope extends unit.Density {
}
