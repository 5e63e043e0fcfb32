package p0;

/** UI toolkit stand-in: a node kind marker (DelegatableNode); nothing to implement. */
public interface l_2 {
}
