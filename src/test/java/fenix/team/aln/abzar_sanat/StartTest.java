/*
 * Robolectric tests cover start-up, log in with an SMS code, and the province and city choice,
 * checking stored preferences and the activity each screen opens next. Each test sets up the stub
 * server first; a test that changes a server setting restores it in a finally block. The login and
 * codeSentTo helpers take a phone number up to the activation screen.
 */
package fenix.team.aln.abzar_sanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;



import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.dialog.Dialog_UpdateApp;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

/** Start-up, log in with an SMS code, choose a province and a city. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    ClsSharedPreference prefs;

    @Before
    public void setUp() throws Exception {
        Stub.server();
        prefs = new ClsSharedPreference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startUpStoresTheConfigurationAndOpensLogin() throws Exception {
        final Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        // The splash screen stores the rules text and SMS code from the server's configuration.
        assertTrue(prefs.getLaw().contains("قوانین و مقررات"));
        assertEquals("AbZr7kQ2xP9", prefs.getSMS_CODE());
        // The first-run flag is cleared after start-up.
        assertFalse(prefs.getFriestRun());
        assertTrue(Stub.next(splash) instanceof Act_login);
    }

    @Test
    public void startUpWithABlockedAccountsSessionLogsOutAndSaysSo() throws Exception {
        // A session is stored before the splash starts, so start-up checks this account.
        Stub.logIn("9127770002");   // the seed's blocked account
        assertTrue(prefs.isLoggedIn());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // Waits for the dialog, not for finishing, since a blocked start stays on the splash
        // screen.
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof Dialog_Custom;
            }
        });
        Dialog_Custom blocked = (Dialog_Custom) ShadowDialog.getLatestDialog();
        assertEquals("حساب کاربری شما مسدود شده است", blocked.tvMessage.getText().toString());
        assertFalse(prefs.isLoggedIn());
        assertFalse(splash.isFinishing());
        Stub.tap(blocked.tvOk);   // its OK starts the app again, logged out
        // Tapping OK starts the splash screen again.
        assertEquals(Splash_Screen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionShowsTheUpdatePromptAndItsLaterGoesOnToLogin() throws Exception {
        // A higher version than the one restored in finally makes the splash screen show the
        // update prompt.
        Stub.server.setting("version_app", "23");
        try {
            final Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
            Stub.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    // The prompt is started for a result, so waiting on that request shows it has
                    // opened.
                    return shadowOf(splash).peekNextStartedActivityForResult() != null;
                }
            });
            Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
            assertFalse(splash.isFinishing());
            Dialog_UpdateApp prompt = (Dialog_UpdateApp) Stub.next(splash);
            assertEquals("نسخه جدید: 23", prompt.tvVersion.getText().toString());
            Stub.tap(prompt.findViewById(R.id.tvLater));
            // The prompt's result is delivered back to the splash screen by hand, which then goes
            // on to login.
            shadowOf(splash).receiveResult(request, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
            assertTrue(splash.isFinishing());
            assertTrue(Stub.next(splash) instanceof Act_login);
        } finally {
            Stub.server.setting("version_app", "22");
        }
    }

    @Test
    public void withoutNetworkTheSplashShowsSoAndItsRetryGoesOn() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored before retrying.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        network.setActiveNetworkInfo(null);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        assertEquals(View.VISIBLE, splash.rlNoWifi.getVisibility());
        network.setActiveNetworkInfo(connected);
        Stub.tap(splash.rlNoWifi);
        Stub.waitFinished(splash);
        assertTrue(Stub.next(splash) instanceof Act_login);
    }

    Act_login login(String phone) {
        Act_login login = Robolectric.buildActivity(Act_login.class).setup().get();
        // Selects the spinner's first entry before the number is typed.
        login.spinner.setSelection(0);
        login.edtPhone.setText(phone);
        login.tvLogin.performClick();
        return login;
    }

    Act_Activation codeSentTo(String phone) throws Exception {
        final Act_login login = login(phone);
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        // Login finishes once the code has been sent and opens activation.
        return (Act_Activation) Stub.next(login);
    }

    @Test
    public void theRightCodeLogsIn() throws Exception {
        Act_Activation activation = codeSentTo("9121110001");
        // The code the stub server recorded as sent for this number.
        String code = Stub.server.lastCode("98*9121110001");
        assertNotNull(code);
        activation.edtCode.setText(code);
        activation.tvConfirm.performClick();
        Stub.waitFinished(activation);
        assertTrue(prefs.isLoggedIn());
        assertNotNull(prefs.getToken());
        assertTrue(Stub.next(activation) instanceof Act_First_Page);
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() throws Exception {
        final Act_Activation activation = codeSentTo("9121110002");
        String code = Stub.server.lastCode("98*9121110002");
        // Whichever of the two fixed codes differs from the sent one is typed, so the entry is
        // always wrong.
        activation.edtCode.setText(code.equals("00000") ? "11111" : "00000");
        assertEquals("کد وارد شده صحیح نیست", Stub.toast(new Runnable() {
            public void run() {
                activation.tvConfirm.performClick();
            }
        }));
        assertFalse(activation.isFinishing());
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void anEmptyPhoneSendsNothing() throws Exception {
        final Act_login login = Robolectric.buildActivity(Act_login.class).setup().get();
        assertEquals("شماره موبایل را وارد نمایید", Stub.toast(new Runnable() {
            public void run() {
                login.tvLogin.performClick();
            }
        }));
        assertFalse(login.isFinishing());
        // An empty phone starts no activity at all.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void choosingProvinceAndCitySavesBothAndOpensMain() throws Exception {
        Act_First_Page page = Robolectric.buildActivity(Act_First_Page.class).setup().get();
        page.findViewById(R.id.tv_division).performClick();
        Stub.pick(page, "تهران");
        page.findViewById(R.id.tv_city).performClick();
        Stub.pick(page, "شهریار");
        page.findViewById(R.id.tvSubmit).performClick();
        assertEquals(1, prefs.getIdDivision());
        // The ids the server data gives the chosen province and city.
        assertEquals(102, prefs.getIdCity());
        assertEquals("شهریار", prefs.get_Name_City());
        assertTrue(Stub.next(page) instanceof Act_Main);
    }
}
