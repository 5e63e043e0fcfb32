package w;

/** UI toolkit stand-in: KeyboardOptions (keyboard type, ime action, mask); the soft keyboard does nothing here. */
public final class S_2 {
    public S_2(int keyboardType, int imeAction, int mask) {
    }
}
