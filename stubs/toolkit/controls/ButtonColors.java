package controls;

/** UI toolkit stand-in: ButtonColors under a renamed name (colours do nothing here). */
public class ButtonColors {
}
