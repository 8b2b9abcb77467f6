/*
 * Shows one brand's page: the brand's name, an auto-advancing image slider and a three-column grid
 * of categories, all taken from a paged server request. onCreate builds the adapter and grid
 * layout, then calls initiList, which resets the paging state, requests page 1 and installs an
 * endless-scroll listener that asks for more pages while the last page came back full. get_list
 * switches between the loading, retry, no-network, empty and content views based on the page
 * number and the outcome. A Handler reposts a Runnable that moves the slider forward every five
 * seconds; dragging the pager pauses it, and releasing restarts it after ten seconds.
 */
package fenix.team.aln.abzar_sanat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.abzar_sanat.adapter.Adapter_Single_Brand;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_ListCategory;
import fenix.team.aln.abzar_sanat.ser.Ser_Single_Brand;
import fenix.team.aln.abzar_sanat.ser.Ser_Slider;
import fenix.team.aln.abzar_sanat.slider.ImageSlideAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_Single_Brand extends AppCompatActivity {

    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;

    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;

    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.llMain)
    public LinearLayout llMain;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.tv_title)
    public TextView tv_title;


    /**
     * Categories from every page loaded since the last initiList; each successful response appends
     * to it and hands it to adapter.setData.
     */
    public List<Obj_ListCategory> listinfo;


    public ClsSharedPreference sharedPreference;
    public List<Ser_Slider> listSlider;
    public Adapter_Single_Brand adapter;
    public AlphaInAnimationAdapter alphaAdapter;
    public Context contInst;
    public Global.RtlGridLayoutManager mLayoutManager;
    /**
     * The most recent brand request; get_list replaces it on every call.
     */
    public Call<Ser_Single_Brand> call;

    /**
     * Both are replaced by runnable(); onDestroy removes pending posts of the current pair.
     */
    public Handler handler;
    public Runnable animateViewPager;
    /**
     * Delays in milliseconds passed to postDelayed: five seconds between automatic moves, ten
     * seconds after the user releases the pager.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set on the first drag move and cleared on release; while true, the Runnable neither advances
     * the pager nor reposts itself.
     */
    public boolean userTouching = false;
    /**
     * Incremented on every onLoadMore, even when no request follows.
     */
    public int current_paging = 1;
    /**
     * True when the last response held exactly per_param categories; for example 10 of 10 gives
     * true and 7 of 10 gives false. get_list also reads it to choose between attaching a new
     * adapter and notifying the existing one.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public int per_param = 10;
    /**
     * Read from the launching intent, defaulting to 0 when the extra is absent.
     */
    public int id_brand;

    /**
     * Must run before initiList, which reads listinfo and hands mLayoutManager to the scroll
     * listener. The RecyclerView gets its adapter only after the first successful response.
     */
    private void create_adapter() {
        adapter = new Adapter_Single_Brand(contInst, Global.getSizeScreen(contInst));
        listinfo = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 3);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }


    /**
     * Sets the slider height to half the value from Global.getSizeScreen plus 40; for example 1080
     * gives 580.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initSlider(final List<Ser_Slider> slider) {


        ViewGroup.LayoutParams layoutParams = rlLp_slider.getLayoutParams();
        layoutParams.height = (Global.getSizeScreen(contInst) / 2) + 40;


        rlLp_slider.setLayoutParams(layoutParams);

        ImageSlideAdapter adapter = new ImageSlideAdapter(contInst, slider);

        adapter.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());

        mViewPager.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {



                // Keeps parent containers from taking over the gesture so horizontal drags reach
                // the pager.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {

                    case MotionEvent.ACTION_MOVE:

                        // Only the first move of a drag cancels the pending advance; later moves
                        // see userTouching already set.
                        if (handler != null && !userTouching) {

                            userTouching = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;

                    case MotionEvent.ACTION_UP:

                        if (slider == null || slider.size() == 0)
                            break;

                        userTouching = false;
                        // Start clock back up
                        runnable(slider.size());
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        break;
                }
                // Returning false lets the ViewPager still process the touch and swipe pages.
                return false;
            }
        });

        mViewPager.setAdapter(new ImageSlideAdapter(contInst, slider));
        indicator.setViewPager(mViewPager);

        // Must precede the postDelayed call, because runnable() is what creates handler and
        // animateViewPager. Each successful response with slides calls initSlider again, and
        // runnable() drops the earlier pending post, so a single cycle keeps running.
        runnable(slider.size());

        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_brand);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        id_brand = getIntent().getIntExtra("id_brand",0);

        create_adapter();

        initiList();
    }

    /**
     * Both retry controls restart loading from page 1 with a cleared list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {

        initiList();
    }

    @OnClick({R.id.iv_back})
    public void back(View v) {
        finish();
    }

    /**
     * Requests one page of the brand's data using the saved token and city id. Page 1 failures
     * replace the content with the retry panel; failures on later pages keep the items already
     * loaded on screen.
     */
    public void get_list(final int page, final int perPage) {

        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Page 1 hides the content behind a full-screen loader; later pages keep the list
            // visible and show the bottom progress view.
            if (page != 1) {
                llMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                llMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_singlebrand(sharedPreference.getToken(), page, perPage, id_brand,sharedPreference.getIdCity());


            call.enqueue(new retrofit2.Callback<Ser_Single_Brand>() {
                @Override
                public void onResponse(Call<Ser_Single_Brand> call, Response<Ser_Single_Brand> response) {


                    // The callback can arrive after the activity has started finishing; returning
                    // early avoids updating its views.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {

                            llMain.setVisibility(View.VISIBLE);
                            tv_title.setText(response.body().getSingleBrand().getName());

                            listSlider = response.body().getSlider();

                            // The slider is rebuilt from every successful response, later pages
                            // included.
                            if (listSlider.size() == 0) {
                                rlLp_slider.setVisibility(View.GONE);
                            } else {
                                initSlider(listSlider);
                                rlLp_slider.setVisibility(View.VISIBLE);
                            }

                            // Appends rather than replaces; for page 1 the list was already
                            // cleared by initiList.
                            listinfo.addAll(response.body().getListCategory());

                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo);
                            // The flag still holds the previous response's value here. On page 1
                            // initiList reset it to false, so a fresh pair of animation adapters
                            // is attached. A later page is only requested while it is true, so
                            // that path just notifies the existing adapter.
                            if (!mHaveMoreDataToLoad) {
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (page == 1) {
                                first_loading = false;
                            }

                            // A full page suggests more may exist; a short page stops further
                            // requests until the next initiList.
                            if (response.body().getListCategory().size() == perPage) {

                                mHaveMoreDataToLoad = true;
                            } else {

                                mHaveMoreDataToLoad = false;
                            }

                        } else {

                            // Error code 2 shows the content area with the retry and no-network
                            // panels hidden, for any page.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                llMain.setVisibility(View.VISIBLE);

                            } else if (page != 1) {

                                llMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                llMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {

                        // A null response or body shows the server-error toast and the retry panel
                        // only for page 1.
                        if (page != 1) {
                            llMain.setVisibility(View.VISIBLE);

                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            llMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    }


                    // Both loaders are hidden whatever the outcome of the response.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }

                // Unlike onResponse, the failure toast appears for every page, not only page 1.
                @Override
                public void onFailure(Call<Ser_Single_Brand> call, Throwable t) {

                    if (page != 1) {
                        llMain.setVisibility(View.VISIBLE);
                    } else {
                        llMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();

                }

            });
        } else {

            // With no connection no request is sent; the no-network panel replaces the content and
            // the loaders.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    public void initiList() {
        // Clearing and notifying first removes the old items from the grid before the reload
        // starts.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_list(1, per_param);

        // Dropping earlier listeners keeps each retry from stacking another paging listener.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // For example, after a short page 2 the counter still moves to 3 on the next
                // scroll, but no request is sent because the flag is false.
                current_paging++;

                if (mHaveMoreDataToLoad) {

                    get_list(current_paging, per_param);

                }
            }
        });
    }

    /**
     * Its callbacks are empty, so page changes trigger no action here.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    /**
     * Wraps from the last slide back to the first; with three slides the order is 0, 1, 2, 0. The
     * jump back to 0 is made without the smooth-scroll flag. The new Handler posts to the thread
     * that calls this method.
     */
    public void runnable(final int size) {
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        handler = new Handler();


        animateViewPager = new Runnable() {
            public void run() {
                if (!userTouching) {
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    // The Runnable reposts itself on each run, so one post keeps the cycle going;
                    // a run during a touch ends it until the release restarts it.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending advance so the Runnable does not run against this activity's views
        // after it is destroyed.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the scale animations after the default back handling finishes the activity.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
