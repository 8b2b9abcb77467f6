package fenix.team.aln.abzar_sanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;



import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 3: start-up, log in with an SMS code, choose a province and a city. */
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
        assertTrue(prefs.getLaw().contains("قوانین و مقررات"));
        assertEquals("AbZr7kQ2xP9", prefs.getSMS_CODE());
        assertFalse(prefs.getFriestRun());
        assertTrue(Stub.next(splash) instanceof Act_login);
    }

    @Test
    public void startUpWithABlockedAccountsSessionLogsOutAndSaysSo() throws Exception {
        Stub.logIn("9127770002");   // the seed's blocked account
        assertTrue(prefs.isLoggedIn());
        Robolectric.buildActivity(Splash_Screen.class).setup();
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof Dialog_Custom;
            }
        });
        assertEquals("حساب کاربری شما مسدود شده است", ((Dialog_Custom) ShadowDialog.getLatestDialog()).tvMessage.getText().toString());
        assertFalse(prefs.isLoggedIn());
    }

    Act_login login(String phone) {
        Act_login login = Robolectric.buildActivity(Act_login.class).setup().get();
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
        return (Act_Activation) Stub.next(login);
    }

    @Test
    public void theRightCodeLogsIn() throws Exception {
        Act_Activation activation = codeSentTo("9121110001");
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
        assertEquals(102, prefs.getIdCity());
        assertEquals("شهریار", prefs.get_Name_City());
        assertTrue(Stub.next(page) instanceof Act_Main);
    }
}
