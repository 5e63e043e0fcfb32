/*
 * Static helpers over the session preferences: plain reads and writes of string keys through
 * SessionStore, and a token read that treats a blank value as absent. Also packs two floats into
 * one long.
 */
package F1;

import android.content.Context;

import app.util.SessionStore;

/**
 * A merged helper class. Stored values (f0, V, T); the UI toolkit's members: n = Modifier.alpha
 * (does nothing in the stand-in), f = Offset(x, y) packed in a long.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The stored access token, or null when there is none or a rejected one was wiped.
     */
    public static String f0(Context context) {
        String token = SessionStore.readString(context, "access_token");
        // A blank value counts as absent, so the empty string that signOut writes in place of the
        // token reads as null here.
        if (token == null || token.trim().isEmpty()) {
            return null;
        }
        return token;
    }

    public static String V(Context context, String key) {
        return SessionStore.readString(context, key);
    }

    public static void T(Context context, String key, String value) {
        SessionStore.saveString(context, key, value);
    }

    public static ui.UiModifier n(S.o_2 modifier, float alpha) {
        return S.o_2.same(modifier);
    }

    public static long f(float x, float y) {
        // x takes the high 32 bits and y the low 32. The mask matters for a negative y: -1f has
        // bits 0xBF800000, which sign-extend to 0xFFFFFFFFBF800000 and would overwrite x.
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }
}
