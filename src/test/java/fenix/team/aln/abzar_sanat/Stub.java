package fenix.team.aln.abzar_sanat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.abzar_sanat.dialog.Dialog_Select_SubCategory;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Test host: the stub server on a free port, and the device's main-looper delivery of Retrofit callbacks. */
public class Stub {

    static {
        // Retrofit posts callbacks on the main looper only when the VM looks like Android's, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public static StubServer server;

    public static StubServer server() throws Exception {
        // A device runs the looper after each click, where ButterKnife enables clicks again; Robolectric drops
        // what is still queued when a test ends, so the next test starts as the device would be by then.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("uploads"));
            System.setProperty("abzar.server", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads first). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the given one asked for, as Android would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started by " + from.getClass().getSimpleName(), intent != null);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out on a phone-sized screen, as the device would, and returns its rows. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Does the action and runs the main looper until the app shows a toast; returns its text. */
    public static String toast(Runnable action) throws Exception {
        final int shown = ShadowToast.shownToastCount();
        action.run();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.shownToastCount() > shown;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a view and lets the frame run, as between two taps on a device (ButterKnife takes one tap a frame). */
    public static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFinished(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    public static void waitShown(final View view) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return view.getVisibility() == View.VISIBLE;
            }
        });
    }

    /** Logs in on the login screen with the code that the server "sent"; returns the screen that opens next. */
    public static Activity logIn(Act_login login, String phone) throws Exception {
        login.spinner.setSelection(0);
        login.edtPhone.setText(phone);
        tap(login.tvLogin);
        waitFinished(login);
        Act_Activation activation = (Act_Activation) next(login);
        activation.edtCode.setText(server.lastCode("98*" + phone));
        tap(activation.tvConfirm);
        waitFinished(activation);
        return next(activation);
    }

    public static Activity logIn(String phone) throws Exception {
        return logIn(Robolectric.buildActivity(Act_login.class).setup().get(), phone);
    }

    /** Runs the picker that the screen started, taps the row with the given name and hands its result back. */
    public static void pick(Activity from, String text) throws Exception {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity dialog = next(from);
        final RecyclerView list = dialog.findViewById(dialog instanceof Dialog_Select_SubCategory ? R.id.rvSelect : R.id.rvSelect_city);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        for (View row : rows(list)) {
            TextView name = row.findViewById(R.id.tv_name);
            if (text.equals(name.getText().toString())) {
                name.performClick();
            }
        }
        assertTrue(text, dialog.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }
}
