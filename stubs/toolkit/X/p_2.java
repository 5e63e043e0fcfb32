package X;

/** UI toolkit stand-in: FocusRequester. Nothing attaches it to a View here, so requestFocus does nothing. */
public class p_2 {
    public final void requestFocus() {
    }
}
