package androidx.compose.ui.focus;

/** UI toolkit stand-in: FocusManager (X.h_2 is its obfuscated name). */
public interface FocusManager {
}
