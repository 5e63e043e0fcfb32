/*
 * Forwards a two-argument call to one screen function chosen by kind: 0 and 1 both call
 * Widgets.mainScreen, 2 calls statusScreen, 3 calls detailScreen, and any other kind calls
 * AppTheme.themedPreview. Every branch passes the composer together with G.d_2.U applied to the
 * stored changed value with bit 0 set. The changed argument is only unboxed.
 */
package app.vpn.ui;

import app.vpn.theme.AppTheme;
import app.vpn.widgets.Widgets;

public final class PreviewDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;

    /**
     * Kind 4 matches none of the numbered cases, so this constructor always reaches the themed
     * preview branch.
     */
    public PreviewDispatcher(int changed) {
        kind = 4;
        this.changed = changed;
    }

    public PreviewDispatcher(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        int kind = this.kind;
        G.p_2 composer = (G.p_2) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    changedValue.intValue();
                    // Setting bit 0 turns a stored changed of 0 into 1, and 6 into 7, before
                    // G.d_2.U sees it.
                    Widgets.mainScreen(G.d_2.U(changed | 1), composer);
                    return unit;
                }
            case 1:
                {
                    changedValue.intValue();
                    Widgets.mainScreen(G.d_2.U(changed | 1), composer);
                    return unit;
                }
            case 2:
                {
                    changedValue.intValue();
                    Widgets.statusScreen(G.d_2.U(changed | 1), composer);
                    return unit;
                }
            case 3:
                {
                    changedValue.intValue();
                    Widgets.detailScreen(G.d_2.U(changed | 1), composer);
                    return unit;
                }
            default:
                {
                    // getClass, like intValue in the other branches, throws NullPointerException
                    // when the argument is null.
                    changedValue.getClass();
                    int updatedChanged = G.d_2.U(changed | 1);
                    AppTheme.themedPreview(updatedChanged, composer);
                    return unit;
                }
        }
    }
}
