/*
 * Starts the app's activity. After the superclass's onCreate, it sets the Compose content to the
 * stored ComposableSingletons.renderThemedApp lambda; nothing else runs at start in this class.
 */
package site.jalvivex.vpn;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.vpn.ComposableSingletons;

/** The app's start: its content is the root composable (the theme, then the app). */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent$default(this, null, ComposableSingletons.renderThemedApp, 1, null);
    }
}
