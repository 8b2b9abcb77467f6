/*
 * Runs a paged product search and shows results in a list that grows as the user scrolls.
 * initListSearch resets the paging state, creates a new adapter and result list, then asks for
 * page one. An endless-scroll listener asks get_search for later pages while the last page came
 * back full. Each request reads the current etSearch text with the type and category id from the
 * intent and the city from ClsSharedPreference. Callbacks ignore responses for a list that a newer
 * search has replaced. Problems on the first page replace the list with a retry panel, while on
 * later pages the list stays.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import fenix.team.aln.abzar_sanat.adapter.Adapter_Single_Category;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Product;
import fenix.team.aln.abzar_sanat.ser.Ser_Serach;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_Search_Category extends AppCompatActivity {

    public Context contInst;
    /**
     * Starts at 1 and goes up by one on each load-more callback. initListSearch sets it back to 1.
     */
    public int current_paging = 1;
    /**
     * True only after a page came back with exactly per_param items, which is the signal that
     * another page may exist.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Page size sent with every request.
     */
    public int per_param = 10;
    /**
     * Holds every page fetched for the current search. initListSearch replaces it with a new list,
     * and the stale-response check compares against it.
     */
    public List<Obj_Product> list_info;
    public AlphaInAnimationAdapter alphaAdapter;
    public Adapter_Single_Category adapter;
    public LinearLayoutManager mLayoutManager;
    /**
     * type falls back to "all" when the intent has no type extra.
     */
    public String search_value, type;
    /**
     * 0 when the intent has no category extra. It is sent as-is with every request.
     */
    public int id_category;
    public Call<Ser_Serach> search;
    public ClsSharedPreference sharedPreference;

    @BindView(R.id.rvListItem)
    public RecyclerView rvListItem;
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

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        search_value = getIntent().getStringExtra("search");
        type = getIntent().getStringExtra("type");
        if (type == null)
            type = "all";
        id_category = getIntent().getIntExtra("id_category", 0);
        // Prefills the box. get_search reads the query from this field, so this value is what the
        // first request searches for.
        etSearch.setText(search_value);
        initListSearch();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action goes through ivSearch, so the two-character minimum
                // applies to it too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ivSearch();
                    return true;
                }
                return false;
            }
        });
    }

    public void initListSearch() {
        // Resetting paging and creating a new list here is what lets in-flight callbacks from an
        // earlier search detect that they are stale.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_Single_Category(contInst);
        list_info = new ArrayList<>();
        // The fade adapter runs for 500 ms. When page one arrives it is wrapped once more in a
        // scale adapter and set on the list.
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvListItem.setHasFixedSize(true);
        rvListItem.setNestedScrollingEnabled(true);
        rvListItem.setLayoutManager(mLayoutManager);
        // Page one is requested before the scroll listener is attached.
        get_search(1, per_param);
        // Removes the listener from any earlier initListSearch, so only one listener triggers
        // loads.
        rvListItem.clearOnScrollListeners();
        rvListItem.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Example with per_param 10: page 1 returns 10 items, so the first scroll to the
                // end bumps current_paging to 2 and requests page 2.
                current_paging++;
                if (mHaveMoreDataToLoad)
                    get_search(current_paging, per_param);
            }
        });
    }

    public void get_search(final int page, final int perPage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Later pages keep the list visible and show the small bottom spinner. Page one hides
            // the list and empty label behind the full loading panel.
            if (page != 1) {
                rl_main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rl_main.setVisibility(View.GONE);
                tvNotItem.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            // Captures the list this request belongs to. If a new search has replaced list_info by
            // the time the callback runs, the response is dropped so old results are not mixed
            // into the new list.
            final List<Obj_Product> target = list_info;
            search = ApiClient.getClient().create(ApiInterface.class).get_search(sharedPreference.getToken(),
                    page, perPage, etSearch.getText().toString(), type, id_category, sharedPreference.getIdCity());
            search.enqueue(new Callback<Ser_Serach>() {
                @Override
                public void onResponse(Call<Ser_Serach> call, Response<Ser_Serach> response) {
                    if (((Activity) contInst).isFinishing() || target != list_info) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rl_main.setVisibility(View.VISIBLE);
                            List<Obj_Product> products = response.body().getListProducts();
                            // A null product list is treated as empty, so the size checks below
                            // still work.
                            if (products == null)
                                products = new ArrayList<>();
                            // New items are appended, so the list keeps every page fetched so far.
                            list_info.addAll(products);
                            if (list_info.size() == 0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);
                            // The adapter always gets the whole accumulated list, not just the new
                            // page.
                            adapter.setData(list_info, type);
                            // On page one the list gets its adapter for this search. Later pages
                            // only notify the existing adapter.
                            if (page == 1) {
                                rvListItem.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                                first_loading = false;
                            } else
                                adapter.notifyDataSetChanged();
                            // With perPage 10, a page of 10 keeps paging on and a page of 7 stops
                            // it.
                            mHaveMoreDataToLoad = products.size() == perPage;
                        } else if (response.body().getErrorCode() != null && response.body().getErrorCode() == 2) {
                            mHaveMoreDataToLoad = false;
                            rl_main.setVisibility(View.VISIBLE);
                            if (list_info.size() == 0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);
                        } else {
                            // Other failures on a later page keep the current list silently. On
                            // page one the server message is toasted and the retry panel replaces
                            // the list.
                            if (page != 1)
                                rl_main.setVisibility(View.VISIBLE);
                            else {
                                Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rl_main.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (page != 1)
                            rl_main.setVisibility(View.VISIBLE);
                        else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rl_main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Every response path that is not stale ends with both loading indicators
                    // hidden.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Serach> call, Throwable t) {
                    if (((Activity) contInst).isFinishing() || target != list_info) {
                        return;
                    }
                    // A failure hides the list and shows retry even when earlier pages are already
                    // loaded.
                    rl_main.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // No request is sent while offline. Every other panel is hidden behind the
            // no-connection view.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rl_main.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        // Counts characters of the raw text, spaces included. Under two characters shows a toast
        // and starts no search.
        if (etSearch.length() >= 2) {
            search_value = etSearch.getText().toString();
            // Starts over from page one with a new list and adapter.
            initListSearch();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        } else {
            Toast.makeText(contInst, "حداقل دو حرف وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection(View v) {
        // A retry reruns the whole search from page one, not just the page that failed.
        initListSearch();
    }

    @OnClick(R.id.ivback)
    public void ivback(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the scale exit animation to the finish that super.onBackPressed triggers.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
