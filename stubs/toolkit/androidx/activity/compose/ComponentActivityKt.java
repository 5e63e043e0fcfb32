package androidx.activity.compose;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;

/**
 * Android library stand-in (activity-compose setContent): makes the Activity's content a host view,
 * starts a composition of the content in it and runs its first pass at once.
 */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /**
     * The parent is ignored and each call makes a new host; activity-compose reuses an existing
     * ComposeView.
     */
    public static void setContent(ComponentActivity activity, Object parent, Function2 content) {
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        G.p_2 composer = new G.p_2(activity, host, content);
        activity.composition = composer;
        composer.recompose();
    }

    public static void setContent$default(ComponentActivity activity, Object parent, Function2 content, int mask,
            Object unused) {
        setContent(activity, parent, content);
    }
}
