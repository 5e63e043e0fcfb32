package r;

/** UI toolkit stand-in: the layout scopes (RowScope, ColumnScope, PaddingValues); b(...) = the padding's top (0 here). */
public class K_2 {
    public static final K_2 ROW_SCOPE = new K_2();

    public float b() {
        return 0;
    }
}
