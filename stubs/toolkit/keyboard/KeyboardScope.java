package keyboard;

/** UI toolkit stand-in: KeyboardActionScope (the receiver of a keyboard action). */
public interface KeyboardScope {
}
