package layout;

/** UI toolkit stand-in: a column's measure policy under a renamed name ({@link r.w_2}). */
public final class ColumnPolicy extends r.w_2 {
}
