package site.jalvivex.vpn

import android.app.Activity

/**
 * The app's start, which the tunnel notification opens. Its content, the Compose root, comes
 * with the UI.
 */
class MainActivity : Activity()
