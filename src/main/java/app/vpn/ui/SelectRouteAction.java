package app.vpn.ui;

import app.vpn.model.ExitNode;
import app.vpn.model.PriorityPreference;

public final class SelectRouteAction implements C1.a_2 {
    public final C1.c_2 callback;
    public final ExitNode option;

    public SelectRouteAction(C1.c_2 callback, ExitNode option) {
        this.callback = callback;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // Each click builds a new PriorityPreference from the option's id and hands it to the
        // callback.
        PriorityPreference preference = new PriorityPreference(option.id);
        callback.f(preference);
        return p1.l_2.a;
    }
}
