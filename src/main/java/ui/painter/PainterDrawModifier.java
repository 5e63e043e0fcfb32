/*
 * Draw modifier that runs the painter function on the scope and then draws the wrapped content, so
 * the content is drawn over the painted output.
 */
package ui.painter;

import kotlin.jvm.functions.Function1;

import modifier.DrawModifier;
import modifier.DrawScope;

import node.ModifierNodeBase;

public final class PainterDrawModifier extends ModifierNodeBase implements DrawModifier {
    public Function1 painter;

    @Override
    public final void draw(DrawScope drawScope) {
        this.painter.invoke(drawScope);
        drawScope.drawContent();
    }
}
