package j0;

/** UI toolkit stand-in: a node with a flag r (set: stop the traversal). */
public class m_2 {
    public boolean r;
}
