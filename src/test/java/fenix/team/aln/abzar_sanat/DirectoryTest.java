/*
 * Robolectric tests of the city directory, run against the stub server with city 101 saved in the
 * app's preferences before each test. Screens are opened with start, which puts one int extra on
 * an explicit intent, or reached with tap, which finds a row by its title and taps it. titles
 * polls through Stub.waitFor until a list holds an exact count of laid-out rows, reading tv_title,
 * or else tv_name, from each. unreachable points abzar.server at a port where nothing answers
 * until the screen shows its retry, then restores the address. searchTwice checks that a second
 * search replaces the rows of the first.
 */
package fenix.team.aln.abzar_sanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Select_SubCategory;
import fenix.team.aln.abzar_sanat.dialog.Dialog_violation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The city directory (categories, sub-categories, places, their searches) and a place's page. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    /**
     * Made anew in each setUp over the test application, and read by logIn to check that logging
     * in took effect.
     */
    ClsSharedPreference prefs;

    @Before
    public void setUp() throws Exception {
        Stub.server();
        prefs = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // Saved before any screen opens, so lists and searches are limited to this city, which the
        // other-city checks below rely on.
        prefs.submitIdCity(101);   // تهران
    }

    @Test
    public void theCategoryTabLeadsToTheSubCategoriesAndThePlacesOfTheCity() throws Exception {
        Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        Stub.tap(main.tvCategory);
        // The category tab lists 5 categories, and the one with the given title is tapped.
        tap(main.frg_category.rvList, "ابزارآلات", 5);
        Act_Sub_Category sub = (Act_Sub_Category) Stub.next(main);
        tap(sub.rvList, "ابزار برقی", 3);
        assertEquals("ابزارآلات", sub.tv_name.getText().toString());
        Act_Place_Category places = (Act_Place_Category) Stub.next(sub);
        // The first page of places holds 10.
        assertEquals(10, titles(places.rvList, 10).size());
        assertEquals("ابزار برقی", places.tv_title.getText().toString());
        List<String> all = titles(places.rvList, 13);   // the second page, once the list is scrolled to its end
        assertTrue(all.contains("فروشگاه ابزار پایتخت"));
        assertFalse(all.contains("فروشگاه ابزار شهریار"));   // same sub-category, other city
    }

    @Test
    public void searchingSubCategoriesMatchesTitlesOrShowsTheEmptyState() throws Exception {
        Act_Sub_Category sub = start(Act_Sub_Category.class, "id_category", 1);
        // search returns the screen it typed into, so Stub.next yields the search screen that
        // screen started.
        Act_Search_Place_Category search = (Act_Search_Place_Category) Stub.next(search(sub, sub.etSearch, sub.findViewById(R.id.ivSearch), "ابزار"));
        assertEquals(2, titles(search.rvListItem, 2).size());
        tap(search.rvListItem, "ابزار دستی", 2);
        Act_Place_Category places = (Act_Place_Category) Stub.next(search);
        assertEquals("[ابزار دستی فرهاد]", titles(places.rvList, 1).toString());

        search = (Act_Search_Place_Category) Stub.next(search(sub, sub.etSearch, sub.findViewById(R.id.ivSearch), "تراشکاری"));
        Stub.waitShown(search.tvNotItem);   // a sub-category of another category
        assertEquals(0, search.rvListItem.getAdapter().getItemCount());
    }

    @Test
    public void searchingPlacesMatchesTitlesOrShowsTheEmptyState() throws Exception {
        Act_Place_Category places = start(Act_Place_Category.class, "id_category", 101);
        Act_Search_Place search = (Act_Search_Place) Stub.next(search(places, places.etSearch, places.findViewById(R.id.ivSearch), "امید"));
        assertEquals("[فروشگاه ابزار امید]", titles(search.rvListItem, 1).toString());
        Stub.rows(search.rvListItem).get(0).findViewById(R.id.ll_Item).performClick();
        // The tapped place opens a screen whose intent carries its id, 10.
        assertEquals(10, Stub.next(search).getIntent().getIntExtra("id_place", 0));

        search = (Act_Search_Place) Stub.next(search(places, places.etSearch, places.findViewById(R.id.ivSearch), "نقش جهان"));
        Stub.waitShown(search.tvNotItem);   // a place of this sub-category in another city
        assertEquals(0, search.rvListItem.getAdapter().getItemCount());
    }

    @Test
    public void aPlacesPageShowsItsDetailsAndCallsItsPhone() throws Exception {
        Act_Single_Place place = firstPlace();
        assertEquals("فروشگاه ابزار البرز", place.tv_name.getText().toString());
        assertTrue(place.tv_content.getText().toString().startsWith("فروشگاه ابزار البرز، عرضه"));
        assertEquals("تهران، خیابان لاله‌زار، پلاک 10", place.tvAddress.getText().toString());
        assertEquals(View.VISIBLE, place.rlLp_slider.getVisibility());
        assertEquals(1, place.mViewPager.getAdapter().getCount());
        // Calling only opens the dialer: the started intent is ACTION_DIAL with a tel: URI, not a
        // direct call.
        Stub.tap(place.findViewById(R.id.tvCall));
        Intent dial = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02133311000", dial.getData().toString());
    }

    @Test
    public void theFavouriteIsToggledOnTheServer() throws Exception {
        logIn("9124440001");
        final Act_Single_Place place = firstPlace();
        // heart reads which drawable resource the icon was made from: ic_fav_shadow when the place
        // is not a favourite, ic_fav_like when it is.
        assertEquals(R.drawable.ic_fav_shadow, heart(place));
        // Each click runs through Stub.toast, and the toast it yields is compared with the
        // expected text.
        assertEquals("\u0628\u0647 \u0644\u064a\u0633\u062a \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u064a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f", Stub.toast(click(place.ivFav)));
        assertEquals(R.drawable.ic_fav_like, heart(place));
        assertEquals(R.drawable.ic_fav_like, heart(loaded(start(Act_Single_Place.class, "id_place", 1))));   // kept by the server for this user
        assertEquals("\u0627\u0632 \u0644\u064a\u0633\u062a \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u064a \u062d\u0630\u0641 \u0634\u062f", Stub.toast(click(place.ivFav)));
        assertEquals(R.drawable.ic_fav_shadow, heart(place));
        assertEquals(R.drawable.ic_fav_shadow, heart(loaded(start(Act_Single_Place.class, "id_place", 1))));
    }

    @Test
    public void aReportIsSentToTheServer() throws Exception {
        logIn("9124440002");
        Act_Single_Place place = firstPlace();
        Stub.tap(place.findViewById(R.id.tv_violation));
        final Dialog_violation report = (Dialog_violation) Stub.next(place);
        // An empty text is refused with a toast; only after text is set does sending succeed and
        // close the form.
        assertEquals("متن گزارش تخلف را وارد نمایید", Stub.toast(click(report.tvSend)));
        report.edtText.setText("شماره تلفن این فروشگاه اشتباه است");
        assertEquals("گزارش شما با موفقیت ثبت شد", Stub.toast(click(report.tvSend)));
        assertTrue(report.isFinishing());
    }

    @Test
    public void loggedOutTheFavouriteAndTheReportAskToLogIn() throws Exception {
        Act_Single_Place place = firstPlace();
        Stub.tap(place.ivFav);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, place.ivFav.getVisibility());   // nothing sent
        // Cancel only closes the dialog.
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        Stub.tap(place.findViewById(R.id.tv_violation));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(place).getNextStartedActivity());   // no report form
        // tvOk leads to the login screen and finishes the place's page.
        dialog.findViewById(R.id.tvOk).performClick();
        assertTrue(Stub.next(place) instanceof Act_login);
        assertTrue(place.isFinishing());
    }

    @Test
    public void aPlaceTheServerDoesNotKnowShowsItsMessageAndRetry() throws Exception {
        // A one-element array lets the Runnable hand the activity it starts back to the test.
        final Act_Single_Place[] place = new Act_Single_Place[1];
        // The not-found toast comes while the screen starts, so the start itself runs inside
        // Stub.toast.
        assertEquals("مکان مورد نظر یافت نشد", Stub.toast(new Runnable() {
            public void run() {
                place[0] = start(Act_Single_Place.class, "id_place", 999);
            }
        }));
        assertEquals(View.VISIBLE, place[0].rlRetry.getVisibility());
        assertEquals(View.GONE, place[0].rlMain.getVisibility());
    }

    @Test
    public void thePlaceSearchPagesUpToItsShortLastPage() throws Exception {
        Act_Place_Category places = start(Act_Place_Category.class, "id_category", 101);
        Act_Search_Place search = (Act_Search_Place) Stub.next(search(places, places.etSearch, places.findViewById(R.id.ivSearch), "فروشگاه ابزار"));
        assertEquals(10, titles(search.rvListItem, 10).size());
        assertEquals(13, titles(search.rvListItem, 13).size());   // scrolled to the end of both pages
        // search is the last request the screen made, and its form is scanned for the page field.
        FormBody last = (FormBody) search.search.request().body();
        String page = null;
        for (int i = 0; i < last.size(); i++) {
            // The loop keeps the value of the last page field in the body, or null if the body has
            // none.
            page = last.name(i).equals("page") ? last.value(i) : page;
        }
        assertEquals("2", page);   // the last request: none past the short last page
        assertEquals(View.GONE, search.tvNotItem.getVisibility());
    }

    @Test
    public void aNewSearchShowsNoRowsOfTheSearchBefore() throws Exception {
        // Each search screen is started directly with its category id, and searchTwice sends its
        // searches from the keyboard.
        Act_Search_Place places = start(Act_Search_Place.class, "id_category", 101);
        assertEquals("[فروشگاه ابزار امید]", searchTwice(places.etSearch, "فروشگاه", "امید", places.rvListItem));
        Act_Search_Place_Category subs = start(Act_Search_Place_Category.class, "id_category", 1);
        assertEquals("[ابزار دستی]", searchTwice(subs.etSearch, "ابزار", "دستی", subs.rvListItem));
    }

    @Test
    public void aListRetriedAfterAFailureAsksForEachPageOnce() throws Exception {
        // The sub-category list first fails against an unreachable port and shows its retry view;
        // one tap on retry must then load it once.
        Act_Sub_Category sub = unreachable(() -> start(Act_Sub_Category.class, "id_category", 1));
        Stub.tap(sub.findViewById(R.id.tvRetry));
        titles(sub.rvList, 3);   // laid out to its end: the page to ask for next is 2
        assertEquals(2, sub.current_paging);
        Dialog_Select_SubCategory pick = unreachable(() -> start(Dialog_Select_SubCategory.class, "id_category", 1));
        Stub.tap(pick.findViewById(R.id.tvRetry));
        // The dialog's list must also stand at page 2 after its single retry.
        titles(pick.rvSelect, 3);
        assertEquals(2, pick.current_paging);
    }

    @Test
    public void theSliderWaitsAfterATapAndStopsWithItsPage() throws Exception {
        ActivityController<Act_Single_Place> screen = Robolectric.buildActivity(Act_Single_Place.class,
                new Intent(RuntimeEnvironment.getApplication(), Act_Single_Place.class).putExtra("id_place", 2)).setup();
        ViewPager slider = loaded(screen.get()).mViewPager;   // two pictures, turning every 5 s
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Trace: the tap comes at 3 s; at 8 s the slider is still on 0, since a tap holds it 10 s;
        // at 13 s it has moved to 1.
        looper.idleFor(Duration.ofSeconds(3));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(0, slider.getCurrentItem());   // 10 s for the user after a tap
        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(1, slider.getCurrentItem());
        // After the screen is destroyed, 5 more seconds, one full turn, must leave the slider on
        // 1.
        screen.pause().stop().destroy();
        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(1, slider.getCurrentItem());
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the screen while the server can't be reached, so that it shows its retry. */
    static <T extends Activity> T unreachable(Callable<T> open) throws Exception {
        // The address is saved and restored in finally, so a failed wait cannot leave later code
        // on the dead port.
        String url = System.getProperty("abzar.server");
        // Port 1 serves as a local port where nothing answers, so every request fails.
        System.setProperty("abzar.server", "http://127.0.0.1:1/");
        try {
            T screen = open.call();
            // Returns only once the screen's rlRetry view is shown.
            Stub.waitShown(screen.findViewById(R.id.rlRetry));
            return screen;
        } finally {
            System.setProperty("abzar.server", url);
        }
    }

    /** Searches from the keyboard, then at once for text; returns the rows when the replies to both have come. */
    static String searchTwice(TextView box, String first, String text, final RecyclerView list) throws Exception {
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);   // the box typed in has the focus
        box.setText(first);
        // The first search is sent and, before its reply, replaced by a second; only rows of the
        // second must remain.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the first rows, then sleeps 300 ms and runs the looper, so that a later reply
        // also lands before the rows are read.
        Stub.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        return titles(list, list.getAdapter().getItemCount()).toString();
    }

    void logIn(String phone) throws Exception {
        Stub.logIn(phone);
        // Fails at once if Stub.logIn did not leave the app logged in.
        assertTrue(prefs.isLoggedIn());
    }

    static <T extends Activity> T start(Class<T> screen, String extra, int id) {
        // The intent names the screen's class and carries one int extra, for example id_category
        // 101.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, id);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first place of the sub-category ابزار برقی, opened from its list. */
    Act_Single_Place firstPlace() throws Exception {
        Act_Place_Category places = start(Act_Place_Category.class, "id_category", 101);
        titles(places.rvList, 10);
        Stub.rows(places.rvList).get(0).findViewById(R.id.ll_Item).performClick();
        // The place is returned only once its main view is shown.
        return loaded((Act_Single_Place) Stub.next(places));
    }

    Act_Single_Place loaded(final Act_Single_Place place) throws Exception {
        // Waits until rlMain is visible, the sign that the place's data has been shown.
        Stub.waitShown(place.rlMain);
        return place;
    }

    static int heart(Act_Single_Place place) {
        // Compares by the resource the current drawable was created from, which Robolectric's
        // shadow records.
        return shadowOf(place.ivFav.getDrawable()).getCreatedFromResId();
    }

    /** Types the text into a screen's search box and taps its search button; returns the screen. */
    static Activity search(Activity screen, TextView box, View button, String text) {
        box.setText(text);
        Stub.tap(button);
        return screen;
    }

    static Runnable click(final View view) {
        // Wrapped in a Runnable so that Stub.toast can run the click and return the toast it
        // causes.
        return new Runnable() {
            public void run() {
                view.performClick();
            }
        };
    }

    /** Waits until the list holds count rows and returns the texts of their R.id.tv_title (or tv_name). */
    static List<String> titles(final RecyclerView list, final int count) throws Exception {
        final List<String> titles = new ArrayList<String>();
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Cleared on each poll, so titles from an earlier, shorter layout are not kept.
                titles.clear();
                if (list.getAdapter() == null) {
                    return false;
                }
                for (View row : Stub.rows(list)) {
                    TextView title = row.findViewById(R.id.tv_title);
                    // Rows without tv_title fall back to tv_name; a row with neither would throw.
                    titles.add((title != null ? title : (TextView) row.findViewById(R.id.tv_name)).getText().toString());
                }
                // Both the adapter and the laid-out rows must reach count, so a list whose rows
                // are not all laid out yet keeps the wait going.
                return list.getAdapter().getItemCount() == count && titles.size() == count;
            }
        });
        return titles;
    }

    /** Waits for count rows and taps the one that shows text. */
    static void tap(RecyclerView list, String text, int count) throws Exception {
        // indexOf gives -1 when no row shows the text, which the assert reports with the text it
        // looked for.
        int row = titles(list, count).indexOf(text);
        assertTrue(text + " not in the list", row >= 0);
        // Only the row's rlClick view is clicked, so every list used here needs that id in its
        // rows.
        Stub.rows(list).get(row).findViewById(R.id.rlClick).performClick();
    }

}
