package G;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

/**
 * UI toolkit stand-in: the obfuscated name of the composer. It is the class that runs; its
 * members are the composer's ({@link runtime.Composer}) under their obfuscated names.
 */
public final class p_2 extends runtime.UiComposer {
    /** inserting: always false. */
    public boolean O_3;
    /** compoundKeyHash. */
    public int P;

    public p_2(Activity activity, ViewGroup host, Function2 content) {
        super(activity, host, content);
    }

    @Override
    protected void keyHashChanged() {
        P = compoundKeyHash;
    }

    /** isSkipping */
    public final boolean x() {
        return isSkipping();
    }

    /** skipToGroupEnd */
    public final void L() {
        skipToGroupEnd();
    }

    /** startReplaceGroup / startGroup */
    public final void Q(int key) {
        startGroup(key);
    }

    /** end(isNode): endGroup, or the end of a node when true */
    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    /** rememberedValue / nextSlot */
    public final Object G() {
        return nextSlot();
    }

    /** updateRememberedValue */
    public final void a0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        return changed(value);
    }


    /** changed(boolean) */
    public final boolean g(boolean value) {
        return changed(value);
    }



    /** changedInstance */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** consume(CompositionLocal) */
    public final Object k(runtime.CompositionLocal local) {
        return consume(local);
    }

    /** currentCompositionLocalMap */
    public final p0_2 m() {
        return currentCompositionLocalMap();
    }

    /** startReusableNode */
    public final void U() {
        startReusableNode();
    }

    /** createNode(factory) */
    public final void l(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public final void d0() {
        useNode();
    }

    /** startRestartGroup */
    public final p_2 Y(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup: the scope to which the caller hands its restart lambda (null: never restarts alone) */
    public final androidx.compose.runtime.ScopeUpdateScope r() {
        return endRestartGroup();
    }
}
