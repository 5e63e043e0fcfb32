/*
 * Runs one of four jobs on a view, picked by kind. Kinds 0 to 2 invalidate a spinner, a loading
 * spinner or a star field and then post themselves again. Each of these redraw loops ends only
 * when its view removes the callback or the branch's own condition fails. Any other kind is a
 * one-shot that resends the host view's last motion event as a move or hover move. The target is
 * stored as a plain View and cast in each branch, so the kind and the view's type must match.
 */
package app.vpn.ui;

import android.view.MotionEvent;
import android.view.View;
import platform.HostView;

public final class DelayedRedraw implements Runnable {
    public final int kind;
    public final View $redrawTarget;

    public DelayedRedraw(View view, int i) {
        this.kind = i;
        this.$redrawTarget = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // This loop has no stop condition of its own and repeats every 100 ms.
                    // SpinnerView removes it on detach, and also before posting it again on
                    // attach.
                    View spinnerView = (SpinnerView) this.$redrawTarget;
                    spinnerView.invalidate();
                    spinnerView.postDelayed(this, 100L);
                    return;
                }
            case 1:
                {
                    View loadingSpinnerView = (LoadingSpinnerView) this.$redrawTarget;
                    // Continues only while attached and with the window VISIBLE. Once either
                    // check fails the loop ends, and something must post it again.
                    if (loadingSpinnerView.isAttachedToWindow() && loadingSpinnerView.getWindowVisibility() == View.VISIBLE) {
                        loadingSpinnerView.invalidate();
                        loadingSpinnerView.postOnAnimation(this);
                    }
                    return;
                }
            case 2:
                {
                    // Redraws once a second. Setting staticMode or detaching the view ends the
                    // loop at the next run.
                    StarFieldView starFieldView = (StarFieldView) this.$redrawTarget;
                    if (!starFieldView.staticMode && starFieldView.isAttachedToWindow()) {
                        starFieldView.invalidate();
                        starFieldView.postDelayed(this, 1000L);
                    }
                    return;
                }
            default:
                {
                    HostView hostView = (HostView) this.$redrawTarget;
                    // Removing itself first drops any queued copy of this runnable, so each run
                    // resends at most once even if it was posted several times.
                    hostView.removeCallbacks(this);
                    MotionEvent motionEvent = hostView.previousMotionEvent;
                    if (motionEvent != null) {
                        boolean wasMouse = motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                        int actionMasked = motionEvent.getActionMasked();
                        // Resend as a move or hover unless the pointer already went up or left
                        if (wasMouse ? actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP : actionMasked != MotionEvent.ACTION_UP) {
                            // Hover enter and hover move are resent as hover move, everything else
                            // as a move.
                            int action = actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE;
                            // Example: a touch ACTION_DOWN is resent as ACTION_MOVE, and a mouse
                            // ACTION_HOVER_ENTER is resent as ACTION_HOVER_MOVE; both are stamped
                            // with hostView.relayoutTime. A touch ACTION_UP sends nothing.
                            hostView.sendSimulatedEvent(motionEvent, action, hostView.relayoutTime, false);
                        }
                    }
                    return;
                }
        }
    }
}
