/*
 * Intrinsic methods here lack Compose's defaults; implementers must define each.
 */
package modifier;

import measure.IntrinsicMeasurable;

/** UI toolkit stand-in: LayoutModifierNode (nothing is measured in the stand-in). */
public interface LayoutModifier {
    measure.MeasureResult measure(measure.MeasureScope scope, IntrinsicMeasurable measurable, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width);
}
