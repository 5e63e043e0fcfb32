package platform;

/** UI toolkit stand-in: another name of SoftwareKeyboardController ({@link q0.O0_2}). */
public interface KeyboardController extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
