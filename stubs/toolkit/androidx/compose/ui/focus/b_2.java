package androidx.compose.ui.focus;

/** UI toolkit stand-in: the focus owner; a(direction, force, refocus) = clearFocus: the Activity's focused View loses focus. */
public final class b_2 extends X.h_2 {
    private final android.app.Activity activity;

    public b_2(android.app.Activity activity) {
        this.activity = activity;
    }

    public final boolean a(int direction, boolean force, boolean refocus) {
        android.view.View focused = activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        return true;
    }
}
