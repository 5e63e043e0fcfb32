/*
 * Wraps one private SharedPreferences file opened by name on every call. A missing key reads as
 * null. Writes go through apply, so later reads see them at once while disk storage happens
 * asynchronously.
 */
package app.util;

import android.content.Context;

/**
 * Stored values of the signed-in session: they live beside username and paid_until in the
 * "orbitvpn_session" preferences, which a sign-out clears.
 */
public final class SessionStore {
    private SessionStore() {
    }

    public static String readString(Context context, String key) {
        return context.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences("orbitvpn_session", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The signed-in account's username, or null when no session is stored.
     */
    public static String storedUsername(Context context) {
        String username = readString(context, "username");
        // Empty counts as absent, so the empty string written by signOut reads as null.
        return username == null || username.isEmpty() ? null : username;
    }
}
