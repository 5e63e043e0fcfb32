package q0;

/** UI toolkit stand-in: SoftwareKeyboardController (there is no soft keyboard here). */
public class O0_2 {
}
