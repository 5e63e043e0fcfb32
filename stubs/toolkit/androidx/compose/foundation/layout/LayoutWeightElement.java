package androidx.compose.foundation.layout;

/** UI toolkit stand-in: the weight modifier element (weights do nothing). */
public final class LayoutWeightElement extends S.l_2 {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
