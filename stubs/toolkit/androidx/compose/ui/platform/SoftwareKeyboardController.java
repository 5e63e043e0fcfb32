package androidx.compose.ui.platform;

/** UI toolkit stand-in: SoftwareKeyboardController (q0.O0_2 is its obfuscated name). */
public interface SoftwareKeyboardController {
    /**
     * There is only hide here; Compose's controller also has show.
     */
    void hide();
}
