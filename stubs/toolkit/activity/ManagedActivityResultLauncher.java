package activity;

/** Android library stand-in: another name of the result launcher. */
public class ManagedActivityResultLauncher extends androidx.activity.compose.ManagedActivityResultLauncher {
    public ManagedActivityResultLauncher(androidx.activity.ComponentActivity activity, Object contract,
            kotlin.jvm.functions.Function1 onResult) {
        super(activity, contract, onResult);
    }
}
