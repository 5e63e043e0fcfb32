package androidx.activity.compose;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

/**
 * Android library stand-in (activity-compose ManagedActivityResultLauncher): launch(input) starts
 * the contract's request on the Activity (startActivityForResult for an Intent, requestPermissions
 * for a permission) and hands the result to onResult. activity.ManagedActivityResultLauncher and
 * c.i_2 are its other names.
 */
public class ManagedActivityResultLauncher {
    private final ComponentActivity activity;
    private final Object contract;
    public Function1 onResult;

    public ManagedActivityResultLauncher(ComponentActivity activity, Object contract, Function1 onResult) {
        this.activity = activity;
        this.contract = contract;
        this.onResult = onResult;
    }

    /**
     * The input is cast straight to String or Intent, with no contract building the request as in
     * androidx, so a wrong type throws ClassCastException.
     */
    public final void launch(Object input) {
        int code = activity.register(result -> {
            onResult.invoke(result);
            return kotlin.Unit.INSTANCE;
        });
        if (contract instanceof androidx.activity.result.contract.ActivityResultContracts.RequestPermission) {
            activity.requestPermissions(new String[] {(String) input}, code);
        } else {
            activity.startActivityForResult((Intent) input, code);
        }
    }

}
