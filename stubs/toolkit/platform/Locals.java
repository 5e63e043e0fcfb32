package platform;

/**
 * UI toolkit stand-in: the platform CompositionLocals (read with composer.k / consume): CONTEXT =
 * LocalContext (the Activity), FOCUS_MANAGER = LocalFocusManager (an androidx.compose.ui.focus.b_2,
 * an X.h_2), KEYBOARD = LocalSoftwareKeyboardController (a DelegatingKeyboardController, a q0.O0_2).
 */
public final class Locals {
    public static final runtime.CompositionLocal CONTEXT = runtime.CompositionLocal.context();
    public static final runtime.CompositionLocal FOCUS_MANAGER =
            runtime.CompositionLocal.ofActivity(androidx.compose.ui.focus.b_2::new);
    public static final runtime.CompositionLocal KEYBOARD =
            runtime.CompositionLocal.ofActivity(activity -> new DelegatingKeyboardController());

    private Locals() {
    }
}
