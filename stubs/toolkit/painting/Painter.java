package painting;

/** UI toolkit stand-in: Painter (intrinsicSize packed; drawing does nothing). */
public abstract class Painter {
    public long intrinsicSize = 9205357640488583168L;

    public void draw(modifier.DrawScope scope, long size, float alpha, graphics.ColorFilter colorFilter) {
    }
}
