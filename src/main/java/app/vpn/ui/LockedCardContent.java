/*
 * Emits the body of a selectable card. An outer node holds three children: a bordered badge, a
 * weighted column with the title and subtitle, and a trailing status slot. Each node is built the
 * same way: start a reusable node, create or reuse it, then set the measure policy, the
 * composition locals, the compound key and the materialized modifier, in that order. Every node is
 * closed by endGroup(true) after its children. The connected, statusInfo and unlocked fields
 * choose colors and which optional pieces appear.
 */
package app.vpn.ui;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.vpn.model.NodeQuality;

public final class LockedCardContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the ACCENT or MUTED border color and decides whether the badge draws its icon.
     */
    public final boolean connected;
    /**
     * When non-null, it takes the trailing slot and wins over the locked label.
     */
    public final NodeQuality statusInfo;
    /**
     * Read only when statusInfo is null; false shows the "Locked" label and true leaves the slot
     * empty.
     */
    public final boolean unlocked;
    public final String title;
    public final String subtitle;

    public LockedCardContent(boolean connected, NodeQuality statusInfo, boolean unlocked, String title, String subtitle) {
        this.connected = connected;
        this.statusInfo = statusInfo;
        this.unlocked = unlocked;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Builds the whole card on each call unless the composer allows the call to be skipped, in
     * which case the previously emitted content is kept.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // The content is skipped only when the low two bits of the incoming flags equal 2 and the
        // composer also reports it is skipping; otherwise everything below is emitted again.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
            composeui.ModifierCompanion modifierCompanion = composeui.ModifierCompanion.INSTANCE;
            composeui.Modifier modifierF = androidx.compose.foundation.layout.b_2.f(modifierCompanion, 16);
            layout.Placement placement = layout.Placements.DEFAULT;
            composeui.VerticalAlignment alignment = composeui.Alignments.CENTER;
            // Layout policy for the outer node that holds the badge, the text column and the
            // status slot.
            layout.BoxPolicy boxPolicyMeasurePolicy = layout.BoxPolicies.boxMeasurePolicy(placement, alignment, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            composeui.Modifier modifierMaterialize = composeui.ComposedModifiers.materialize(composer, modifierF);
            node.ComposeUiNode.Companion.getClass();
            node.NodeFactory nodeFactory = node.NodeSetters.NODE_FACTORY;
            // Opens the outer node. While the composer is inserting, a new node is created from
            // the factory; otherwise the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.Composables.set(setMeasurePolicy, composer, boxPolicyMeasurePolicy);
            node.NodeSetter setLocalMap = node.NodeSetters.SET_LOCAL_MAP;
            runtime.Composables.set(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap);
            node.NodeSetter setCompoundKey = node.NodeSetters.SET_COMPOUND_KEY;
            // The compound key is written only on insertion or when the stored slot differs from
            // the current hash, which avoids redundant updates on recomposition.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                updater.NodeUpdater.reconcile(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
            }
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.Composables.set(setModifier, composer, modifierMaterialize);
            composeui.Modifier modifierG = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 22);
            float borderWidth = 2;
            // The border color follows connected alone, so the border changes color when the
            // connection state flips.
            long borderColor = this.connected ? theme.Palette.ACCENT : theme.Palette.MUTED;
            shape.RoundedCorners roundedCorners = shape.Shapes.DEFAULT;
            graphics.SolidBrush solidBrush = new graphics.SolidBrush(borderColor);
            // The border is drawn with width 2, a solid brush of borderColor and the default
            // rounded corners.
            composeui.Modifier modifierM = androidx.compose.foundation.layout.b_2.f(modifierG.then(new BorderModifierNodeElement(borderWidth, solidBrush, roundedCorners)), 5);
            measure.MeasurePolicy measurePolicyMeasurePolicy = layout.Layouts.measurePolicy(composeui.Alignments.CENTER_START, false);
            int compoundKeyHash2 = composer.compoundKeyHash;
            runtime.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            composeui.Modifier modifierMaterialize2 = composeui.ComposedModifiers.materialize(composer, modifierM);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Composables.set(setMeasurePolicy, composer, measurePolicyMeasurePolicy);
            runtime.Composables.set(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap2);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash2)) {
                updater.NodeUpdater.reconcile(compoundKeyHash2, composer, compoundKeyHash2, setCompoundKey);
            }
            runtime.Composables.set(setModifier, composer, modifierMaterialize2);
            // The icon sits inside its own group, and that group is opened and closed even when
            // connected is false, so the group structure stays the same in both states.
            composer.startGroup(507221729);
            if (this.connected) {
                layout.Layouts.icon(androidx.compose.foundation.a_2.b(ext.CloseableUtils.clip(androidx.compose.foundation.layout.c_2.b, roundedCorners), theme.Palette.ACCENT, graphics.ColorFilters.NONE), composer, 0);
            }
            composer.endGroup(false);
            // Closes the bordered badge node opened above.
            composer.endGroup(true);
            // Weight 1.0f makes the column take the space left over by the badge and the status
            // slot.
            composeui.Modifier modifierH = androidx.compose.foundation.layout.b_2.h(layout.WeightScope.weight(1.0f), 13, 0.0f, 2);
            layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(composeui.Alignments.CENTER_VERTICAL, composer, 0);
            int compoundKeyHash3 = composer.compoundKeyHash;
            runtime.CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            composeui.Modifier modifierMaterialize3 = composeui.ComposedModifiers.materialize(composer, modifierH);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Composables.set(setMeasurePolicy, composer, columnPolicy);
            runtime.Composables.set(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap3);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash3)) {
                updater.NodeUpdater.reconcile(compoundKeyHash3, composer, compoundKeyHash3, setCompoundKey);
            }
            runtime.Composables.set(setModifier, composer, modifierMaterialize3);
            fonts.TextStyles textStyles = fonts.TextStyles.STYLE_TITLE;
            material.TextKt.Text(this.title, null, 0L, 0L, null, textStyles, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            long text = theme.Palette.TEXT;
            // The subtitle uses the TEXT color and the text style read from the composition local,
            // while the title uses the fixed STYLE_TITLE.
            material.TextKt.Text(this.subtitle, null, text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.ProvidedTextStyle) composer.consume(material.TextStyleLocal.STYLE)).style, composer, 384, 0, 65530);
            composer.endGroup(true);
            // Chooses exactly one trailing branch: the status line, the "Locked" label, or
            // nothing. Each branch uses its own group key.
            NodeQuality nodeQuality = this.statusInfo;
            if (nodeQuality != null) {
                composer.startGroup(-477644242);
                widgets.Components.StatusInfoLine(nodeQuality, composer, 0);
                composer.endGroup(false);
            } else if (!this.unlocked) {
                composer.startGroup(-477642392);
                material.TextKt.Text("Locked", null, theme.Palette.MUTED, ext.CloseableUtils.dp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.endGroup(false);
            } else {
                // The empty branch still opens and closes a group, so every path leaves the same
                // nesting for the composer.
                composer.startGroup(-1921963251);
                composer.endGroup(false);
            }
            // Closes the outer node, which pairs with the first startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
