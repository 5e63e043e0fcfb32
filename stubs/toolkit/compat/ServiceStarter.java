package compat;

import android.content.Context;
import android.content.Intent;

/** Android library stand-in (androidx.core ContextCompat.startForegroundService): start = Context.startForegroundService. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void start(Context context, Intent intent) {
        // This needs API 26; ContextCompat falls back to startService on older versions.
        context.startForegroundService(intent);
    }
}
