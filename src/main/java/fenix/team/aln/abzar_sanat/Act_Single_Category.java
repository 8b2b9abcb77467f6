/*
 * Shows a paged list of products, either for one category whose id comes from the Intent, or for
 * the suggested set when the Intent's "type" extra is "suggested". onCreate reads the extras,
 * builds the adapter and calls initiList or initiList_suggested. Those reset the paging state,
 * fetch page 1, and attach a scroll listener that fetches later pages through get_list or
 * get_list_suggested. Both fetchers share listinfo, current_paging and mHaveMoreDataToLoad, and
 * switch between the loading, retry, no-network and empty views from their Retrofit callbacks. A
 * search of two or more characters opens Act_Search_Category, scoped to the current category or to
 * the suggested type.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import fenix.team.aln.abzar_sanat.ser.SerSingle_Category;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_Single_Category extends AppCompatActivity {
    Context contInst;
    ClsSharedPreference sharedPreference;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.etSearch)
    EditText etSearch;
    Adapter_Single_Category adapter;
    String value;

    /**
     * Page number of the most recent request; reset to 1 by the init methods and increased by the
     * scroll listener on every load-more callback.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back with exactly per_param items. Besides gating
     * load-more, it decides whether a successful response installs a fresh animated adapter
     * (false) or only notifies the existing one (true).
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with every request; a page shorter than this ends paging.
     */
    private int per_param = 10;
    LinearLayoutManager mLayoutManager;
    /**
     * Accumulates every loaded page in order; emptied on reset and when a page-1 response arrives,
     * and handed whole to adapter.setData.
     */
    private List<Obj_Product> listinfo;
    /**
     * Sent as the "type" extra to the search screen for any list that is not the suggested one.
     */
    String type_search="category";
    AlphaInAnimationAdapter alphaAdapter ;
    /**
     * Holds the most recently enqueued request; each fetch overwrites it.
     */
    Call<SerSingle_Category> call;

    //-----type
    String type;
    /**
     * Stays 0 for the suggested list, because it is only read from the Intent for other types.
     */
    int idCategory;


    /**
     * Builds the adapter, the empty list and the vertical layout manager. It must run before any
     * load, since the loaders write listinfo and the scroll listener needs mLayoutManager. The
     * alpha wrapper made here is not attached; the RecyclerView gets its adapter only after the
     * first successful response.
     */
    private void create_adapter() {
        adapter = new Adapter_Single_Category(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Wraps the base context with Calligraphy so its font settings apply to the views this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_category);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);


        type=getIntent().getStringExtra("type");

        // Suggested products are not tied to a category, so id_category is read only for other
        // types and defaults to 0 when the extra is absent.
        if(!type.equals("suggested")){
            idCategory=getIntent().getIntExtra("id_category",0);
        }

        // The keyboard's search action runs the same search as the search icon and consumes the
        // event; other actions return false so default handling continues.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ivSearch();
                    return true;
                }
                return false;
            }
        });

        // The adapter must exist before the first load, because the load's callback calls
        // adapter.setData.
        create_adapter();

        if(type.equals("suggested")){
            initiList_suggested();
        }else{
            initiList();
        }


    }

    /**
     * The no-network and retry buttons both restart the list from page 1 for the current type.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        if(type.equals("suggested")){
            initiList_suggested();
        }else{
            initiList();
        }
    }

    /**
     * Fetches one page of the category's products. Page 1 hides the main layout behind the
     * full-screen loader; later pages keep the list visible and show the bottom progress view.
     * Without a network it shows only the no-network panel and sends no request.
     */
    public void get_list(int paging, int per_paging) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (paging != 1) {
                ll_main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                ll_main.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the stored token, the page, the page size, the category id and the stored city
            // id.
            call = apiService.get_single_category(sharedPreference.getToken(),paging, per_paging, idCategory, sharedPreference.getIdCity());
            call.enqueue(new Callback<SerSingle_Category>() {
                @Override
                public void onResponse(Call<SerSingle_Category> call, Response<SerSingle_Category> response) {
                    // Responses that arrive after the activity has started finishing are ignored,
                    // so no views are updated.
                    if (!((Activity) contInst).isFinishing()) {
                        if (response != null && response.body() != null) {
                            if (response.body().getSuccess() == 1) {
                                ll_main.setVisibility(View.VISIBLE);
                                // The header takes the category name from the response.
                                tv_name.setText(response.body().getSingleCategory().getName());
                                // A page-1 response replaces the list, so a retry or reset never
                                // appends onto old items.
                                if (paging == 1) {
                                    if (!listinfo.isEmpty()) {
                                        listinfo.clear();
                                    }
                                }
                                listinfo.addAll(response.body().getListProducts());

                                // The empty message depends on the whole accumulated list, so an
                                // empty later page does not show it over items already loaded.
                                if (listinfo.size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }

                                adapter.setData(listinfo,type);
                                // The flag still holds the previous page's result here, because it
                                // is updated below. On the first page, or after a short page, a
                                // new alpha-and-scale animated wrapper is installed; otherwise the
                                // existing adapter is only notified.
                                if (!mHaveMoreDataToLoad) {
                                    alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                    alphaAdapter.setDuration(500);
                                    rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                if (paging == 1) {
                                    first_loading = false;
                                }

                                // Paging continues only when this page is full. With per_paging
                                // 10, a page of 10 sets the flag and the next load-more requests
                                // page 2; a page of 7 clears it and later scrolling requests
                                // nothing.
                                if (response.body().getListProducts().size() == per_paging) {
                                    mHaveMoreDataToLoad = true;
                                } else {
                                    mHaveMoreDataToLoad = false;
                                }

                            } else {
                                // Error code 2 leaves the list visible with no message or retry
                                // panel. Other errors show the server message and the retry panel
                                // only on page 1; on later pages the already loaded list stays.
                                if (response.body().getErrorCode() == 2) {
                                    rlNoWifi.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.GONE);
                                    ll_main.setVisibility(View.VISIBLE);
                                } else {
                                    if (paging != 1) {
                                        ll_main.setVisibility(View.VISIBLE);
                                    } else {
                                        Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        ll_main.setVisibility(View.GONE);
                                        rlRetry.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            // A missing response or body on page 1 shows the generic server error
                            // and the retry panel; on later pages the list simply stays.
                            if (paging != 1) {
                                ll_main.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                ll_main.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both loaders are hidden after every response, whichever of them was
                        // shown.
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<SerSingle_Category> call, Throwable t) {
                    // On a transport failure, page 1 switches to the retry panel while later pages
                    // keep the list; the failure toast is shown in both cases.
                    if (paging != 1) {
                        ll_main.setVisibility(View.VISIBLE);
                    } else {
                        ll_main.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            ll_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as get_list, but for the suggested products. It calls the suggested endpoint
     * without a category id, sets a fixed header title, and has no special case for error code 2.
     */
    public void get_list_suggested(int paging, int per_paging) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (paging != 1) {
                ll_main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                ll_main.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_suggested(paging,per_paging,sharedPreference.getToken(), sharedPreference.getIdCity());
                        call.enqueue(new Callback<SerSingle_Category>() {
                @Override
                public void onResponse(Call<SerSingle_Category> call, Response<SerSingle_Category> response) {
                    if (!((Activity) contInst).isFinishing()) {
                        if (response != null && response.body() != null) {
                            if (response.body().getSuccess() == 1) {
                                ll_main.setVisibility(View.VISIBLE);
                                // The header is a fixed string here rather than a name returned by
                                // the server.
                                tv_name.setText("پیشنهاد ویژه");
                                if (paging == 1) {
                                    if (!listinfo.isEmpty()) {
                                        listinfo.clear();
                                    }
                                }
                                listinfo.addAll(response.body().getListProducts());

                                if (listinfo.size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }

                                adapter.setData(listinfo,type);
                                if (!mHaveMoreDataToLoad) {
                                    alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                    alphaAdapter.setDuration(500);
                                    rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                if (paging == 1) {
                                    first_loading = false;
                                }

                                if (response.body().getListProducts().size() == per_paging) {
                                    mHaveMoreDataToLoad = true;
                                } else {
                                    mHaveMoreDataToLoad = false;
                                }

                            } else {
                                if (paging != 1) {
                                    ll_main.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    ll_main.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (paging != 1) {
                                ll_main.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                ll_main.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<SerSingle_Category> call, Throwable t) {
                    if (paging != 1) {
                        ll_main.setVisibility(View.VISIBLE);
                    } else {
                        ll_main.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            ll_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the back icon; closes the screen without the scale transition used by
     * onBackPressed.
     */
    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    /**
     * Resets the category list to page 1. It clears the list and notifies so old rows disappear at
     * once, then requests page 1 and installs the load-more listener.
     */
    public void initiList() {
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }

        // All paging state is reset before the request, so the page-1 callback starts from a clean
        // state.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(1,per_param);
        // Removing earlier listeners keeps repeated retries from stacking handlers that would each
        // request pages.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number advances before the flag is checked. After a full page 1, the
                // first load-more therefore requests page 2.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging,per_param);
                }
            }
        });
    }

    /**
     * Suggested-list counterpart of initiList, with the same reset, page-1 request and single
     * load-more listener, but loading through get_list_suggested.
     */
    public void initiList_suggested() {
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list_suggested(1,per_param);
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list_suggested(current_paging,per_param);
                }
            }
        });
    }

    /**
     * Needs at least two characters; shorter input only shows a toast. Otherwise it hides the
     * keyboard, opens Act_Search_Category with the text, and clears the field so the box is empty
     * when the user returns.
     */
    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        etSearch.clearFocus();
        View v = this.getCurrentFocus();
        if (etSearch.length() >= 2) {
            value = etSearch.getText().toString();
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            Intent intent = new Intent(contInst, Act_Search_Category.class);
            intent.putExtra("search", "" + etSearch.getText().toString());

            // The suggested list passes category 0 with type "suggested"; every other list passes
            // its category id and type_search.
            if(type.equals("suggested")){
                intent.putExtra("id_category", 0);
                intent.putExtra("type", "suggested");
            }else {
                intent.putExtra("id_category",idCategory);
                intent.putExtra("type", type_search);
            }
            contInst.startActivity(intent);
            etSearch.setText("");
        } else {
            Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the activity finish first, then replaces the exit transition with the scale animations.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

}
