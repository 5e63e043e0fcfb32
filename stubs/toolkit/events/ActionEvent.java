package events;

/** UI toolkit stand-in: a pointer event handed to a tap action (Offset). */
public class ActionEvent {
}
