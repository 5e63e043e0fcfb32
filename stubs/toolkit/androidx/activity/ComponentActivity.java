package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Android library stand-in (androidx.activity ComponentActivity): an Activity that hands results
 * of startActivityForResult and requestPermissions to the result launchers registered with it,
 * and ends its composition when destroyed.
 */
public class ComponentActivity extends Activity {
    /**
     * Handlers live only in this map. A result that arrives after the Activity is recreated finds
     * no handler and is dropped, whereas androidx saves its result registry across recreation.
     */
    private final Map<Integer, kotlin.jvm.functions.Function1<Object, kotlin.Unit>> pending = new HashMap<>();
    private int nextRequest = 0x7100;
    public runtime.Composer composition;

    /** Registers a one-shot result handler; returns its request code. */
    public final int register(kotlin.jvm.functions.Function1<Object, kotlin.Unit> handler) {
        int code = nextRequest++;
        pending.put(code, handler);
        return code;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> handler = pending.remove(requestCode);
        if (handler != null) {
            handler.invoke(new androidx.activity.result.ActivityResult(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> handler = pending.remove(requestCode);
        if (handler != null) {
            handler.invoke(grantResults.length > 0 && grantResults[0] == 0);
        }
    }

    @Override
    protected void onDestroy() {
        if (composition != null) {
            composition.dispose();
        }
        super.onDestroy();
    }
}
