package app.vpn.ui;

import android.os.SystemClock;

/**
 * Boot-relative milliseconds, read once per process when the class first loads.
 */
public abstract class Uptime {
    // captured when the class is first loaded
    public static final long startTimeMillis = SystemClock.uptimeMillis();
}
