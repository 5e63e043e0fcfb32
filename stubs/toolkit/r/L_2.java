package r;

/** UI toolkit stand-in: PaddingValues (padding does nothing here). */
public class L_2 extends K_2 {
}
