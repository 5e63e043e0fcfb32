package rows;

/** UI toolkit stand-in: a row's measure policy under a renamed name ({@link r.Q_2}). */
public final class RowPolicy extends r.Q_2 {
}
