package androidx.activity.compose;

import kotlin.jvm.functions.Function1;

/**
 * Android library stand-in: rememberLauncherForActivityResult(contract, onResult, composer,
 * changed): one launcher per call site, kept across passes, always handing results to the latest
 * onResult.
 */
public final class ActivityResultRegistryKt {
    private ActivityResultRegistryKt() {
    }

    public static c.i_2 rememberLauncherForActivityResult(Object contract, Function1 onResult,
            runtime.Composer composer, int changed) {
        // Nothing unregisters the launcher when it leaves composition; androidx unregisters it on
        // dispose.
        Object slot = composer.rememberedValue();
        if (slot == runtime.Markers.EMPTY) {
            slot = new c.i_2((androidx.activity.ComponentActivity) composer.activity, contract, onResult);
            composer.updateRememberedValue(slot);
        }
        c.i_2 launcher = (c.i_2) slot;
        launcher.onResult = onResult;
        return launcher;
    }
}
