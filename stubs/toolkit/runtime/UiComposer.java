package runtime;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

/** UI toolkit stand-in: another name of the composer ({@link Composer}); its members live there. */
public class UiComposer extends Composer {
    public UiComposer(Activity activity, ViewGroup host, Function2 content) {
        super(activity, host, content);
    }
}
