package S;

/** UI toolkit stand-in: Modifier.Node; p_3 = isAttached; x0() = onDetach. No node is attached in the stand-in. */
public abstract class n_2 {
    public boolean p_3;

    public void x0() {
    }
}
