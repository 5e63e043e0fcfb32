package lazy;

/** UI toolkit stand-in: another name of LazyItemScope ({@link s.c_2}). */
public interface LazyItemScope {
}
