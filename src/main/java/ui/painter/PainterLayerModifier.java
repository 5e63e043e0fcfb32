/*
 * Draw modifier that runs only the painter function and never calls drawContent, so this node
 * draws no wrapped content.
 */
package ui.painter;

import kotlin.jvm.functions.Function1;

import modifier.DrawModifier;
import modifier.DrawScope;

import node.ModifierNodeBase;

public final class PainterLayerModifier extends ModifierNodeBase implements DrawModifier {
    public Function1 painter;

    @Override
    public final void draw(DrawScope drawScope) {
        this.painter.invoke(drawScope);
    }
}
