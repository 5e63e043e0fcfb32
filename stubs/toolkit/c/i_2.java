package c;

/** Android library stand-in: the obfuscated name of the result launcher (ManagedActivityResultLauncher). */
public final class i_2 extends activity.ManagedActivityResultLauncher {
    public i_2(androidx.activity.ComponentActivity activity, Object contract, kotlin.jvm.functions.Function1 onResult) {
        super(activity, contract, onResult);
    }
}
