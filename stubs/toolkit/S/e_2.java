package S;

/** UI toolkit stand-in: Alignment.Horizontal (alignments do nothing here; see {@link g_2}). */
public interface e_2 {
}
