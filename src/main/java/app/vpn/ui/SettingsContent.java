/*
 * Supplies six shared content lambdas, chosen by kind, for sign-in and settings screens. They are
 * a sign-in text-button label, a saving-route row with a spinner, a priority note, a usage section
 * with header and note, an account section header and a sign-out button label. ComposableCache
 * wraps each singleton in a ComposableBlock. Every kind except 1 skips when the flags and the
 * composer allow it. Kind 1 runs on every invocation and builds its row node by hand.
 */
package app.vpn.ui;

import animation.VisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import helpers.ComposeHelpers;
import lazylist.ItemScope;
import material.ProgressIndicators;
import material.TextStyleLocals;
import material.TextStyles;
import material.Texts;
import nodes.KeyHashSetter;
import nodes.NodeFactory;
import nodes.UiNode;
import nodes.UiNodeSetters;
import rows.Arrangements;
import rows.RowContentScope;
import rows.RowPolicies;
import rows.RowPolicy;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.UiComposer;
import styles.Style;
import kotlin.jvm.internal.Intrinsics;
import theme.Palette;
import ui.Alignments;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlignment;
import units.TextUnits;
import widgets.Components;

public final class SettingsContent implements Function3 {
    public static final SettingsContent signInButton = new SettingsContent(0);
    public static final SettingsContent savingRouteNote = new SettingsContent(1);
    public static final SettingsContent priorityNote = new SettingsContent(2);
    public static final SettingsContent usageNote = new SettingsContent(3);
    public static final SettingsContent accountHeader = new SettingsContent(4);
    public static final SettingsContent signOutButton = new SettingsContent(5);
    /**
     * Kinds 0 to 4 have their own branch. Kind 5, and any other value, falls through to the
     * sign-out label.
     */
    public final int kind;

    public SettingsContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    RowContentScope textButton = (RowContentScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    int intValue = ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    // As in the other skipping branches, the body is skipped only when bits 0x11
                    // of the flags equal 16 and the composer can skip. Flags of 17 or 0 draw
                    // again.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Texts.text("Sign in", null, Palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 390, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    VisibilityScope animatedVisibility = (VisibilityScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    UiModifier padded = androidx.compose.foundation.layout.b_2.i(root, 0.0F, 10, 0.0F, 0.0F, 13);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // The row policy places children from the start and centres them vertically.
                    // It is computed before the node opens because a setter below applies it to
                    // the node.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                    // The key hash, the local map and the materialized modifier are captured
                    // before startNode. The setters that follow then apply them to the node.
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                    // startNode is followed by exactly one of createNode or useNode. A new node is
                    // built from the factory while inserting, and the existing node is reused on
                    // later passes.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the locals and the modifier go through their setters on
                    // every pass. The key hash is written only when inserting or when the
                    // remembered value differs from it.
                    NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer, localMap);
                    KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    // The 15-size indicator and the 12 sp text are the row's two children, emitted
                    // between the node's start and its end.
                    ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.g(root, 15), Palette.progressTint, 2, 0L, 0, composer, 438);
                    long textColor = Palette.secondaryText;
                    long fontSize = TextUnits.sp(12);
                    Texts.text("Saving route preference\u2026",
                            androidx.compose.foundation.layout.b_2.i(root, 8, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                    // endGroup(true) closes the node opened by startNode, after both children.
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemScope item = (ItemScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    int intValue = ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Uses the hint colour and the small style read from the current
                        // text-style local, with top padding passed as 6.
                        long textColor = Palette.hintText;
                        Style style = ((TextStyles) composer.consume(TextStyleLocals.LOCAL)).small;
                        Texts.text("A priority preference applies on your next connection. NimbusLink still chooses a healthy exit inside that location.",
                                androidx.compose.foundation.layout.b_2.i(ModifierRoot.INSTANCE, 0.0F, 6, 0.0F, 0.0F, 13), textColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ItemScope item = (ItemScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    int intValue = ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The header and the note below are siblings in the item scope. The note
                        // uses the secondary colour with the default text style.
                        Components.SectionHeader("Monthly usage", composer, 6);
                        long textColor = Palette.secondaryText;
                        Texts.text("A simple total for your account. NimbusLink does not collect browsing history or traffic contents.",
                                androidx.compose.foundation.layout.b_2.i(ModifierRoot.INSTANCE, 0.0F, 6, 0.0F, 0.0F, 13), textColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ItemScope item = (ItemScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    int intValue = ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This branch emits only the header, with no text under it.
                        Components.SectionHeader("Account & settings", composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowContentScope outlinedButton = (RowContentScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    int intValue = ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Matches kind 0 in shape, but uses the button text colour instead of the
                        // secondary one.
                        Texts.text("Sign out", null, Palette.buttonText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 390, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
