package X;

/** UI toolkit stand-in: FocusManager (focus moves do nothing here). */
public class h_2 {
}
