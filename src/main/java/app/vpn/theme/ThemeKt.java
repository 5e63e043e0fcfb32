/*
 * Wraps content between composer.Q and composer.p and passes on only the bits of changed that 14
 * masks, so 23 becomes 6.
 */
package app.vpn.theme;

import kotlin.jvm.functions.Function2;

/**
 * The app's theme wrapper: the theme's group, then the content it is handed (the app's root,
 * ComposableSingletons.renderTopLevel). The palettes are read where they are used, so the group
 * provides nothing of its own.
 */
public final class ThemeKt {
    public static final void OrbitVpnTheme(Function2 content, int changed, G.p_2 composer) {
        composer.Q(1621476580);
        content.invoke(composer, changed & 14);
        composer.p(false);
    }
}
