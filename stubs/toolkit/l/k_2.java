package l;

/** UI toolkit stand-in: AnimatedVisibilityScope (animation.VisibilityScope is its other name). */
public class k_2 implements animation.VisibilityScope {
}
