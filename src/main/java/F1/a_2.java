package F1;

import android.content.Context;

import app.util.MathUtils;

public final class a_2 {
    private a_2() {
    }

    /**
     * The stored access token, or null when there is none or a rejected one was wiped.
     */
    public static String f0(Context context) {
        String token = MathUtils.readString(context, "access_token");
        if (token == null || token.trim().isEmpty()) {
            return null;
        }
        return token;
    }

    public static String V(Context context, String key) {
        return MathUtils.readString(context, key);
    }

    public static void T(Context context, String key, String value) {
        MathUtils.saveString(context, key, value);
    }
}
