/*
 * Builds the home screen: a search box, three category tabs backed by a child ViewPager, an
 * auto-scrolling image slider and a horizontal list of suggested products. A tab tap or swipe goes
 * through changeTab, which sets the static type (1, 2 or 3) and calls checkCacheSuggesstion. That
 * method loads the slider and suggestion lists for the type from per-type HashMap caches, or on a
 * miss from Retrofit calls whose callbacks fill the cache and update the views. Every network path
 * toggles the shared loading, no-network and retry overlays, and the retry button reruns the load
 * for the current type. The slider advances on a Handler and Runnable that touch events pause and
 * restart.
 */
package fenix.team.aln.abzar_sanat.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.abzar_sanat.Act_Search_Category;
import fenix.team.aln.abzar_sanat.Act_list_Al_Suggested;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.adapter.Adapter_Sugested;
import fenix.team.aln.abzar_sanat.adapter.Items_Viewpager_Main;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Product;
import fenix.team.aln.abzar_sanat.ser.Ser_FirstPage;
import fenix.team.aln.abzar_sanat.ser.Ser_Slider;
import fenix.team.aln.abzar_sanat.ser.SliderModel;
import fenix.team.aln.abzar_sanat.ser.SuggessModel;
import fenix.team.aln.abzar_sanat.slider.ImageSlideAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Home extends Fragment {
    public ClsSharedPreference sharedPreference;
    public Global.RtlGridLayoutManager mLayoutManager;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Set to the hosting activity in onCreateView. It is the Context for toasts, intents, the
     * adapter and the shared preference helper.
     */
    public Context contInst;
    /**
     * Each request method stores its latest call here, overwriting any earlier call of the same
     * kind.
     */
    public Call<Ser_FirstPage> call_Main;
    public Call<SuggessModel> call_suggess;
    public Call<SliderModel> call_sliders;
    public Adapter_Sugested adapter_sugested;
    /**
     * After a cache hit in checkCacheSuggesstion this is the same list object stored in
     * suggestionCache, not a copy.
     */
    public List<Obj_Product> list_sugested;
    /**
     * A fresh copy of the cached slider list for the current type, rebuilt on each load.
     */
    public List<Ser_Slider> listSlider;

    @BindView(R.id.ll_sugested)
    public LinearLayout ll_sugested;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rv_list_sugested)
    public RecyclerView rv_list_sugested;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;

    /**
     * Starts a search across all categories when the text has at least two characters; otherwise
     * it shows a toast asking for at least two letters.
     */
    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        etSearch.clearFocus();
        View focus = getActivity().getCurrentFocus();
        if (etSearch.length() >= 2) {
            value = etSearch.getText().toString();
            // Hides the soft keyboard before the search screen opens, so it does not stay up over
            // the new activity.
            InputMethodManager inputManager = (InputMethodManager) contInst.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            Intent intent = new Intent(contInst, Act_Search_Category.class);
            intent.putExtra("search", "" + etSearch.getText().toString());
            intent.putExtra("type", "all");
            intent.putExtra("id_category", 0);
            intent.putExtra(value, "");
            contInst.startActivity(intent);
            // Cleared after the search starts, so the box is empty when the user comes back.
            etSearch.setText("");
        } else {
            Toast.makeText(contInst, "حداقل دو حرف وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    public View view;
    public String value;
    /**
     * Category of the selected tab: 1 tools, 2 industry, 3 structure, as set by changeTab and
     * initViewpager. It is static, so tv_more and the retry handler read whatever value the last
     * instance set.
     */
    public static int type;
    /**
     * Set in onCreateView and cleared in onDestroyView. getInstance therefore returns null before
     * the first view is created and after the current one is destroyed.
     */
    public static Frg_Home frg_home;
    /**
     * Self-rescheduling slider step built by runnable(size); each call to runnable replaces it
     * along with the handler.
     */
    public Runnable animateViewPager;
    public Handler handler;
    /**
     * Milliseconds between automatic slider steps.
     */
    public long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer pause after the user lifts a finger, so a manual swipe is not followed at once by an
     * automatic step.
     */
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * True between the first ACTION_MOVE and the ACTION_UP on the slider. While it is set, the
     * runnable neither advances nor reschedules itself.
     */
    public boolean userTouching = false;
    public String suggestionType = "suggested";
    /**
     * Both caches are keyed by category type. A missing key means not loaded yet. An empty list
     * means loaded with no items: the section is hidden and the data is not fetched again.
     */
    public HashMap<Integer, List<Obj_Product>> suggestionCache = new HashMap<>();
    public HashMap<Integer, List<Ser_Slider>> sliderCache = new HashMap<>();

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    //مشخص کردن فرگمنت های برگزار شده در تب مختلف
    public FragmentTools toolsFragment = new FragmentTools();
    /**
     * The three page fragments are created once per Frg_Home. initViewpager adds them in
     * structure, industry, tools order, so they sit on pages 0, 1 and 2.
     */
    public FragmentIndustry industryFragment = new FragmentIndustry();
    public FragmentStructure structureFragment = new FragmentStructure();

    //معرفی بخش های تب و دیگر
    @BindView(R.id.ll_tools)
    public LinearLayout ll_tools;
    @BindView(R.id.txt_tools)
    public TextView txt_tools;
    @BindView(R.id.iv_tools)
    public ImageView iv_tools;
    @BindView(R.id.ll_industry)
    public LinearLayout ll_industry;
    @BindView(R.id.txt_industry)
    public TextView txt_industry;
    @BindView(R.id.iv_industry)
    public ImageView iv_industry;
    @BindView(R.id.ll_struc)
    public LinearLayout ll_struc;
    @BindView(R.id.txt_struc)
    public TextView txt_struc;
    @BindView(R.id.iv_struc)
    public ImageView iv_struc;


    public Frg_Home() {
        // Required empty public constructor
    }

    /**
     * Returns the instance whose view currently exists, or null (see onDestroyView).
     */
    public static Frg_Home getInstance() {
        return frg_home;
    }

    /**
     * function capitalize first letter
     */
    private String capitalize(String s) {
        // Null or empty input gives "". Otherwise only the first character changes, e.g. "acme"
        // becomes "Acme", and text already starting in upper case is returned unchanged.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the activity's ContentResolver.
     */
    private String getDeviceId() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * get brand info
     */
    public void get_DataFirstPage(final int offset, int limit) {
        // offset and limit go straight to the API. Error toasts and the retry overlay appear only
        // when offset is 1, so a failed later page stays silent.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            call_Main = apiService.get_allBrand(sharedPreference.getToken(), offset, limit);

            call_Main.enqueue(new Callback<Ser_FirstPage>() {
                @Override
                public void onResponse(Call<Ser_FirstPage> call, final Response<Ser_FirstPage> response) {
                    // The response can arrive after the fragment has left its activity. Touching
                    // views or resources then would fail, so the callback returns early.
                    if (getActivity() == null) {
                        return;
                    }
                    final Activity context = getActivity();
                    if (context.isFinishing()) {
                        return;
                    }
                    String Msg;
                    if (response != null && response.body() != null) {
                        // getSuccess() == 1 is the only success value checked. Success just hides
                        // the loading overlay.
                        if (response.body().getSuccess() == 1) {
                            rlLoading.setVisibility(View.GONE);


                        } else {
                            // Error code 2 clears the no-network and retry overlays without a
                            // message. Any other code shows the server's message.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                            } else {
                                if (offset == 1) {
                                    Msg = "" + response.body().getMsg();
                                    Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        if (offset == 1) {
                            Msg = getResources().getString(R.string.errorserver);
                            Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // The loading overlay is hidden in every response branch, including a null
                    // body.
                    rlLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_FirstPage> call, Throwable t) {
                    // isAdded() is checked as well, because getResources() below throws when the
                    // fragment is detached.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // With no connection, no request is made. Only the no-network overlay stays visible.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * call when click retry button*
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvAll_tryconnectionNetwork})
    public void tvAll_tryconnection() {
        // Rebuilds the list and adapter, reloads page 1 with 10 items, then reloads the slider and
        // suggestions for the current static type from cache or server.
        initi_list();
        get_DataFirstPage(1, 10);
        checkCacheSuggesstion(type);
    }

    /**
     * refresh adapter
     */
    public void initi_list() {
        // The new adapter is not attached here. checkCacheSuggesstion or getSuggessProduct attach
        // it once data is available.
        list_sugested = new ArrayList<>();
        adapter_sugested = new Adapter_Sugested(contInst);
        // Span count 1 with horizontal orientation gives a single row that scrolls sideways.
        rv_list_sugested.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
    }

    /**
     * click more button to get more info
     */
    @OnClick(R.id.tv_more)
    public void tv_more() {
        Intent intent = new Intent(contInst, Act_list_Al_Suggested.class);
        // Passes the static type, so the list screen opens for the tab selected last.
        intent.putExtra("type", type);
        startActivity(intent);
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void changeTab(int position) {
        // Page position maps to type as 2 → 1 (tools), 1 → 2 (industry), any other → 3
        // (structure). Each branch marks one tab as selected and the other two as unselected.
        list_sugested = new ArrayList<>();
        if (position == 2) {
            type = 1;
            checkCacheSuggesstion(type);
            selectItem(iv_tools, txt_tools, ll_tools);
            unselectItem(iv_industry, txt_industry, ll_industry);
            unselectItem(iv_struc, txt_struc, ll_struc);
            // When the page actually changes, setCurrentItem fires onPageSelected, which calls
            // changeTab again with the same position. The type is already set by then.
            viewpager.setCurrentItem(2);
        } else if (position == 1) {
            type = 2;
            checkCacheSuggesstion(type);
            selectItem(iv_industry, txt_industry, ll_industry);
            unselectItem(iv_struc, txt_struc, ll_struc);
            unselectItem(iv_tools, txt_tools, ll_tools);
            viewpager.setCurrentItem(1);
        } else {
            type = 3;
            checkCacheSuggesstion(type);
            selectItem(iv_struc, txt_struc, ll_struc);
            unselectItem(iv_industry, txt_industry, ll_industry);
            unselectItem(iv_tools, txt_tools, ll_tools);
            viewpager.setCurrentItem(0);
        }
    }

    /**
     * LOAD SLIDERS FROM CACHE OR SERVER*
     */
    private void checkCacheSlider(int id) {
        // A null entry triggers a server request. A present entry, even an empty one, is used as
        // is.
        if (sliderCache.get(id) == null) {
            getSliderProduct(id);
        } else {
            Log.e("chache-> ", sliderCache.get(id).toString());
            // Copies the cached list, so later changes to listSlider leave the cache untouched.
            listSlider = new ArrayList<>();
            listSlider.addAll(sliderCache.get(id));
            // An empty cached list hides the slider container instead of starting an auto-scroll
            // over zero pages.
            if (listSlider.size() == 0) {
                rlLp_slider.setVisibility(View.GONE);
            } else {
                initSlider(listSlider);
                rlLp_slider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * LOAD SLIDERS AND SUGGESTED PRODUCTS FROM CACHE OR SERVER*
     */
    private void checkCacheSuggesstion(int id) {
        // Slider data is resolved first, then the suggestions for the same type.
        checkCacheSlider(id);
        if (suggestionCache.get(id) == null) {
            getSuggessProduct(id);
        } else {
            Log.e("chache-> ", suggestionCache.get(id).toString());
            // Assigns the cached list itself, not a copy.
            list_sugested = suggestionCache.get(id);
            if (list_sugested.size() == 0) {
                ll_sugested.setVisibility(View.GONE);
            } else {
                ll_sugested.setVisibility(View.VISIBLE);
            }
            // The adapter is re-attached on each load, so the RecyclerView shows the list for the
            // type just selected.
            adapter_sugested.setData(list_sugested, suggestionType);
            rv_list_sugested.setAdapter(adapter_sugested);
        }

    }

    /**
     * GET SLIDERS FROM SERVER*
     */
    private void getSliderProduct(final int category) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            // The category type is sent as the slider category, together with the stored token.
            call_sliders = apiService.sliders(sharedPreference.getToken(), category);

            call_sliders.enqueue(new Callback<SliderModel>() {
                @Override
                public void onFailure(Call<SliderModel> call, Throwable t) {
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<SliderModel> call, final Response<SliderModel> response) {

                    final Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    String Msg;
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rlLoading.setVisibility(View.GONE);
                            // The response is cached before display, so returning to this tab
                            // later skips the request. An empty result is cached too and hides the
                            // slider.
                            sliderCache.put(category, response.body().getSliders());
                            listSlider = new ArrayList<>();
                            listSlider.addAll(sliderCache.get(category));
                            if (listSlider.size() != 0) {
                                initSlider(listSlider);
                                rlLp_slider.setVisibility(View.VISIBLE);
                            } else {
                                rlLp_slider.setVisibility(View.GONE);
                            }
                        } else {
                            // Same error handling as get_DataFirstPage, but without the offset
                            // check: any non-2 error code shows a toast and the retry overlay.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                            } else {
                                Msg = "" + response.body().getMsg();
                                Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                                rlRetry.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        Msg = getResources().getString(R.string.errorserver);
                        Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * GET PRODUCT SUGGESTED FROM SERVER*
     */
    private void getSuggessProduct(final int type) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            call_suggess = apiService.suggesstion(sharedPreference.getToken(), type);

            call_suggess.enqueue(new Callback<SuggessModel>() {
                @Override
                public void onFailure(Call<SuggessModel> call, Throwable t) {
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);

                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<SuggessModel> call, final Response<SuggessModel> response) {

                    final Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    String Msg;
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rlLoading.setVisibility(View.GONE);
                            // The response list is cached under the requested type, not the
                            // current static type. A late response for another tab is still stored
                            // under its own key, yet it also fills the visible list.
                            suggestionCache.put(type, response.body().getSuggess());
                            adapter_sugested.setData(suggestionCache.get(type), suggestionType);
                            rv_list_sugested.setAdapter(adapter_sugested);
                            // Visibility follows the cached list's size: zero items hide the whole
                            // suggestions block.
                            if (suggestionCache.get(type).size() == 0) {
                                ll_sugested.setVisibility(View.GONE);
                            } else {
                                ll_sugested.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                            } else {
                                Msg = "" + response.body().getMsg();
                                Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                                rlRetry.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        Msg = getResources().getString(R.string.errorserver);
                        Toast.makeText(activity, Msg, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * INITIALIZE SLIDER*
     */
    private void initSlider(final List<Ser_Slider> listSlider) {
        Log.e("size -> ", "" + listSlider.size());
        // Stops the previous auto-scroll first, so a tab switch does not leave the old runnable
        // stepping the pager while the new one starts.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
        // Height is half of Global.getSizeScreen plus 40. For example, a returned 1080 gives 580.
        params.height = (Global.getSizeScreen(contInst) / 2) + 40;
        rlLp_slider.setLayoutParams(params);
        new ImageSlideAdapter(contInst, listSlider).registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());

        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps parent views, such as the outer tab ViewPager, from taking over horizontal
                // swipes that start on the slider.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // ACTION_MOVE repeats during a drag. The userTouching flag makes the
                        // scheduled step get removed only once per gesture.
                        if (handler != null && !userTouching) {
                            userTouching = true;
                            handler.removeCallbacks(animateViewPager);
                        }

                        break;

                    case MotionEvent.ACTION_UP:
                        // This uses initSlider's parameter, not the field. runnable builds a new
                        // handler and step, which then waits the 10-second user delay before the
                        // next automatic advance.
                        if (listSlider != null && listSlider.size() != 0) {
                            userTouching = false;
                            runnable(listSlider.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                }
                // Returning false lets the ViewPager still handle the touch and perform the swipe.
                return false;
            }
        });

        mViewPager.setAdapter(new ImageSlideAdapter(contInst, listSlider));
        // The indicator is bound after the adapter is set, so it draws one dot per slide.
        indicator.setViewPager(mViewPager);

        // runnable must run before postDelayed, because it creates the handler and step that are
        // posted here.
        runnable(listSlider.size());

        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);


    }

    //initialize fragment view and connect butterknife
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: the views are bound first, then contInst is set before
        // sharedPreference and any network or adapter code uses it.
        view = inflater.inflate(R.layout.frg_home, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        frg_home = this;


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the same path as tapping the search icon.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ivSearch();
                    return true;
                }
                return false;
            }
        });

        // initi_list must come before initViewpager, whose checkCacheSuggesstion call uses
        // adapter_sugested.
        initi_list();
        get_DataFirstPage(1, 10);
        initViewpager();

        return this.view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending slider step so it does not fire against the destroyed view.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        // Clears the static reference only when it still points to this instance, so a newer
        // instance's reference is kept.
        if (frg_home == this) {
            frg_home = null;
        }
    }

    /**
     * INITIALIZE VIEWPAGER FOR SHOW TABLAYOUT*
     */
    private void initViewpager() {
        // Uses the child fragment manager because the tab fragments are nested inside this
        // fragment.
        Items_Viewpager_Main adapter = new Items_Viewpager_Main(getChildFragmentManager());
        adapter.addFragments(structureFragment);
        adapter.addFragments(industryFragment);
        adapter.addFragments(toolsFragment);
        viewpager.setAdapter(adapter);
        // Opens on page 2 (tools) with type 1, the same pairing changeTab uses for position 2.
        viewpager.setCurrentItem(2);
        type = 1;
        checkCacheSuggesstion(type);
        checkCacheSlider(type);
        // A limit of 3 keeps all three tab fragments alive when the user switches between them.
        viewpager.setOffscreenPageLimit(3);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping between tabs reloads the slider and suggestions the same way a tab tap
                // does.
                changeTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * SELECT ITEM TO TAB LAYOUT*
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void selectItem(ImageView imageView, TextView textView, LinearLayout linearLayout) {
        // SRC_IN replaces the icon's colour with white. Unselected tabs instead multiply it with
        // gray.
        imageView.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white),
                android.graphics.PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.white));
        linearLayout.setBackground(getResources().getDrawable(R.drawable.shape));
    }

    /**
     * UNSELECT ITEM TO TAB LAYOUT*
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void unselectItem(ImageView imageView, TextView textView, LinearLayout linearLayout) {
        imageView.setColorFilter(ContextCompat.getColor(getActivity(), R.color.gray_2c2c2c),
                android.graphics.PorterDuff.Mode.MULTIPLY);
        textView.setTextColor(getResources().getColor(R.color.gray_2c2c2c));
        linearLayout.setBackground(getResources().getDrawable(R.drawable.shape_unselect));

    }

    @OnClick(R.id.ll_struc)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void ll_struc() {
        // Position 0 is the structure page (type 3). The industry and tools handlers below use 1
        // and 2.
        changeTab(0);
    }

    @OnClick(R.id.ll_tools)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void ll_tools() {
        changeTab(2);
    }

    @OnClick(R.id.ll_industry)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void ll_industry() {
        changeTab(1);
    }

    // builds the auto-scroll task for the slider
    public void runnable(final int size) {
        // Clears any pending step, then creates a new Handler and Runnable bound to this size. A
        // Handler made with no arguments uses the calling thread's looper; here that is the main
        // thread, because the callers are UI callbacks.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!userTouching) {
                    // With size 3 the pages go 0 → 1 → 2 → 0. With size 1, item 0 is already the
                    // last, so the pager stays where it is.
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    // Reschedules itself every 5000 ms. If userTouching is true when it runs, the
                    // chain stops until ACTION_UP posts a new step.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    /**
     * Registered on the slider pager in initSlider. Every callback is empty, so page changes there
     * trigger nothing.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The comparison is case-sensitive. Manufacturer "acme" with model "acme X1" gives "Acme
        // X1". Manufacturer "acme" with model "X1" gives "Acme X1" by joining the two with a
        // space.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

}
