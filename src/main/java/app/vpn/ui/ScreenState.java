/*
 * Lists the screens of the signed-in shell, each with its bar label and IconKind. ScreenBarContent
 * walks values(), so declaration order is also the order of the bar's buttons.
 */
package app.vpn.ui;

/**
 * The screen shown inside the signed-in scaffold. PullRefreshContentFunction switches on the
 * ordinal (0 home, 1 locations, 2 usage, 3 account), so add new values at the end. The bottom bar
 * shows each value with its label and icon.
 */
public enum ScreenState {
    HOME("Home", IconKind.HOME),
    LOCATIONS("Locations", IconKind.LOCATIONS),
    USAGE("Usage", IconKind.USAGE),
    ACCOUNT("Account", IconKind.ACCOUNT);

    public final String label;
    public final IconKind icon;

    private ScreenState(String label, IconKind icon) {
        this.label = label;
        this.icon = icon;
    }
}
