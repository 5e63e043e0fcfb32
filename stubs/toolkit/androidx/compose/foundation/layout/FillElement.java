package androidx.compose.foundation.layout;

/** UI toolkit stand-in: the fillMax modifier element (sizes do nothing: a modifier with no elements). */
public final class FillElement extends S.l_2 {
}
