package androidx.compose.foundation;

/** UI toolkit stand-in: the border modifier element (borders do nothing). */
public final class BorderModifierNodeElement extends S.l_2 {
    public BorderModifierNodeElement(float width, Object brush, Object shape) {
    }
}
