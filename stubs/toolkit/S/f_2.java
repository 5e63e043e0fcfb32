package S;

/** UI toolkit stand-in: Alignment.Vertical (see {@link g_2}). */
public interface f_2 {
}
