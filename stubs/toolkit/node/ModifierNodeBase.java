package node;

/** UI toolkit stand-in: another name of Modifier.Node ({@link S.n_2}); shouldAutoInvalidate is true unless a node says otherwise. */
public abstract class ModifierNodeBase extends S.n_2 {
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
