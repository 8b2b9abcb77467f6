/*
 * Drives the app from its launcher activity without a device. Each activity that the current one
 * starts by explicit component is built in turn with the started intent, and its visible texts are
 * printed. A loop pumps the main looper every 50 ms, prints each new toast and any implicit
 * intent, and ends once 4 s of wall-clock time pass with no new activity. The last activity's
 * texts and every entry of the setting and userlog preference files are then printed. print and
 * texts share one depth-first walk of the view tree.
 */
package fenix.team.aln.abzar_sanat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host here (README): starts the launcher, Splash_Screen, against the server that `abzar.server` names
 * (default http://127.0.0.1:8080/), opens every activity that the app starts as Android would, and prints each
 * screen's activity and visible texts, until the app waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static {
        // Runs once when the class loads, before the test, so code that reads java.vm.name sees
        // Dalvik rather than the host JVM's name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void run() throws Exception {
        Activity current = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        print(current);
        long quietSince = System.currentTimeMillis();
        int toasts = 0;
        // quietSince is reset on every new activity, so an activity opened at 1.5 s keeps the loop
        // going until 5.5 s.
        while (System.currentTimeMillis() - quietSince < 4000) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            // Only intents that name a component can be built here; others are just printed.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(cls, next).setup().get();
                quietSince = System.currentTimeMillis();
                print(current);
            } else if (next != null) {
                System.out.println("  intent for the system: " + next);
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + current.getClass().getSimpleName() + " waits for the user:");
        texts(current.getWindow().getDecorView());
        for (String file : new String[]{"setting", "userlog"}) {
            for (java.util.Map.Entry<String, ?> e : current.getSharedPreferences(file, Context.MODE_PRIVATE).getAll().entrySet()) {
                String value = String.valueOf(e.getValue());
                // Values longer than 70 characters are cut to 70 plus an ellipsis.
                System.out.println("  saved " + e.getKey() + " = " + (value.length() > 70 ? value.substring(0, 70) + "..." : value));
            }
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    static void texts(View view) {
        // A hidden view's whole subtree is skipped, so only what the user could see is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
