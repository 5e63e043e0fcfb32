/*
 * Has no members and a private constructor; only Palette's inherited static members are reached
 * through it.
 */
package app.theme;

/**
 * Another name for app.vpn.theme.Palette (primary is its accent).
 */
public final class Colors extends app.vpn.theme.Palette {
    private Colors() {
    }
}
