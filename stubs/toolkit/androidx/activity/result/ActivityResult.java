package androidx.activity.result;

import android.content.Intent;

/** Android library stand-in: an activity result (resultCode, data). */
public final class ActivityResult {
    public final int resultCode;
    /**
     * Read it directly; unlike androidx, there is no getData().
     */
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }
}
