package q0;

/** UI toolkit stand-in: SoftwareKeyboardController (platform.DelegatingKeyboardController is the instance). */
public abstract class O0_2 implements platform.KeyboardController {
}
