package p0;

/** UI toolkit stand-in: TraversableNode; u() = traverseKey. */
public interface p0_2 {
    Object u();
}
