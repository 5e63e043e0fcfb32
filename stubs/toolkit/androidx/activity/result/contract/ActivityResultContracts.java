/*
 * Both contracts are empty markers, while androidx contracts create intents and parse results.
 */
package androidx.activity.result.contract;

/** Android library stand-in: the two result contracts the app uses. */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Input: an Intent; started with startActivityForResult; output: an ActivityResult. */
    public static final class StartActivityForResult {
    }

    /** Input: a permission name; asked with requestPermissions; output: Boolean granted. */
    public static final class RequestPermission {
    }
}
