/*
 * Draws ComposableSingletons.renderThemedApp with a fixed flag of 6, then hands any restart scope
 * the composer returns a PreviewDispatcher built from changed. Inheriting Palette lets callers
 * read colours as AppTheme.accent.
 */
package app.vpn.theme;

import app.vpn.ComposableSingletons;
import app.vpn.ui.PreviewDispatcher;

/**
 * Another name for the palette (textPrimary, accent, surface ...), and the themed preview: the
 * whole app in its theme.
 */
public final class AppTheme extends Palette {
    private AppTheme() {
    }

    public static void themedPreview(int changed, G.p_2 composer) {
        composer = composer.Y(-1347254812);
        ComposableSingletons.renderThemedApp.invoke(composer, 6);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new PreviewDispatcher(changed));
        }
    }
}
