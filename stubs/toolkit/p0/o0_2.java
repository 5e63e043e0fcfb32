package p0;

/** UI toolkit stand-in: TraversableNode.TraverseDescendantsAction. */
public enum o0_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
