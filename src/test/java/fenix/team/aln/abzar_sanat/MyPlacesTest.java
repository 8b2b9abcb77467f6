/*
 * Robolectric tests drive the app from the splash screen through log in and city choice to the
 * list of the user's places, then open the add or edit form, fill it, attach photos and submit,
 * checking rows, statuses, toasts and snackbars. The helpers chain in order: main, myPlaces,
 * newForm or form, fill, addPhoto, then submit. While a form is in front the list controller is
 * paused and stopped, and submit restarts and resumes it before reading rows again. The nested
 * Gallery provider, registered under the media store authority in setUp, maps each picture URI to
 * a JPEG file in a temporary directory through its static count and dir. Each test logs in with
 * its own phone number.
 */
package fenix.team.aln.abzar_sanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Law;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My places (list, add and edit with photos) and the rules. */
@RunWith(RobolectricTestRunner.class)
public class MyPlacesTest {

    /**
     * Reads the same shared preferences the app writes, so tests can check stored upload limits.
     */
    ClsSharedPreference prefs;

    @Before
    public void setUp() throws Exception {
        Stub.server();
        prefs = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // Granted before any activity starts, so permission checks on the photo path pass with no
        // prompt to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A fresh directory for each test; count stays static, so picture ids keep rising across
        // the whole run and never repeat.
        Gallery.dir = Files.createTempDirectory("gallery").toFile();
        // Media store URIs the app queries or inserts into now reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    @Test
    public void addAPlaceWithAPhotoAndFindItInTheList() throws Exception {
        ActivityController<Act_List_Request> list = myPlaces("9125550001");
        // A new account has no places yet, so the empty-list label shows.
        assertEquals(View.VISIBLE, list.get().tvNotItem.getVisibility());
        Act_Insert_Place form = fill(newForm(list), "ابزار البرز شهریار");
        addPhoto(form, picture(false));
        // The uploaded photo's path sits before the trailing empty entry that stands for the add
        // tile.
        assertTrue(form.list_path_img.get(0).startsWith("uploads/"));
        assertEquals("100%", form.tv_progress_percentage.getText().toString());
        assertEquals("اطلاعات شما درج شد،پس از تایید نمایش داده می شود", submit(form, list));
        List<View> rows = Stub.rows(list.get().rvList);
        assertEquals(1, rows.size());
        assertEquals("ابزار البرز شهریار", text(rows.get(0), R.id.tv_name));
        assertEquals("در حال بررسی", text(rows.get(0), R.id.tvStatus));
        // With a photo the no-picture label is hidden, and a new place shows the pending-review
        // status.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.tvNoPic).getVisibility());
    }

    @Test
    public void editAPlaceAndSeeTheChange() throws Exception {
        ActivityController<Act_List_Request> list = myPlaces("9125550002");
        Act_Insert_Place form = fill(newForm(list), "فروشگاه قدیم");
        // A null picture takes the camera path, so the bitmap reaches the app through
        // Gallery.insert.
        addPhoto(form, null);
        submit(form, list);
        Stub.rows(list.get().rvList).get(0).findViewById(R.id.ll_Item).performClick();
        form = form(list);
        assertEquals("فروشگاه قدیم", form.edtTitle.getText().toString());
        assertEquals("ابزار برقی", form.tvzirdaste.getText().toString());
        assertEquals("شهریار", form.tvCity.getText().toString());
        // One saved photo plus the trailing empty add entry gives 2.
        assertEquals(2, form.list_path_img.size());
        assertEquals(2, prefs.getmaxupload_temp());
        form.edtTitle.setText("فروشگاه نو");
        assertEquals("تغییرات ثبت شد.", submit(form, list));
        List<View> rows = Stub.rows(list.get().rvList);
        assertEquals(1, rows.size());
        assertEquals("فروشگاه نو", text(rows.get(0), R.id.tv_name));
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.tvNoPic).getVisibility());
    }

    @Test
    public void aRowReusedForAPlaceWithMorePicturesShowsThemAll() throws Exception {
        ActivityController<Act_List_Request> list = myPlaces("9125550006");
        Act_Insert_Place form = fill(newForm(list), "دو عکس");
        addPhoto(form, picture(false));
        addPhoto(form, picture(false));
        submit(form, list);
        form = fill(newForm(list), "یک عکس");
        addPhoto(form, picture(false));
        submit(form, list);
        RecyclerView rows = list.get().rvList;
        View row = Stub.rows(rows).get(0);
        assertEquals(View.GONE, row.findViewById(R.id.ivImg2).getVisibility());
        // Row 0 holds the newest place, which has one photo; binding the same view with position
        // 1, the two-photo place, shows whether the adapter turns ivImg2 back on rather than
        // leaving it hidden.
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(row), 1);   // as scrolling reuses it
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivImg2).getVisibility());
    }

    @Test
    public void theSeedAccountsPlacesShowTheirReviewStatesAndTheReviewersMessage() throws Exception {
        // This account's three places and their statuses come from the server's seed data.
        ActivityController<Act_List_Request> list = myPlaces("9127770001");
        List<View> rows = Stub.rows(list.get().rvList);
        assertEquals(3, rows.size());
        assertEquals("گزارش تخلف", text(rows.get(0), R.id.tvStatus));
        assertEquals("رد شده", text(rows.get(1), R.id.tvStatus));
        assertEquals("تایید شده", text(rows.get(2), R.id.tvStatus));
        rows.get(0).findViewById(R.id.ll_Item).performClick();
        Act_Insert_Place form = form(list);
        assertEquals(View.VISIBLE, form.rl_violation.getVisibility());
        assertTrue(form.tv_dec_violation.getText().toString().startsWith("تصاویر این مکان به فروشگاه دیگری"));
    }

    @Test
    public void theRulesShowTheTextSavedAtStartUp() throws Exception {
        Act_Main main = main("9125550003");
        main.findViewById(R.id.tvLaw).performClick();
        // The dialog text is the rules text the splash screen stored at start-up.
        String shown = ((Dialog_Law) Stub.next(main)).tv_content.getText().toString();
        assertTrue(shown, shown.contains("قوانین و مقررات") && shown.contains("پس از بررسی و تایید"));
    }

    @Test
    public void theFormsChecksShowTheirMessagesAndSendNothing() throws Exception {
        Act_Insert_Place form = newForm(myPlaces("9125550004"));
        // The sub-group picker refuses to open until a category is chosen.
        assertEquals("ابتدا دسته بندی را انتخاب کنید.", Stub.toast(() -> form.change_zirmajmooe.performClick()));
        // Checks run in order: category, title, phone, then image; each call shows only the first
        // failure.
        assertEquals("دسته بندی خود را انتخاب کنید", check(form));
        fill(form, "");
        assertEquals("عنوان فروشگاه و یا تولیدی خود را وارد کنید", check(form));
        // A four-digit phone fails; the eleven-digit one below passes.
        form.edtPhone.setText("0912");
        assertEquals("تلفن خود را وارد کنید", check(form));
        form.edtPhone.setText("02165221100");
        form.edtTitle.setText("تولیدی نمونه");
        assertEquals("تصویر انتخاب شود", check(form));
        // another type of place drops the sub-group and sub-category of the first
        form.change_category.performClick();
        Stub.pick(form, "تولیدی");
        // Switching type clears the sub-group, so that message now comes before the image one.
        assertEquals("زیرمجموعه خود را انتخاب کنید", check(form));
        // No request was created, since every submit stopped at a check.
        assertNull(form.call);
    }

    @Test
    public void photosStopAtTheUploadLimitAndARefusedOneTakesNoPlace() throws Exception {
        Act_Insert_Place form = newForm(myPlaces("9125550005"));
        assertEquals(3, prefs.getmaxupload());
        // A zero-byte file is refused on upload, so the list keeps only its add entry.
        addPhoto(form, picture(true));
        assertEquals("فایلی ارسال نشده است", ShadowToast.getTextOfLatestToast());
        assertEquals(1, form.list_path_img.size());
        addPhoto(form, picture(false));
        addPhoto(form, null);
        addPhoto(form, picture(false));
        // Three accepted photos plus the add entry make 4, so the limit of 3 is reached.
        assertEquals(4, form.list_path_img.size());
        // At the limit, tapping the add tile shows a toast and opens no picker.
        assertEquals("تعداد اپلود عکس حداکثر رسیده است", Stub.toast(() -> last(form).performClick()));
        // removing a photo frees its place
        Stub.rows(form.rv_list).get(1).findViewById(R.id.tvRemoveImage).performClick();
        ((Dialog_Custom) ShadowDialog.getLatestDialog()).tvOk.performClick();
        // After one removal a photo fits again; the count returns to 4 and the empty add entry is
        // again last.
        addPhoto(form, picture(false));
        assertEquals(4, form.list_path_img.size());
        assertEquals("", form.list_path_img.get(3));
    }

    /** From the launcher: start-up, log in, choose the city: the main screen. */
    Act_Main main(String phone) throws Exception {
        // The splash screen finishes once start-up work ends; its next activity is the login page.
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Stub.waitFor(splash::isFinishing);
        Activity page = Stub.logIn((Act_login) Stub.next(splash), phone);
        page.findViewById(R.id.tv_division).performClick();
        // pick chooses a list entry by its visible text.
        Stub.pick(page, "تهران");
        page.findViewById(R.id.tv_city).performClick();
        Stub.pick(page, "شهریار");
        page.findViewById(R.id.tvSubmit).performClick();
        return (Act_Main) Stub.next(page);
    }

    ActivityController<Act_List_Request> myPlaces(String phone) throws Exception {
        Act_Main main = main(phone);
        main.findViewById(R.id.tvListRequest).performClick();
        // Built from the started intent as a controller, so the test can drive the list's
        // lifecycle later.
        ActivityController<Act_List_Request> list = Robolectric.buildActivity(Act_List_Request.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // The loading overlay hides once the list has loaded.
        Stub.waitFor(() -> list.get().rlLoading.getVisibility() == View.GONE);
        return list;
    }

    Act_Insert_Place newForm(ActivityController<Act_List_Request> list) throws Exception {
        list.get().findViewById(R.id.tvNew_request).performClick();
        return form(list);
    }

    /** The form that the list opened; the list goes to the background. */
    Act_Insert_Place form(ActivityController<Act_List_Request> list) throws Exception {
        Act_Insert_Place form = (Act_Insert_Place) Stub.next(list.get());
        // Stopped here so that submit can restart and resume it, as happens when the form closes.
        list.pause().stop();
        Stub.waitFor(() -> form.rlLoading.getVisibility() == View.GONE);
        return form;
    }

    Act_Insert_Place fill(Act_Insert_Place form, String title) throws Exception {
        // Order matters: the sub-group needs a category first, and the sub-category comes after
        // the sub-group.
        form.change_category.performClick();
        Stub.pick(form, "فروشگاه");
        form.change_zirmajmooe.performClick();
        Stub.pick(form, "ابزارآلات");
        form.findViewById(R.id.change_zirdaste).performClick();
        Stub.pick(form, "ابزار برقی");
        form.edtTitle.setText(title);
        form.edtPhone.setText("02165220000");
        form.edtAddress.setText("خیابان ولیعصر");
        form.edt_description.setText("ابزار برقی");
        return form;
    }

    /** Submits; the list comes back to the front when the form closes. */
    String submit(Act_Insert_Place form, ActivityController<Act_List_Request> list) throws Exception {
        // The toast text is returned and the form must be finishing; a failed assert shows the
        // text.
        String shown = Stub.toast(() -> form.tv_submit_result.performClick());
        assertTrue(shown, form.isFinishing());
        list.restart().start().resume();
        Stub.waitFor(() -> list.get().rlLoading.getVisibility() == View.GONE);
        return shown;
    }

    /** Submits and returns the form's snackbar, once the previous one has gone. */
    String check(Act_Insert_Place form) {
        // Ten idle seconds let any earlier snackbar go, so the text read below belongs to this
        // submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        form.tv_submit_result.performClick();
        // Runs the posted work that shows the new snackbar.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) form.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Taps the add tile, then the gallery, which hands back picture, or (null) the camera. */
    void addPhoto(Act_Insert_Place form, Uri picture) throws Exception {
        // The last row of the photo list is the add tile.
        last(form).performClick();
        // The form's request is taken now so the loader's result can be delivered back to it at
        // the end.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity loader = Stub.next(form);
        ViewGroup options = (ViewGroup) ((ViewGroup) loader.findViewById(android.R.id.content)).getChildAt(0);
        // In the loader's first content child, entry 0 opens the gallery and entry 1 the camera.
        options.getChildAt(picture != null ? 0 : 1).performClick();
        Intent device = shadowOf(loader).getNextStartedActivityForResult().intent;
        assertEquals(picture != null ? Intent.ACTION_PICK : MediaStore.ACTION_IMAGE_CAPTURE, device.getAction());
        // A gallery result carries the picked URI; a camera result carries a 40 by 30 bitmap in
        // the data extra.
        Intent result = picture != null ? new Intent().setData(picture)
                : new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // Results are delivered by hand: first the device's to the loader, then the loader's own
        // result to the form.
        shadowOf(loader).receiveResult(device, Activity.RESULT_OK, result);
        shadowOf(form).receiveResult(request, shadowOf(loader).getResultCode(), shadowOf(loader).getResultIntent());
        // Returns only after the upload flag clears, so callers see the final list.
        Stub.waitFor(() -> !form.uploadingFile);
    }

    static View last(Act_Insert_Place form) {
        List<View> rows = Stub.rows(form.rv_list);
        return rows.get(rows.size() - 1);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The pre-incremented count gives a fresh id; with count at 2 the URI ends in 3 and the file
     * is 3.jpg. When empty is true the file has zero bytes.
     */
    static Uri picture(boolean empty) throws Exception {
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++Gallery.count);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!empty) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Files.write(Gallery.file(uri).toPath(), out.toByteArray());
        return uri;
    }

    /** The device's media store: a picture's row gives its file (MediaStore.DATA). */
    public static class Gallery extends ContentProvider {
        /**
         * Shared with picture(), so camera rows and picked pictures never share an id.
         */
        static int count;
        static File dir;

        static File file(Uri uri) {
            // The URI's last segment names the file; id 5 becomes 5.jpg in dir.
            return new File(dir, uri.getLastPathSegment() + ".jpg");
        }

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection and selection are ignored; each query returns one row holding the DATA
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file(uri).getPath()});
            return cursor;
        }

        /** The camera's picture (Media.insertImage): a new row whose file the app writes. */
        public Uri insert(Uri uri, ContentValues values) {
            // Writes the app makes through the resolver's output stream for this item land in its
            // file, which query then reports.
            Uri item = ContentUris.withAppendedId(uri, ++count);
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file(item));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return item;
        }

        /**
         * Fixed answers: one row updated, none deleted, and no type.
         */
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }

        public int delete(Uri uri, String selection, String[] args) { return 0; }

        public String getType(Uri uri) { return null; }
    }
}
