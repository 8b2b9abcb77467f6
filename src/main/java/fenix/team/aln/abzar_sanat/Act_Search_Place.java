/*
 * Shows a paged, searchable list of places filtered by one category id taken from the launching
 * intent. onCreate puts the intent's search text into the box and calls initListQuestionSearch.
 * That method resets the paging state and adapters and requests page one. An endless-scroll
 * listener then asks getListQuestionSearch for later pages while the last page came back full.
 * Each request reads the current box text, the stored token and the city id, and its callback
 * appends rows to list_info and switches between the list, loading, retry, no-network and empty
 * views.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.abzar_sanat.adapter.Adapter_places_category;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Place;
import fenix.team.aln.abzar_sanat.ser.Ser_Serach_Place;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_Search_Place extends AppCompatActivity {

    public Context contInst;
    /**
     * Number of the last page requested. initListQuestionSearch resets it to 1, and each load-more
     * event increments it, even when no request follows.
     */
    public int current_paging = 1;
    /**
     * True when the last reply held exactly per_param rows, which lets onLoadMore fetch the next
     * page. While it is false, the next successful reply installs a fresh animated adapter instead
     * of notifying the current one.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Page size sent to the server and compared with each reply's size to decide whether more
     * pages exist.
     */
    public int per_param = 10;
 /**
  * Collects rows across pages. It is replaced by a new empty list on every restart, so a new
  * search never shows earlier rows.
  */
 public List<Obj_Place> list_info;
    public AlphaInAnimationAdapter alphaAdapter;
    public Adapter_places_category adapter;
    @BindView(R.id.rvListItem)
    public RecyclerView rvListItem;
    public LinearLayoutManager mLayoutManager;
    public String search_value,value;

    /**
     * Most recent request, kept so that the next request can cancel it if it is still pending.
     */
    public Call<Ser_Serach_Place> search;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    /**
     * Category id from the launching intent, or 0 when the extra is absent. It is sent with every
     * request.
     */
    public int id_subcategory ;

    public Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Requests one page and updates the screen from the reply. Page one hides the list behind the
     * full-screen loader, while later pages keep the list visible and show the small bottom
     * progress view. As a result, a failure on a later page keeps the loaded rows on screen, and a
     * failure on page one shows the retry view. Without a connection nothing is sent and only the
     * no-network view is shown.
     */
    public void getListQuestionSearch(final int page, int pgePerCount, int id_category) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (page != 1) {
                rl_main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rl_main.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            // Cancelling the earlier call keeps a late reply, for example one for old search text,
            // from being appended after a restart.
            if (search != null) {
                search.cancel();
            }
            // The query text is read from the search box when the request is sent, not from value
            // or search_value.
            search = ApiClient.getClient().create(ApiInterface.class).get_searchplaces(
                    sharedPreference.getToken(),
                    page, pgePerCount,etSearch.getText().toString(),
                    id_category,sharedPreference.getIdCity());

            search.enqueue(new Callback<Ser_Serach_Place>() {
                @Override
                public void onFailure(Call<Ser_Serach_Place> call, Throwable t) {
                    // A call cancelled by a newer request returns without touching the views,
                    // because the newer request now owns the loading state.
                    if (call.isCanceled()) {
                        return;
                    }
                    if (page != 1) {
                        rl_main.setVisibility(View.VISIBLE);
                    } else {
                        rl_main.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(contInst,
                            getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_Serach_Place> call, Response<Ser_Serach_Place> response) {
                    // Returns once the activity is finishing, so no views are changed after the
                    // user has left.
                    Activity a = (Activity) contInst;
                    if (a.isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rl_main.setVisibility(View.VISIBLE);
                            // This page's rows are appended after those loaded by earlier pages.
                            list_info.addAll(response.body().getList_places());
                            if (list_info.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else
                                tvNotItem.setVisibility(View.GONE);
                            adapter.setData(list_info);
                            // The flag still holds the previous page's result here. On page one
                            // after a reset it is false, so the list gets a new scale-over-alpha
                            // animated adapter. On later pages it is true, so the existing adapter
                            // is only notified.
                            if (!mHaveMoreDataToLoad)
                                rvListItem.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            else
                                adapter.notifyDataSetChanged();
                            if (page == 1) {
                                first_loading = false;
                            }
                            // A full page means more may follow. With per_param 10, a reply of 10
                            // rows enables the next load-more, and a reply of 7 ends paging.
                            if (response.body().getList_places().size() == pgePerCount) {
                                mHaveMoreDataToLoad = true;
                            } else
                                mHaveMoreDataToLoad = false;

                        } else if (response.body().getErrorCode() == 1) {
                            // Error code 1 leaves the list area visible, and the empty message
                            // appears only if nothing has been loaded so far.
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rl_main.setVisibility(View.VISIBLE);
                            if (list_info.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else
                                tvNotItem.setVisibility(View.GONE);

                        } else {
                            // For any other server failure, a later page quietly keeps the list,
                            // while page one shows the server message and the retry view.
                            if (page != 1)
                                rl_main.setVisibility(View.VISIBLE);
                            else {
                                Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rl_main.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A missing body is handled like a server failure, with a generic error
                        // toast on page one.
                        if (page != 1)
                            rl_main.setVisibility(View.VISIBLE);
                        else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rl_main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden on every response path that gets past the finishing
                    // check.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rl_main.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the width of the default display in pixels.
     */
    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Restarts the search from page one. It resets the paging flags, builds a new list and adapter
     * chain with an alpha animation over the places adapter, and sends the first request. Old
     * scroll listeners are cleared before the new one is added, so a single listener drives
     * paging.
     */
    public void initListQuestionSearch() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_places_category(contInst);
        list_info = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvListItem.setHasFixedSize(true);
        rvListItem.setNestedScrollingEnabled(true);
        rvListItem.setLayoutManager(mLayoutManager);
        getListQuestionSearch(1, per_param, id_subcategory);

        rvListItem.clearOnScrollListeners();
       rvListItem.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's current_page argument is ignored, and the activity's own counter
                // picks the page.
                current_paging++;
                if (mHaveMoreDataToLoad)
                    getListQuestionSearch(current_paging, per_param, id_subcategory);
            }
        });
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        View view = this.getCurrentFocus();
        // Text shorter than two characters sends no request and shows a toast instead.
        if(etSearch.length() >= 2) {
            value=etSearch.getText().toString();
            initListQuestionSearch();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        else
        {
            Toast.makeText(contInst,"حداقل دو حرف وارد نمایید",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The retry and try-connection controls restart the whole search from page one.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection(View v)
    {
        initListQuestionSearch();
    }
    @OnClick(R.id.ivback)
    public void ivback(View v)
    {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       setContentView(R.layout.activity_search_product);
      ButterKnife.bind(this);
        contInst=this;
        sharedPreference=new ClsSharedPreference(this);
        id_subcategory=getIntent().getIntExtra("id_category",0);
        search_value=getIntent().getStringExtra("search");
        etSearch.setText(search_value);
           // The first search runs at once with the text from the intent, without the
           // two-character check that ivSearch applies.
           initListQuestionSearch();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ivSearch();
                    return true;
                }
                return false;
            }
        });


    }


}
