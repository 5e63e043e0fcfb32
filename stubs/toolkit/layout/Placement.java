package layout;

/** UI toolkit stand-in: an arrangement under a renamed name ({@link r.b_2}). */
public class Placement extends r.b_2 {
}
