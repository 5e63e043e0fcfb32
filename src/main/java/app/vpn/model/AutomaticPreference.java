/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only value, so identity
 * comparison suffices.
 */
package app.vpn.model;

public final class AutomaticPreference implements NodePreference {
    public static final AutomaticPreference INSTANCE = new AutomaticPreference();

    private AutomaticPreference() {
    }

    public final String toString() {
        return "Automatic";
    }
}
