package foundation;

import kotlin.jvm.functions.Function0;

/** UI toolkit stand-in: clickable(modifier, enabled, onClick): the node's View gets a click listener (disabled when not enabled). */
public final class Clickables {
    private Clickables() {
    }

    public static ui.UiModifier clickable(S.o_2 modifier, boolean enabled, Function0 onClick) {
        return S.o_2.with(modifier, new S.o_2.Clickable(onClick, enabled));
    }
}
