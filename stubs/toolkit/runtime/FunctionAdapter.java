package runtime;

/** UI toolkit stand-in: a draw lambda adapted for a layer (a Function1 of the draw scope). */
public interface FunctionAdapter extends kotlin.jvm.functions.Function1 {
}
