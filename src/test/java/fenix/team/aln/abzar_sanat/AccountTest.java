/*
 * Robolectric tests drive the message tab, the profile screen and push handling through real
 * activities, calling Stub for login, taps, waits and activity hops. Each test starts from
 * Stub.server() and a saved city, logs in with its own phone number, and checks views, toasts,
 * stored preferences and started intents. Persistence is checked by building a fresh Act_Main,
 * whose tabs load their data again, and reading the same screen there. pickPhoto walks the whole
 * photo flow: from the profile through the loader screen and a fake media provider back to the
 * upload.
 */
package fenix.team.aln.abzar_sanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Description;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Import_Loader;
import fenix.team.aln.abzar_sanat.fragment.Frg_Profile;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Messages, the profile, push links. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    ClsSharedPreference prefs;

    /**
     * Runs before each test against a new Robolectric application, so the preferences start out
     * with only the city stored here.
     */
    @Before
    public void setUp() throws Exception {
        Stub.server();
        prefs = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        prefs.submitIdCity(102);
    }

    /** Logs in with the code that the server "sent"; Act_First_Page then opens Act_Main for the saved city. */
    Act_Main logIn(String phone) throws Exception {
        return (Act_Main) Stub.next(Stub.logIn(phone));
    }

    /**
     * Returns the toast text that Stub.toast reports for a tap on view, which the tests compare
     * with the expected confirmation.
     */
    static String toastOfTap(final View view) throws Exception {
        return Stub.toast(new Runnable() {
            public void run() {
                Stub.tap(view);
            }
        });
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Waits until the list holds count messages; returns the rows laid out from its first shown one. */
    static List<View> messages(final RecyclerView list, final int count) throws Exception {
        // The wait first needs an adapter, since page 1 installs it. For example, count 10 matches
        // the first page, and 12 matches the first page plus a second page of two rows.
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        return Stub.rows(list);
    }

    /**
     * Opens the messages tab and waits for its first ten rows.
     */
    static List<View> messages(Act_Main main) throws Exception {
        Stub.tap(main.tvPm);
        return messages(main.frg_pm.rvPm, 10);
    }

    /**
     * The profile counts as loaded once its main panel is visible and the answer has filled the
     * phone field.
     */
    static Frg_Profile profile(Act_Main main) throws Exception {
        Stub.tap(main.tvProfile);
        final Frg_Profile profile = main.frg_profile;
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return profile.rlMain.getVisibility() == View.VISIBLE && profile.edtPhone.length() > 0;
            }
        });
        return profile;
    }

    /**
     * A new host whose onCreate clears the load flags, so its tabs fetch again; tests use it to
     * see what survived.
     */
    static Act_Main newMain() {
        return Robolectric.buildActivity(Act_Main.class).setup().get();
    }

    /** The device's media provider: its one picture, with the file path that the app reads. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pickPhoto before the provider is queried.
         */
        static File picture;

        /**
         * Answers every query with one row holding the picture's path. Because the row has a
         * single value, the projection must name exactly one column or MatrixCursor throws.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{picture.getAbsolutePath()});
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "image/jpeg"; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps the photo, grants the permissions, picks a picture of size bytes in the gallery; waits for the upload. */
    static void pickPhoto(Act_Main main, final Frg_Profile profile, int size) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Stub.tap(profile.iv_add);
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Dialog_Import_Loader.class.getName(), request.intent.getComponent().getClassName());
        Dialog_Import_Loader loader = Robolectric.buildActivity(Dialog_Import_Loader.class, request.intent).setup().get();
        // The gallery choice is the first child of the loader layout's root view; its text is
        // checked so that a layout change fails here rather than later.
        View gallery = ((ViewGroup) ((ViewGroup) loader.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("انتخاب از گالری", ((TextView) gallery).getText().toString());
        gallery.performClick();
        IntentForResult pick = shadowOf(loader).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked image is a temp file of size zero bytes: 50000, 1000 or 0 in the tests below.
        Gallery.picture = File.createTempFile("photo", ".jpg");
        Files.write(Gallery.picture.toPath(), new byte[size]);
        // Registered under the authority media, so the content Uri returned as the pick result
        // reaches Gallery.query.
        Robolectric.buildContentProvider(Gallery.class).create("media");
        shadowOf(loader).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertTrue(loader.isFinishing());
        // The loader's result code and intent are handed to the main activity as the answer to its
        // request.
        shadowOf(main).receiveResult(request.intent, shadowOf(loader).getResultCode(), shadowOf(loader).getResultIntent());
        assertTrue(ShadowToast.showedToast("در انتظار اپلود"));
        // Waits until the profile clears uploadingFile, whether the server accepted the file or
        // not.
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !profile.uploadingFile;
            }
        });
        assertEquals(View.GONE, profile.rlBgUpload.getVisibility());
    }

    /**
     * An unread message shows the tvCountProduct marker. Opening it shows its full text, and a
     * fresh host no longer shows the marker on that row.
     */
    @Test
    public void aMessageOpensWholeAndCountsAsRead() throws Exception {
        Act_Main main = logIn("9122220001");
        View row = messages(main).get(0);
        assertEquals("نظرسنجی", title(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvCountProduct).getVisibility());
        Stub.tap(row.findViewById(R.id.rlClick));
        Act_Pm_Single single = (Act_Pm_Single) Stub.next(main);
        Stub.waitShown(single.llMain);
        assertEquals("نظر شما درباره برنامه برای ما ارزشمند است.", single.tv_content.getText().toString().trim());
        assertEquals(11, prefs.getMessageCount());
        row = messages(newMain()).get(0);
        assertEquals(View.GONE, row.findViewById(R.id.tvCountProduct).getVisibility());
    }

    /**
     * The stored phone is shown with a leading zero, and the six-digit code is copied to the
     * clipboard on tap. Saving stores first and last name joined by a space and switches back to
     * the home tab.
     */
    @Test
    public void profileShowsTheUsersDataCopiesTheCodeAndSavesANewName() throws Exception {
        Act_Main main = logIn("9122220003");
        Frg_Profile profile = profile(main);
        assertEquals("09122220003", profile.edtPhone.getText().toString());
        String code = profile.tvCode.getText().toString();
        assertTrue(code.matches("\\d{6}"));
        assertEquals("کد معرف کپی گردید", toastOfTap(profile.tvCode));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        profile.edtName.setText("علی");
        profile.edtLastName.setText("رضایی");
        assertEquals("ثبت گردید", toastOfTap(profile.tvsubmit));
        assertEquals("علی رضایی", prefs.getKeyUserflname());
        assertEquals(Act_Main.TAB_HOME, main.current_tab);
        Frg_Profile again = profile(newMain());
        assertEquals("علی", again.edtName.getText().toString());
        assertEquals("رضایی", again.edtLastName.getText().toString());
    }

    /**
     * A 50000-byte upload ends at 100% and shows the delete button, also on a fresh host. After
     * the confirm dialog, the button becomes GONE on this fragment, while a fresh profile starts
     * with it INVISIBLE.
     */
    @Test
    public void aPhotoIsUploadedAndDeletedAfterItsConfirm() throws Exception {
        Act_Main main = logIn("9122220004");
        Frg_Profile profile = profile(main);
        pickPhoto(main, profile, 50000);
        assertEquals("100%", profile.tv_progress_percentage.getText().toString());
        assertEquals(View.VISIBLE, profile.iv_del.getVisibility());
        assertEquals(View.VISIBLE, profile(newMain()).iv_del.getVisibility());

        Stub.tap(profile.iv_del);
        Dialog_Custom confirm = (Dialog_Custom) ShadowDialog.getLatestDialog();
        assertEquals("آیا مایل به حذف تصویر هستید ؟", confirm.tvMessage.getText().toString());
        assertEquals("با موفقیت حذف شد", toastOfTap(confirm.tvOk));
        assertEquals(View.GONE, profile.iv_del.getVisibility());
        assertEquals("", prefs.getPhotoProfile());
        assertEquals(View.INVISIBLE, profile(newMain()).iv_del.getVisibility());
    }

    /**
     * Cancel in the exit dialog keeps the login, while OK logs out and restarts at Splash_Screen
     * in a new, cleared task. Logging in again brings back the photo kept by the server, and a
     * later name save must leave that photo in place.
     */
    @Test
    public void logOutAfterItsConfirmThenANameChangeKeepsThePhoto() throws Exception {
        Act_Main main = logIn("9122220005");
        Frg_Profile profile = profile(main);
        pickPhoto(main, profile, 1000);
        Stub.tap(profile.getView().findViewById(R.id.tvExit));
        Dialog_Custom confirm = (Dialog_Custom) ShadowDialog.getLatestDialog();
        assertEquals("خروج از حساب کاربری", confirm.tvTitle.getText().toString());
        Stub.tap(confirm.tvCancel);
        assertTrue(prefs.isLoggedIn());
        Stub.tap(profile.getView().findViewById(R.id.tvExit));
        confirm = (Dialog_Custom) ShadowDialog.getLatestDialog();
        assertEquals("خارج شدید", toastOfTap(confirm.tvOk));
        assertFalse(prefs.isLoggedIn());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(Splash_Screen.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());

        // back in: the profile that the server keeps, whose photo a name change must not drop
        profile = profile(logIn("9122220005"));
        assertEquals(View.VISIBLE, profile.iv_del.getVisibility());
        profile.edtName.setText("مریم");
        profile.edtLastName.setText("کریمی");   // the form asks for both names
        assertEquals("ثبت گردید", toastOfTap(profile.tvsubmit));
        profile = profile(newMain());
        assertEquals("مریم", profile.edtName.getText().toString());
        assertEquals(View.VISIBLE, profile.iv_del.getVisibility());
    }

    /**
     * An empty file gets the server's refusal message and no delete button, both here and on a
     * fresh host.
     */
    @Test
    public void aPhotoThatTheServerRefusesIsNotKept() throws Exception {
        Act_Main main = logIn("9122220007");
        Frg_Profile profile = profile(main);
        pickPhoto(main, profile, 0);
        assertEquals("فایلی ارسال نشده است", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, profile.iv_del.getVisibility());
        assertEquals(View.INVISIBLE, profile(newMain()).iv_del.getVisibility());
    }

    /**
     * Scrolling to the tenth row reaches the end of the first page and triggers the next request;
     * two more rows arrive, and the last one carries the expected title.
     */
    @Test
    public void theSecondPageOfMessagesComesOnScrolling() throws Exception {
        Act_Main main = logIn("9122220002");
        messages(main);
        RecyclerView list = main.frg_pm.rvPm;
        list.scrollToPosition(9);
        Stub.rows(list);
        messages(list, 12);
        list.scrollToPosition(11);
        List<View> rows = Stub.rows(list);
        assertEquals("به ابزار صنعت خوش آمدید", title(rows.get(rows.size() - 1)));
    }

    /**
     * Starts Act_Getpush with the app name, action and link extras that a push would carry.
     */
    static Activity push(String app, String action, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Getpush.class);
        intent.putExtra("app_name", app).putExtra("action_type", action).putExtra("link", link);
        return Robolectric.buildActivity(Act_Getpush.class, intent).setup().get();
    }

    @Test
    public void aProductPushOpensTheProductThroughMain() throws Exception {
        // The product push finishes at once, and two hops through the next started activities lead
        // to Dialog_Description.
        Activity push = push("abzarsanat", "product", "2");
        assertTrue(push.isFinishing());
        Dialog_Description product = (Dialog_Description) Stub.next(Stub.next(push));
        Stub.waitShown(product.llMain);
        assertEquals("دریل بوش مدل GSB 16 RE", product.tv_title.getText().toString());
    }

    @Test
    public void aWebLinkPushOpensTheBrowser() throws Exception {
        Activity push = push("abzarsanat", "linksite", "abzarsanat.example/off");
        Intent view = shadowOf(push).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://abzarsanat.example/off", view.getDataString());
        assertTrue(push.isFinishing());
    }

    @Test
    public void aPushForAnotherAppIsIgnored() throws Exception {
        // A push whose app_name does not match starts no activity at all.
        assertNull(shadowOf(push("otherapp", "product", "2")).getNextStartedActivity());
    }
}
