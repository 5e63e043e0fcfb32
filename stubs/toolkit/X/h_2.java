package X;

/** UI toolkit stand-in: FocusManager (androidx.compose.ui.focus.b_2 is the instance LocalFocusManager gives). */
public abstract class h_2 implements focus.FocusController {
}
