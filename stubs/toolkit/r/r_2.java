package r;

/** UI toolkit stand-in: BoxScope (androidx.compose.foundation.layout.a_2 is the instance). */
public interface r_2 {
}
