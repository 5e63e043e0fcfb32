package w;

/** UI toolkit stand-in: KeyboardActions (onDone, onNext, mask); there is no soft keyboard here, so they are not run. */
public final class Q_2 {
    public final kotlin.jvm.functions.Function1 onDone;
    public final kotlin.jvm.functions.Function1 onNext;

    public Q_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onNext, int mask) {
        // Ignores mask; masked callbacks aren't nulled.
        this.onDone = onDone;
        this.onNext = onNext;
    }
}
