package rows;

/** UI toolkit stand-in: RowScope (a Button's content receiver). */
public final class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();
}
