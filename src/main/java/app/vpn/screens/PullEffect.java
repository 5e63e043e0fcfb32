/*
 * One Function2 that dispatches on kind to one of three coroutine bodies, building that body
 * afresh on every invoke from the fields captured at construction. Fields a kind does not use are
 * ignored. target must be an Animatable for kind 1 and a Function0 for kind 2.
 */
package app.vpn.screens;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.vpn.ui.PullGestureDetector;
import app.vpn.ui.ProgressSettler;
import app.vpn.ui.PullState;
import app.vpn.ui.RotationLoop;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The pull-to-refresh shell's coroutines, chosen by kind: 0 settles the pull indicator's
 * visibility (ProgressSettler), 1 spins it while refreshing (RotationLoop), 2 follows the pull
 * gesture (PullGestureDetector; its receiver is the pointer input scope).
 */
public final class PullEffect implements Function2 {
    public final int kind;
    public final boolean busy;
    public final boolean done;
    public final float progress;
    public final PullState status;
    public final MutableState state;
    public final Object target;

    public PullEffect(int kind, boolean busy, boolean done, float progress, PullState status, MutableState state, Object target) {
        this.kind = kind;
        this.busy = busy;
        this.done = done;
        this.progress = progress;
        this.status = status;
        this.state = state;
        this.target = target;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        Continuation cont = (Continuation) continuation;
        // Any kind other than 0 or 1 runs the gesture detector, so the receiver must then be a
        // PointerInputScope or the cast fails.
        switch (this.kind) {
            case 0:
                return new ProgressSettler(this.busy, this.done, this.progress, this.state).run(cont);
            case 1:
                // For kind 1, busy carries the reduced-motion flag, since VpnScreens passes
                // reducedMotion in that position, not a refresh flag.
                return new RotationLoop(this.status, this.busy, (Animatable) this.target).run(cont);
            default:
                return new PullGestureDetector(this.state, (Function0) this.target).detect((PointerInputScope) receiver, cont);
        }
    }
}
