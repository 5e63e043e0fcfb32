/*
 * Each ScreenState holds one of these values as its icon, so screens and shapes pair one to one.
 */
package app.vpn.ui;

/**
 * The four shapes StatusIconDrawer draws, one per screen of the bottom bar. Declaration order
 * fixes each ordinal, which StatusIconDrawer switches on.
 */
public enum IconKind {
    HOME,
    LOCATIONS,
    USAGE,
    ACCOUNT;

    private IconKind() {
    }
}
