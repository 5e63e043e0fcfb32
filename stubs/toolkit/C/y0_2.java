package C;

/** UI toolkit stand-in: Typography; k = the body text style (styles do nothing here). */
public final class y0_2 {
    public final y0.H_2 k = new y0.H_2();
}
