/*
 * Exposes the colours inherited from app.vpn.theme.Palette in the theme package, with only a
 * private constructor.
 */
package theme;

/**
 * Another name for app.vpn.theme.Palette: the same colours, read through the subclass.
 */
public final class Palette extends app.vpn.theme.Palette {
    private Palette() {
    }
}
