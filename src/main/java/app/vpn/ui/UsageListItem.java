/*
 * Emits one lazy-list item: a card with rounded(20) corners and the SURFACE color. Its content is
 * a MonthlyUsageContent built from the same three captured values. The content lambda is keyed so
 * the composer can match it across recompositions.
 */
package app.vpn.ui;

import app.vpn.model.OrbitUiState;

public final class UsageListItem implements kotlin.jvm.functions.Function3 {
    public final OrbitUiState usage;
    public final Long monthlyLimit;
    public final float progress;

    public UsageListItem(OrbitUiState orbitUiState, Long monthlyLimit, float progress) {
        this.usage = orbitUiState;
        this.monthlyLimit = monthlyLimit;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        lazy.LazyItemScope item = (lazy.LazyItemScope) itemArg;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // The card is skipped only when the flags masked with 17 equal 16 and the composer reports
        // it is skipping; otherwise it is emitted again.
        if ((changed & 17) != 16 || !composer.isSkipping()) {
            material.CardKt.Card(androidx.compose.foundation.layout.c_2.b(composeui.ModifierCompanion.INSTANCE, 1.0f), shape.Shapes.rounded(20), theme.Palette.SURFACE, 0L, 0.0f, composablelambda.ComposableLambdas.composableLambda(920495583, new MonthlyUsageContent(this.usage, this.monthlyLimit, this.progress), composer), composer, 12583302, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
