/*
 * Starts MainActivity with no stored session and compares every text on its window, in order,
 * against the sign-in screen. collect walks the view tree depth first, writing each EditText as
 * its hint in brackets and skipping empty TextViews, so the expected list holds only field labels
 * and shown text.
 */
package site.jalvivex.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: MainActivity composes the app's root into Views; with no stored session that is the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void opensOnTheSignInScreenWithNoStoredSession() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles once so the posted composition has run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        assertEquals(List.of("OrbitVPN", "A small, private route when your normal one is not enough.", "Sign in",
                "Use the account provided with your access.", "[Username]", "[Password]", "Continue",
                "This device is bound to the account after the first successful sign-in."), shown);
    }

    /**
     * EditText is checked first because it is itself a TextView; a view that is neither text nor a
     * group adds nothing.
     */
    private static void collect(View view, List<String> shown) {
        if (view instanceof EditText) {
            shown.add("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
