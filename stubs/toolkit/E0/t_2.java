package E0;

/** UI toolkit stand-in: PasswordVisualTransformation (a text field given it hides its text). */
public final class t_2 {
}
