package O;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * UI toolkit stand-in: a composable lambda (ComposableLambdaImpl): key, block, tracked. Invoking it
 * runs the block inside a group with its key. Also invoked as a content lambda with one or two
 * receivers (RowScope, item scope ...); composable.ComposableBlock is its other name.
 */
public class a_2 implements Function2, Function3, Function4 {
    public final int key;
    public final Object block;

    /**
     * The tracked flag is ignored here; Compose uses it to record which scopes read the lambda, so
     * that only those rerun when it changes.
     */
    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startGroup(key);
        try {
            return ((Function2) block).invoke(composer, changed);
        } finally {
            c.endGroup(false);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startGroup(key);
        try {
            return ((Function3) block).invoke(scope, composer, changed);
        } finally {
            c.endGroup(false);
        }
    }

    @Override
    public Object invoke(Object scope, Object item, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startGroup(key);
        try {
            return ((Function4) block).invoke(scope, item, composer, changed);
        } finally {
            c.endGroup(false);
        }
    }

    /** Runs a content lambda (this class or any Function2) in the composition. */
    public static void content(Object content, runtime.Composer composer) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** Runs a content lambda with one receiver (a scope). */
    public static void content(Object content, Object scope, runtime.Composer composer) {
        if (content != null) {
            ((Function3) content).invoke(scope, composer, 0);
        }
    }
}
