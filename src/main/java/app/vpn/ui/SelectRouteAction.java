/*
 * A zero-argument action that builds a PriorityPreference from the captured node's id and passes
 * it to the callback. Each option therefore carries its own click handler, and every invocation
 * creates a new preference.
 */
package app.vpn.ui;

import app.vpn.model.ExitNode;
import app.vpn.model.PriorityPreference;

public final class SelectRouteAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final ExitNode option;

    public SelectRouteAction(kotlin.jvm.functions.Function1 callback, ExitNode option) {
        this.callback = callback;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        PriorityPreference preference = new PriorityPreference(option.id);
        callback.invoke(preference);
        return kotlin.Unit.INSTANCE;
    }
}
