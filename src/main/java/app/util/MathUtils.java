package app.util;

import android.content.Context;

/**
 * Stored values of the signed-in session: they live beside username and paid_until in the
 * "orbitvpn_session" preferences, which a sign-out clears.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static String readString(Context context, String key) {
        return context.getSharedPreferences("orbitvpn_session", 0).getString(key, null);
    }

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences("orbitvpn_session", 0).edit().putString(key, value).apply();
    }

    /**
     * Byte counters are never negative.
     */
    public static long normalizeBytes(long bytes) {
        return Math.max(bytes, 0L);
    }

    /**
     * The signed-in account's profile, its username, or null when no session is stored.
     */
    public static String getStoredProfile(Context context) {
        String username = readString(context, "username");
        return username == null || username.isEmpty() ? null : username;
    }
}
