/*
 * Emits the monthly usage card body as a column of text rows, with an optional progress section.
 * The used byte count from usage and the nullable monthlyLimit decide the text. The progress
 * fraction is supplied by the caller rather than derived here, and it sets both the bar fill and
 * the bar color.
 */
package app.vpn.ui;

import app.vpn.model.OrbitUiState;

/**
 * Usage card body: the amount used, then the limit line. When a limit exists, a progress bar
 * and the remaining amount follow.
 */
public final class MonthlyUsageContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only usage.usedBytes is read, both for the headline and for the remaining amount.
     */
    public final OrbitUiState usage;
    /**
     * Null means no limit: the limit row shows fixed text, and no bar or remaining line is
     * emitted.
     */
    public final Long monthlyLimit;
    /**
     * Expected as a fraction of the limit; anything above 0.85 switches the bar to the warning
     * color.
     */
    public final float progress;

    public MonthlyUsageContent(OrbitUiState orbitUiState, Long monthlyLimit, float progress) {
        this.usage = orbitUiState;
        this.monthlyLimit = monthlyLimit;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        String limitText;
        runtime.Composer composer = (runtime.Composer) composerArg;
        // Skips re-emission only when the low two bits of the flags equal 2 and the composer
        // reports it is skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
            composeui.ModifierCompanion modifierCompanion = composeui.ModifierCompanion.INSTANCE;
            composeui.Modifier modifierF = androidx.compose.foundation.layout.b_2.f(modifierCompanion, 20);
            layout.Placement placement = layout.Placements.DEFAULT;
            layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(composeui.Alignments.CENTER_VERTICAL, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            composeui.Modifier modifierMaterialize = composeui.ComposedModifiers.materialize(composer, modifierF);
            node.ComposeUiNode.Companion.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.NODE_FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.Composables.set(setMeasurePolicy, composer, columnPolicy);
            node.NodeSetter setLocalMap = node.NodeSetters.SET_LOCAL_MAP;
            runtime.Composables.set(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap);
            node.NodeSetter setCompoundKey = node.NodeSetters.SET_COMPOUND_KEY;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                updater.NodeUpdater.reconcile(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
            }
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.Composables.set(setModifier, composer, modifierMaterialize);
            // The headline shows the used bytes through formatBytes in STYLE_LABEL.
            material.TextKt.Text(widgets.Components.formatBytes(this.usage.usage.usedBytes), null, 0L, ext.CloseableUtils.dp(36), null, fonts.TextStyles.STYLE_LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            Long limit = this.monthlyLimit;
            // With a limit of 1000 the row reads "of " plus formatBytes(1000) plus " this month";
            // a null limit gives "No monthly limit".
            if (limit == null || (limitText = "of " + widgets.Components.formatBytes(limit.longValue()) + " this month") == null) {
                limitText = "No monthly limit";
            }
            long text = theme.Palette.TEXT;
            material.TextKt.Text(limitText, null, text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            // The optional bar section is wrapped in a group that is opened and closed even when
            // the limit is null, keeping the group structure the same in both cases.
            composer.startGroup(890196458);
            if (limit != null) {
                // Example: progress 0.9 gives WARNING, while exactly 0.85 still gives ACCENT,
                // because the comparison is strict.
                long barColor = this.progress > 0.85f ? theme.Palette.WARNING : theme.Palette.ACCENT;
                long divider = theme.Palette.DIVIDER;
                composeui.ModifierCompanion modifierCompanion2 = composeui.ModifierCompanion.INSTANCE;
                composeui.Modifier modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(modifierCompanion2, 1.0f), 0.0f, 18, 0.0f, 0.0f, 13), 8);
                shape.RoundedCorners roundedCorners = shape.Shapes.DEFAULT;
                // A corner size of 50 on all four corners rounds the ends of the clipped bar.
                shape.CornerSize cornerSize = new shape.CornerSize(50);
                composeui.Modifier modifierClip = ext.CloseableUtils.clip(modifier, new shape.RoundedCorners(cornerSize, cornerSize, cornerSize, cornerSize));
                composer.startGroup(890199116);
                float progressValue = this.progress;
                // The function returned to the bar is remembered in a slot. It is rebuilt only
                // when composer.changed reports a new progress or the slot still holds the EMPTY
                // marker, and is then stored with updateRememberedValue; an unchanged progress
                // reuses the stored function.
                boolean changed = composer.changed(progressValue);
                Object slot = composer.nextSlot();
                if (changed || slot == runtime.Markers.EMPTY) {
                    slot = new kotlin.jvm.functions.Function0() {
                        @Override // kotlin.jvm.functions.Function0
                        public final Object invoke() {
                            return Float.valueOf(progressValue);
                        }
                    };
                    composer.updateRememberedValue(slot);
                }
                composer.endGroup(false);
                // The bar receives the remembered function rather than a plain float, so it reads
                // the progress when it needs it, filled with barColor over the DIVIDER track.
                material.ProgressKt.LinearProgress((kotlin.jvm.functions.Function0) slot, modifierClip, barColor, divider, 0, 0.0f, null, composer, 3072);
                // Remaining is limit minus used, passed through clampToZero. For example,
                // limit 1000 and 400 used give 600 before formatting.
                material.TextKt.Text(widgets.Components.formatBytes(util.MathUtils.clampToZero(limit.longValue() - this.usage.usage.usedBytes)) + " remaining", androidx.compose.foundation.layout.b_2.i(modifierCompanion2, 0.0f, 10, 0.0f, 0.0f, 13), text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);
            }
            // Closes the optional-section group; the following endGroup(true) closes the column
            // node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
