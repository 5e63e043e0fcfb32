/*
 * A Density that reads its values through its current DrawContext on every call, so replacing the
 * context changes the reported density at once. It starts on the shared default context and can
 * hold one recording layer made by beginRecording.
 */
package ui.painter;

import kotlin.jvm.functions.Function1;

import shared.RecordingLayer;

import unit.Density;

public final class DensityDelegate implements Density {
    public DrawContext context;
    public RecordingLayer recording;

    public DensityDelegate() {
        // Starting on the default context means density and font scale are readable, both as 1,
        // before any real context is assigned.
        this.context = DefaultDrawContext.INSTANCE;
    }

    @Override
    public final float getDensity() {
        return this.context.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.context.getDensity().getFontScale();
    }

    /**
     * Each call replaces the stored recording with a new layer.
     */
    public final RecordingLayer beginRecording(Function1 block) {
        // The block is attached before the layer is stored, so the recording field never holds a
        // layer without its block.
        RecordingLayer layer = new RecordingLayer(13, false);
        layer.block = block;
        this.recording = layer;
        return layer;
    }
}
