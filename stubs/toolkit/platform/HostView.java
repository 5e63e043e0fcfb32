package platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** UI toolkit stand-in: the Compose host view; it keeps the last MotionEvent and can resend it (sendSimulatedEvent dispatches it again with the given action). */
public class HostView extends View {
    public MotionEvent previousMotionEvent;
    public long relayoutTime;

    public HostView(Context context) {
        super(context);
    }

    public final void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        dispatchTouchEvent(copy);
        copy.recycle();
    }
}
