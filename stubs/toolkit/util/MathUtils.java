package util;

import android.content.Context;

/**
 * Library stand-in (a merged helper class): checkPermission = androidx.core's
 * ContextCompat.checkSelfPermission; clampToZero = a value below zero becomes zero.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int checkPermission(Context context, String permission) {
        // Omits ContextCompat's null check and pre-33 notification-permission handling.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static long clampToZero(long value) {
        return value < 0 ? 0 : value;
    }
}
