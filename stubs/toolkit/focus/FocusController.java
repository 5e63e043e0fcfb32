package focus;

/** UI toolkit stand-in: another name of FocusManager ({@link X.h_2}). */
public interface FocusController extends androidx.compose.ui.focus.FocusManager {
}
