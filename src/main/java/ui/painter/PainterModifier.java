/*
 * Layout and draw node that sizes and paints a Painter. measure and the four intrinsic queries all
 * go through computeConstraints, which turns incoming constraints into ones derived from the
 * painter's intrinsic size, scaled by contentScale. draw repeats that scaling against the canvas
 * size, aligns the result, shifts the layer for the painter call, undoes the shift, and then draws
 * the content. alpha and colorFilter are only forwarded to the painter.
 */
package ui.painter;

import kotlin.collections.MapsKt;

import geometry.SizeKt;

import graphics.ColorFilter;

import helpers.CloseableUtils;

import math.MathUtils;

import measure.ContentScale;
import measure.ContentScaleUtils;
import measure.IntrinsicMeasurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;

import modifier.DrawModifier;
import modifier.DrawScope;
import modifier.IntrinsicMeasureScope;
import modifier.LayoutModifier;

import node.Alignment;
import node.ModifierNodeBase;

import painting.Painter;

import placement.PlacementBlock;

import shared.RecordingLayer;

import unit.Constraints;

public final class PainterModifier extends ModifierNodeBase implements LayoutModifier, DrawModifier {
    public Alignment alignment;
    public float alpha;
    public Painter painter;
    /**
     * When this is false, hasIntrinsicSize is false, so layout uses the incoming bounds and the
     * intrinsic queries defer to the child. draw still scales by the painter's intrinsic size.
     */
    public boolean sizeToIntrinsics;
    public ContentScale contentScale;
    public ColorFilter colorFilter;

    /**
     * A height counts as finite only when the size is not the unspecified constant and the height
     * is neither NaN nor infinite; for example, 24f passes and positive infinity does not.
     */
    public static boolean hasFiniteHeight(long size) {
        if (SizeKt.sizeEquals(size, 9205357640488583168L)) {
            return false;
        }
        float height = SizeKt.height(size);
        return (Float.isInfinite(height) || Float.isNaN(height)) ? false : true;
    }

    /**
     * Width counterpart of hasFiniteHeight, applying the same two checks to the width half.
     */
    public static boolean hasFiniteWidth(long size) {
        if (SizeKt.sizeEquals(size, 9205357640488583168L)) {
            return false;
        }
        float width = SizeKt.width(size);
        return (Float.isInfinite(width) || Float.isNaN(width)) ? false : true;
    }

    /**
     * With intrinsic sizing, the answer is the larger of the minimum width that computeConstraints
     * picks for constraints built from the given height and the child's own minimum intrinsic
     * width.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        if (!hasIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicWidth(height);
        }
        long constraintsForScaling = computeConstraints(CloseableUtils.createConstraints(0, height, 7));
        return Math.max(Constraints.minWidth(constraintsForScaling), intrinsicMeasurable.minIntrinsicWidth(height));
    }

    /**
     * Intrinsic sizing is used only when sizeToIntrinsics is on and the painter reports a size
     * other than the unspecified constant.
     */
    public final boolean hasIntrinsicSize() {
        return this.sizeToIntrinsics && MathUtils.toPackedSize(this.painter.intrinsicSize) != 9205357640488583168L;
    }

    /**
     * Chooses one width and height inside the incoming constraints and returns a copy of the
     * constraints built from them.
     */
    public final long computeConstraints(long constraints) {
        boolean boundedSize = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        boolean fixedSize = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        // With bounded space and no intrinsic sizing, or with constraints that are already fixed,
        // the maximum width and height are used without consulting the painter.
        if ((!hasIntrinsicSize() && boundedSize) || fixedSize) {
            return Constraints.copy(constraints, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints), 0, 10);
        }
        long intrinsicSize = MathUtils.toPackedSize(this.painter.intrinsicSize);
        // A non-finite intrinsic axis falls back to the constraint minimum; for example, an
        // intrinsic size of 48 × NaN under a minimum height of 0 gives 48 × 0.
        int width = hasFiniteWidth(intrinsicSize) ? Math.round(SizeKt.width(intrinsicSize)) : Constraints.minWidth(constraints);
        int height = hasFiniteHeight(intrinsicSize) ? Math.round(SizeKt.height(intrinsicSize)) : Constraints.minHeight(constraints);
        long size = MathUtils.packSize(CloseableUtils.constrainWidth(constraints, width), CloseableUtils.constrainHeight(constraints, height));
        if (hasIntrinsicSize()) {
            // Building srcSize from finite intrinsic axes, with the clamped values filling
            // non-finite ones, gives the scale factor a fully finite source.
            long srcSize = MathUtils.packSize(!hasFiniteWidth(MathUtils.toPackedSize(this.painter.intrinsicSize)) ? SizeKt.width(size) : SizeKt.width(MathUtils.toPackedSize(this.painter.intrinsicSize)), !hasFiniteHeight(MathUtils.toPackedSize(this.painter.intrinsicSize)) ? SizeKt.height(size) : SizeKt.height(MathUtils.toPackedSize(this.painter.intrinsicSize)));
            // A zero axis collapses the size to 0 × 0 instead of computing a scale against an
            // empty target; the 48 × 0 example ends here.
            if (SizeKt.width(size) == 0.0f || SizeKt.height(size) == 0.0f) {
                size = 0L;
            } else {
                // scaleSize multiplies the source by the factor; for example, a 100 × 50 source
                // with a factor of 2 on both axes becomes 200 × 100.
                long scaleFactor = this.contentScale.computeScaleFactor(srcSize, size);
                size = ContentScaleUtils.scaleSize(srcSize, scaleFactor);
            }
        }
        // The scaled size is rounded and clamped again, because scaling may push it outside the
        // allowed range.
        return Constraints.copy(constraints, CloseableUtils.constrainWidth(constraints, Math.round(SizeKt.width(size))), 0, CloseableUtils.constrainHeight(constraints, Math.round(SizeKt.height(size))), 0, 10);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long constraints) {
        // The child is measured under the computed constraints, and this node reports the child's
        // measured width and height as its own.
        Placeable placeable = intrinsicMeasurable.measure(computeConstraints(constraints));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(placeable, 1);
        return measureScope.layout(width, height, MapsKt.emptyMap(), block);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int width) {
        if (!hasIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicHeight(width);
        }
        // Height counterpart of minIntrinsicWidth, building its constraints from the given width.
        long constraintsForScaling = computeConstraints(CloseableUtils.createConstraints(width, 0, 13));
        return Math.max(Constraints.minHeight(constraintsForScaling), intrinsicMeasurable.minIntrinsicHeight(width));
    }

    @Override
    public final void draw(DrawScope drawScope) {
        long size;
        long intrinsicSize = MathUtils.toPackedSize(this.painter.intrinsicSize);
        // Each non-finite intrinsic axis takes the canvas size on that axis, so that axis starts
        // out already filling the canvas before scaling.
        long srcSize = MathUtils.packSize(hasFiniteWidth(intrinsicSize) ? SizeKt.width(intrinsicSize) : SizeKt.width(drawScope.canvasContext.getSize()), hasFiniteHeight(intrinsicSize) ? SizeKt.height(intrinsicSize) : SizeKt.height(drawScope.canvasContext.getSize()));
        // An empty canvas on either axis skips scaling, and the painter is asked to draw at 0 × 0.
        if (SizeKt.width(drawScope.canvasContext.getSize()) != 0.0f && SizeKt.height(drawScope.canvasContext.getSize()) != 0.0f) {
            long dstSize = drawScope.canvasContext.getSize();
            long scaleFactor = this.contentScale.computeScaleFactor(srcSize, dstSize);
            size = ContentScaleUtils.scaleSize(srcSize, scaleFactor);
        } else {
            size = 0;
        }
        // The drawn size and the canvas size are both rounded to whole pixels before alignment, so
        // the offset is in whole pixels.
        long drawSize = MathUtils.packIntSize(Math.round(SizeKt.width(size)), Math.round(SizeKt.height(size)));
        long canvasSize = MathUtils.packIntSize(Math.round(SizeKt.width(drawScope.canvasContext.getSize())), Math.round(SizeKt.height(drawScope.canvasContext.getSize())));
        long offset = this.alignment.align(drawSize, canvasSize, drawScope.getLayoutDirection());
        // The aligned offset packs x in the high 32 bits and y in the low 32 bits; for example,
        // 0x0000000A00000014 gives dx 10 and dy 20, and the int casts keep negative offsets
        // negative.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((RecordingLayer) drawScope.canvasContext.transform.layer).translate(dx, dy);
        // Undoing the translation in finally restores the layer offset even if the painter throws,
        // so later drawing on this layer is not shifted.
        try {
            this.painter.draw(drawScope, size, this.alpha, this.colorFilter);
        } finally {
            ((RecordingLayer) drawScope.canvasContext.transform.layer).translate((-dx) / 1.0f, (-dy) / 1.0f);
        }
        // Content is drawn after the painter and outside the translation, so it is not moved by
        // the alignment.
        drawScope.drawContent();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        if (!hasIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicWidth(height);
        }
        // Same rule as minIntrinsicWidth, but using the child's maximum intrinsic width as the
        // lower bound.
        long constraintsForScaling = computeConstraints(CloseableUtils.createConstraints(0, height, 7));
        return Math.max(Constraints.minWidth(constraintsForScaling), intrinsicMeasurable.maxIntrinsicWidth(height));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int width) {
        if (!hasIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicHeight(width);
        }
        // Same rule as minIntrinsicHeight, but using the child's maximum intrinsic height as the
        // lower bound.
        long constraintsForScaling = computeConstraints(CloseableUtils.createConstraints(width, 0, 13));
        return Math.max(Constraints.minHeight(constraintsForScaling), intrinsicMeasurable.maxIntrinsicHeight(width));
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * The text covers painter, sizeToIntrinsics, alignment, alpha and colorFilter, but not
     * contentScale.
     */
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
