package layout;

/** UI toolkit stand-in: a box's measure policy under a renamed name ({@link n0.F_2}). */
public final class BoxPolicy extends n0.F_2 {
}
