package C;

/** UI toolkit stand-in: TextFieldColors (colours do nothing here). */
public class t0_2 {
}
