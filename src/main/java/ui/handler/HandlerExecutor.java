/*
 * Adapts an Android Handler to the Executor interface by posting each task to the handler's
 * thread. A null task throws NullPointerException.
 */
package ui.handler;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException();
        }
        // Handler.post returns false when the handler's message queue no longer accepts work, and
        // the task is then rejected instead of silently dropped.
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
