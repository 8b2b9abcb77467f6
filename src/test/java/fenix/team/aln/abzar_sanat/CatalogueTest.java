/*
 * Robolectric tests of the main screen's tabs, the home page, brands, categories, products, search
 * and paging, each run against the stub server set up in setUp. Helpers pump the main looper, or
 * poll with Stub.waitFor until a list holds an exact count, and then read one text view from each
 * laid-out row. The server address is the system property abzar.server. Tests that point it at a
 * path that answers 404, or at a port where nothing listens, put it back, and tearDown resets it,
 * so each test starts against the stub server's root. Screens opened by a tap are fetched with
 * Stub.next and cast to the expected activity.
 */
package fenix.team.aln.abzar_sanat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.abzar_sanat.dialog.Dialog_Description;
import fenix.team.aln.abzar_sanat.fragment.Frg_Home;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;

/** The main screen, home and the product catalogue, against the stub server's data. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test; serverPath builds its addresses from Stub.server's port.
        Stub.server();
    }

    @After
    public void tearDown() {
        // Restores the root address, so a test that left abzar.server on gone/ or on another
        // address cannot change the next test.
        serverPath("");
    }

    /** Points the app at a path of the stub server: "gone/" answers every call with 404, "" is the server itself. */
    static void serverPath(String path) {
        System.setProperty("abzar.server", "http://127.0.0.1:" + Stub.server.port() + "/" + path);
    }

    /** Runs the main looper for the given seconds of the app's clock. */
    static void runFor(int seconds) {
        // idleFor moves the looper's clock forward, so tasks posted with delays of up to that many
        // seconds run without real waiting, which the slider checks depend on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Waits until the list holds count items, lays it out and returns the texts of id in its rows. */
    static List<String> texts(final RecyclerView list, final int count, int id) throws Exception {
        // The count must match exactly, so a list still holding an earlier page, or one that grew
        // past count, keeps the wait going.
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        List<String> texts = new ArrayList<String>();
        // The texts follow the order of the rows Stub.rows gives, so index 0 is the first row.
        for (View row : Stub.rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    static Frg_Home home() throws Exception {
        final Frg_Home home = Robolectric.buildActivity(Act_Main.class).setup().get().frg_home;
        // Waiting for both adapters lets callers read the slider and the suggestion list right
        // after home returns.
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.rv_list_sugested.getAdapter() != null && home.mViewPager.getAdapter() != null;
            }
        });
        return home;
    }

    /** Types into the screen's search box and taps its search button. */
    static void search(View screen, String text) {
        EditText box = screen.findViewById(R.id.etSearch);
        // Focus is given to the box before typing, as a user would, ahead of the tap on ivSearch.
        box.requestFocus();
        box.setText(text);
        screen.findViewById(R.id.ivSearch).performClick();
    }

    @Test
    public void theTabsSwitchFragmentsAndEachLoadsItsList() throws Exception {
        Stub.logIn("9121110031");
        final Act_Main main = Robolectric.buildActivity(Act_Main.class).setup().get();
        assertTrue(main.frg_home.isVisible());
        main.tvCategory.performClick();
        // A tab shows its fragment and only hides the previous one, so the home fragment still
        // exists but is hidden.
        assertTrue(main.frg_category.isVisible() && main.frg_home.isHidden());
        assertEquals("ابزارآلات", texts((RecyclerView) main.frg_category.getView().findViewById(R.id.rvList), 5, R.id.tv_title).get(0));
        main.tvPm.performClick();
        assertEquals("نظرسنجی", texts((RecyclerView) main.frg_pm.getView().findViewById(R.id.rvList), 10, R.id.tvTitle).get(0));
        main.tvProfile.performClick();
        // The phone is filled in only after the profile's reply arrives; the logged-in 9121110031
        // is expected shown with a leading 0, as 09121110031.
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "09121110031".equals(main.frg_profile.edtPhone.getText().toString());
            }
        });
        main.tvHome.performClick();
        assertTrue(main.frg_home.isVisible() && main.frg_profile.isHidden());
    }

    @Test
    public void aDeepLinkOpensTheBrandThatItNames() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), Act_Main.class)
                .putExtra("action_type", "brand").putExtra("value_link", "1");
        // The action_type brand with value_link 1 makes Act_Main start the screen of brand 1 at
        // once, and its title is polled until it shows.
        final Act_Single_Brand brand = (Act_Single_Brand) Stub.next(Robolectric.buildActivity(Act_Main.class, link).setup().get());
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return brand.tv_title.getText().toString().equals("بوش");
            }
        });
    }

    @Test
    public void homeShowsTheSectorsSlidersBrandsAndSuggestionsAndPagesTheBrands() throws Exception {
        final Frg_Home home = home();
        // The slider holds three pages, matched by three indicator dots.
        assertEquals(3, home.mViewPager.getAdapter().getCount());
        assertEquals(3, home.indicator.getChildCount());
        assertEquals("دریل بوش مدل GSB 13 RE", texts(home.rv_list_sugested, 5, R.id.tv_content).get(0));
        RecyclerView brands = home.toolsFragment.rv_list_brand;
        assertEquals("بوش", texts(brands, 10, R.id.tv_brand).get(0));
        // Scrolling far past the end asks for the next page, so the tools brands grow from 10 to
        // 12.
        brands.scrollBy(0, 5000);
        assertTrue(texts(brands, 12, R.id.tv_brand).contains("کرون"));
        assertEquals("زیمنس", texts(home.industryFragment.rv_list_brand, 5, R.id.tv_brand).get(0));

        // Picking the industry sector moves the tab pager to page 1, and reloads the slider with 2
        // pages and the suggestions with 3 items.
        home.ll_industry.performClick();
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.mViewPager.getAdapter().getCount() == 2 && home.viewpager.getCurrentItem() == 1;
            }
        });
        assertEquals("کلید مینیاتوری زیمنس 16 آمپر", texts(home.rv_list_sugested, 3, R.id.tv_content).get(0));
        // tv_more opens the full suggestion list for the chosen sector, which holds the same 3
        // items.
        home.getView().findViewById(R.id.tv_more).performClick();
        Act_list_Al_Suggested all = (Act_list_Al_Suggested) Stub.next(home.getActivity());
        assertEquals(3, texts(all.rvList, 3, R.id.tv_content).size());
    }

    @Test
    public void aBrandListsItsCategoriesAndACategoryItsProducts() throws Exception {
        Frg_Home home = home();
        texts(home.toolsFragment.rv_list_brand, 10, R.id.tv_brand);
        // Tapping the first brand card opens Act_Single_Brand for that brand.
        Stub.rows(home.toolsFragment.rv_list_brand).get(0).findViewById(R.id.cv_Brand).performClick();
        final Act_Single_Brand brand = (Act_Single_Brand) Stub.next(home.getActivity());
        assertEquals("[دریل, فرز, پیچ گوشتی شارژی, اره عمودبر]", texts(brand.rvList, 4, R.id.tv_category).toString());
        assertEquals("بوش", brand.tv_title.getText().toString());
        assertEquals(2, brand.mViewPager.getAdapter().getCount());
        // Row 1 is the second category, and its screen lists that category's two products.
        Stub.rows(brand.rvList).get(1).findViewById(R.id.rlClick).performClick();
        Act_Single_Category category = (Act_Single_Category) Stub.next(brand);
        assertEquals("[فرز آهنگری بوش GWS 750, فرز سنگبری بوش GWS 2000]", texts(category.rvList, 2, R.id.tv_title).toString());
        assertEquals("فرز", category.tv_name.getText().toString());
    }

    @Test
    public void aProductShowsItsDetailAndItsPictureFullScreen() throws Exception {
        Frg_Home home = home();
        texts(home.rv_list_sugested, 5, R.id.tv_content);
        Stub.rows(home.rv_list_sugested).get(1).findViewById(R.id.cv_Brand).performClick();
        final Dialog_Description product = (Dialog_Description) Stub.next(home.getActivity());
        // The texts are checked only after llMain is shown.
        Stub.waitShown(product.llMain);
        assertEquals("دریل بوش مدل GSB 120-LI", product.tv_title.getText().toString());
        assertTrue(product.tv_content.getText().toString().contains("گارانتی ۱۸ ماهه"));
        product.iv_pic.performClick();
        Act_ShowPic_adpter picture = (Act_ShowPic_adpter) Stub.next(product);
        // The picture URL is checked by its ending, so the check holds for whatever host and port
        // the stub server uses.
        assertTrue(picture.img_url.get(0).endsWith("/public/products/p5.jpg"));
        assertEquals(1, picture.view_pager.getAdapter().getCount());
        // The counter reads current / total, here page 1 of 1.
        assertEquals("1 / 1", picture.tv_count.getText().toString());
    }

    @Test
    public void searchFindsTitlesInItsScopeAndShowsWhenNothingMatches() throws Exception {
        Frg_Home home = home();
        search(home.getView(), "فرز");
        Act_Search_Category all = (Act_Search_Category) Stub.next(home.getActivity());
        assertEquals("[فرز آهنگری بوش GWS 750, فرز سنگبری بوش GWS 2000, فرز ماکیتا GA5030]", texts(all.rvListItem, 3, R.id.tv_title).toString());
        search(all.getWindow().getDecorView(), "اره برقی");
        // A search with no match must empty the list to 0 rows and show tvNotItem.
        texts(all.rvListItem, 0, R.id.tv_title);
        Stub.waitShown(all.tvNotItem);

        // Searching from a category screen keeps to that category: from category 5 only its two
        // drills are found, not those of other categories.
        Intent open = new Intent().putExtra("type", "category").putExtra("id_category", 5);
        Act_Single_Category makita = Robolectric.buildActivity(Act_Single_Category.class, open).setup().get();
        search(makita.getWindow().getDecorView(), "دریل");
        Act_Search_Category inCategory = (Act_Search_Category) Stub.next(makita);
        assertEquals("[دریل ماکیتا HP1630, دریل ماکیتا DF0300]", texts(inCategory.rvListItem, 2, R.id.tv_title).toString());
    }

    /** The page that a list request asked for. */
    static int page(Call<?> call) {
        FormBody form = (FormBody) call.request().body();
        for (int i = 0; i < form.size(); i++) {
            if (form.name(i).equals("page")) {
                return Integer.parseInt(form.value(i));
            }
        }
        return 0;
    }

    @Test
    public void pagingStopsAtTheLastPage() throws Exception {
        // 12 drills: the second page is short, so no third is asked for
        Intent open = new Intent().putExtra("type", "category").putExtra("id_category", 1);
        Act_Single_Category drills = Robolectric.buildActivity(Act_Single_Category.class, open).setup().get();
        texts(drills.rvList, 10, R.id.tv_title);
        // 20000 px scrolls far past the end of any of these lists, which is what makes a list ask
        // for its next page.
        drills.rvList.scrollBy(0, 20000);
        texts(drills.rvList, 12, R.id.tv_title);
        drills.rvList.scrollBy(0, 20000);
        // The second scroll came after a short page, so no new request may be sent and the last
        // call still asks for page 2.
        assertEquals(2, page(drills.call));

        // 10 suggested products: a full first page, so a second is asked for; it is empty and ends the list
        final Act_Single_Category suggested = Robolectric.buildActivity(Act_Single_Category.class,
                new Intent().putExtra("type", "suggested")).setup().get();
        texts(suggested.rvList, 10, R.id.tv_title);
        assertEquals("پیشنهاد ویژه", suggested.tv_name.getText().toString());
        suggested.rvList.scrollBy(0, 20000);
        Stub.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until page 2 has been asked for and its loading bar is hidden again, so
                // the empty reply has been handled before the next scroll.
                return page(suggested.call) == 2 && suggested.pv_loadingbt.getVisibility() == View.GONE;
            }
        });
        suggested.rvList.scrollBy(0, 20000);
        assertEquals(2, page(suggested.call));
        // The empty page adds nothing and brings up no retry view.
        assertEquals(10, suggested.rvList.getAdapter().getItemCount());
        assertEquals(View.GONE, suggested.rlRetry.getVisibility());
    }

    @Test
    public void aServerErrorShowsTheRetryViewAndRetryLoads() throws Exception {
        String server = System.getProperty("abzar.server");
        System.setProperty("abzar.server", server + "gone/");
        final Act_Single_Brand brand;
        // The saved address is restored in finally, so a failed wait cannot leave later code on
        // gone/.
        try {
            brand = Robolectric.buildActivity(Act_Single_Brand.class, new Intent().putExtra("id_brand", 13)).setup().get();
            // The 404 reply must show the retry view, along with the errorserver toast checked
            // below.
            Stub.waitShown(brand.rlRetry);
        } finally {
            System.setProperty("abzar.server", server);
        }
        assertEquals(brand.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, brand.llMain.getVisibility());
        // Retry runs against the restored root, so it must load the brand's two categories and
        // hide the retry view.
        brand.findViewById(R.id.tvRetry).performClick();
        assertEquals("[کلید و فیوز, الکتروموتور]", texts(brand.rvList, 2, R.id.tv_category).toString());
        assertEquals(View.GONE, brand.rlRetry.getVisibility());
    }

    @Test
    public void retryLoadsOnceMoreAndEachScrollAsksForOnePage() throws Exception {
        // All four screens open against gone/, so each gets a 404 and shows its retry view.
        serverPath("gone/");
        Act_Single_Brand brand = Robolectric.buildActivity(Act_Single_Brand.class, new Intent().putExtra("id_brand", 13)).setup().get();
        Act_Single_Category drills = Robolectric.buildActivity(Act_Single_Category.class,
                new Intent().putExtra("type", "category").putExtra("id_category", 1)).setup().get();
        Act_list_Al_Suggested all = Robolectric.buildActivity(Act_list_Al_Suggested.class, new Intent().putExtra("type", 1)).setup().get();
        Frg_Home home = Robolectric.buildActivity(Act_Main.class).setup().get().frg_home;
        View[] retries = {brand.rlRetry, drills.rlRetry, all.rlRetry, home.rlRetry};
        for (View retry : retries) {
            Stub.waitShown(retry);
        }
        // With the root restored, each retry is tapped once.
        serverPath("");
        for (View retry : retries) {
            Stub.tap(retry.findViewById(R.id.tvRetry));
        }
        assertEquals(5, texts(home.rv_list_sugested, 5, R.id.tv_content).size());
        texts(brand.rvList, 2, R.id.tv_category);
        // Each list must stand at current_paging 2 after its single retry.
        assertEquals(2, brand.current_paging);
        texts(all.rvList, 5, R.id.tv_content);
        assertEquals(2, all.current_paging);
        texts(drills.rvList, 10, R.id.tv_title);
        drills.rvList.scrollBy(0, 20000);
        texts(drills.rvList, 12, R.id.tv_title);
        // One scroll after the retry must ask for page 2, not a later one.
        assertEquals(2, page(drills.call));
    }

    @Test
    public void aFailedLaterPageKeepsTheListAndTheSliderStopsWithItsScreen() throws Exception {
        // The controller is built without create, so per_param can be changed before the activity
        // first asks for data.
        final ActivityController<Act_Single_Brand> controller = Robolectric.buildActivity(Act_Single_Brand.class, new Intent().putExtra("id_brand", 1));
        final Act_Single_Brand brand = controller.get();
        brand.per_param = 2; // its four categories take two pages
        controller.create();
        System.setProperty("abzar.server", "http://127.0.0.1:1/"); // page 1 is asked for; nothing listens for page 2
        // Stub.toast wraps the rest of the lifecycle, during which page 1 is asked for and page 2
        // fails.
        Stub.toast(new Runnable() {
            public void run() {
                controller.start().resume().visible();
            }
        });
        // Page 1's two categories stay listed after page 2 fails, with the main view still shown
        // and the loading bar hidden.
        assertEquals(2, brand.rvList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, brand.llMain.getVisibility());
        assertEquals(View.GONE, brand.pv_loadingbt.getVisibility());
        // The slider's page is recorded, then the screen is destroyed and 6 s of looper time pass;
        // an unchanged page shows that the slider stopped with its screen.
        int shown = brand.mViewPager.getCurrentItem();
        controller.pause().stop().destroy();
        runFor(6);
        assertEquals(shown, brand.mViewPager.getCurrentItem());
    }

    @Test
    public void homeTabsListTheirBrandsOnceWhenMadeAgainAndItsSliderStepsOnceATap() throws Exception {
        Frg_Home home = home();
        FragmentManager tabs = home.getChildFragmentManager();
        // Tools has 12 brands over two pages of 10; industry and structure each have 5 brands in
        // one page.
        int[] firstPages = {10, 5, 5};
        int[] counts = {12, 5, 5};
        Fragment[] sectors = {home.toolsFragment, home.industryFragment, home.structureFragment};
        for (int i = 0; i < 3; i++) {
            texts((RecyclerView) sectors[i].getView().findViewById(R.id.rv_list_brand), firstPages[i], R.id.tv_brand);
            texts((RecyclerView) sectors[i].getView().findViewById(R.id.rv_list_brand), counts[i], R.id.tv_brand);
            // Detach and attach remake the fragment's view, after which the list must hold exactly
            // the first page's rows again, not rows added twice.
            tabs.beginTransaction().detach(sectors[i]).commitNow();
            tabs.beginTransaction().attach(sectors[i]).commitNow();
            texts((RecyclerView) sectors[i].getView().findViewById(R.id.rv_list_brand), firstPages[i], R.id.tv_brand);
        }

        // A single ACTION_UP counts as a tap; after 10 s the slider must stand on page 1, one
        // step.
        home.mViewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        runFor(10);
        assertEquals(1, home.mViewPager.getCurrentItem());
        // Once home is removed, 6 more seconds must leave the slider where it was.
        home.getParentFragmentManager().beginTransaction().remove(home).commitNow();
        runFor(6);
        assertEquals(1, home.mViewPager.getCurrentItem());
    }
}
