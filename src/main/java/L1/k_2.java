package L1;

import app.BuildConfig;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /**
     * The account service's base address without the trailing chars given.
     */
    public static String v0(char trailing) {
        return StringsKt.trimEnd(BuildConfig.API_BASE_URL, new char[]{trailing});
    }

    public static boolean r0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence u0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
