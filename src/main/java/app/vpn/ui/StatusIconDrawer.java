/*
 * Draws one of four status icons on a canvas, using only lines and arcs in a single color. The
 * icon is scaled to the canvas's smaller side. The ordinal of the IconKind picks a fixed sequence
 * of widgets.Components drawing calls, each given the same color and cell size.
 */
package app.vpn.ui;

public final class StatusIconDrawer implements kotlin.jvm.functions.Function1 {
    public final IconKind status;
    public final long color;

    public StatusIconDrawer(IconKind iconKind, long color) {
        this.status = iconKind;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        drawscope.DrawScope canvas = (drawscope.DrawScope) scopeArg;
        // Throws if the draw scope is null, before any size is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        // The icon is drawn on a 7 x 7 cell grid
        float sizeInMinDimension = geometry.Geometry.minDimension(canvas.size()) / 7.0f;
        long color = this.color;
        // Example: on a 140 by 70 canvas the smaller side is 70, so each cell is 70 / 7 = 10 and
        // every drawing call scales from that.
        int ordinal = this.status.ordinal();
        if (ordinal == 0) {
            widgets.Components.drawLine(canvas, color, sizeInMinDimension, 2, 1, 3, 64);
            widgets.Components.drawArc(canvas, color, sizeInMinDimension, 1, 2, 5, 3);
            widgets.Components.drawLine(canvas, color, sizeInMinDimension, 2, 5, 0, 96);
            widgets.Components.drawLine(canvas, color, sizeInMinDimension, 4, 5, 0, 96);
        } else if (ordinal == 1) {
            widgets.Components.drawArc(canvas, color, sizeInMinDimension, 3, 0, 1, 2);
            widgets.Components.drawArc(canvas, color, sizeInMinDimension, 3, 5, 1, 2);
            widgets.Components.drawLine(canvas, color, sizeInMinDimension, 0, 3, 2, 64);
            widgets.Components.drawLine(canvas, color, sizeInMinDimension, 5, 3, 2, 64);
            widgets.Components.drawArc(canvas, color, sizeInMinDimension, 2, 2, 3, 3);
        } else if (ordinal == 2) {
            widgets.Components.drawArc(canvas, color, sizeInMinDimension, 1, 4, 1, 2);
            widgets.Components.drawArc(canvas, color, sizeInMinDimension, 3, 2, 1, 4);
            widgets.Components.drawArc(canvas, color, sizeInMinDimension, 5, 0, 1, 6);
        } else {
            // Any ordinal past 3 throws NoWhenBranchMatchedException, so a new IconKind constant
            // needs its own branch here.
            if (ordinal != 3) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            widgets.Components.drawLine(canvas, color, sizeInMinDimension, 1, 3, 0, 96);
            widgets.Components.drawLine(canvas, color, sizeInMinDimension, 3, 3, 0, 96);
            widgets.Components.drawLine(canvas, color, sizeInMinDimension, 5, 3, 0, 96);
        }
        return kotlin.Unit.INSTANCE;
    }
}
