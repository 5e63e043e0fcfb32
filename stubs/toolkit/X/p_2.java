package X;

/** UI toolkit stand-in: FocusRequester (requests do nothing here). */
public class p_2 {
}
