/*
 * Shows a paged list of sub-categories for one category, loaded from a Retrofit endpoint, plus a
 * search box that opens a separate search screen. onCreate binds the views, reads the category id
 * from the intent, prepares the adapter and calls initiList. initiList resets the paging state,
 * requests page 1 and installs an endless-scroll listener that asks get_list for the later pages.
 * get_list switches between the loading, retry, no-network and list views, and on success adds the
 * page to listinfo. The fields current_paging, mHaveMoreDataToLoad and listinfo are shared between
 * the scroll listener and the response callback, and they decide whether another page is fetched.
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

import fenix.team.aln.abzar_sanat.adapter.Adapter_Sub_Category;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Place_Category;
import fenix.team.aln.abzar_sanat.ser.Ser_All_Sub_Category_Places;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_Sub_Category extends AppCompatActivity {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.etSearch)
    public EditText etSearch;

    public Context contInst;
    public Adapter_Sub_Category adapter;
    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    public Call<Ser_All_Sub_Category_Places> call;
    public List<Obj_Place_Category> listinfo;
    /**
     * Page number last requested; the scroll listener increments it and initiList resets it to 1.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full (perPage items); it also tells the response
     * handler whether to attach a new adapter or just refresh the existing one.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Page size sent with every request and compared against each response's item count.
     */
    public int per_param = 10;
    public AlphaInAnimationAdapter alphaAdapter;

    /**
     * Taken from the "id_category" intent extra (0 if absent); sent with every page request and
     * passed on to the search screen.
     */
    public int categoryId;
    public String value;


    /**
     * Builds the adapter, the empty backing list and the vertical layout manager. It must run
     * before initiList, which uses listinfo and mLayoutManager; the recycler view only gets an
     * adapter in the first successful response.
     */
    private void create_adapter() {
        adapter = new Adapter_Sub_Category(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @OnClick(R.id.ivBack)
    public void back(View v) {
        finish();
    }

    /**
     * Wraps the base context with Calligraphy so the activity's text views get the library's font
     * handling.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Both retry buttons restart loading from page 1 with a fresh scroll listener.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    public void get_list(final int paging, final int perPage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Page 1 hides the whole list behind a full-screen loader, while later pages keep the
            // shown rows visible and show only the bottom progress view.
            if (paging != 1) {
                ll_main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                ll_main.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiInterfaceList = ApiClient.getClient().create(ApiInterface.class);
            // The call field is overwritten on every request, so it always holds the latest page
            // request.
            call = apiInterfaceList.get_allsubcategoryplaces(paging, perPage, categoryId);
            call.enqueue(new Callback<Ser_All_Sub_Category_Places>() {
                @Override
                public void onFailure(Call<Ser_All_Sub_Category_Places> call, Throwable t) {
                    // A failure on a later page keeps the rows already shown; only a failed first
                    // page switches to the retry view.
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

                @Override
                public void onResponse(Call<Ser_All_Sub_Category_Places> call, Response<Ser_All_Sub_Category_Places> response) {
                    // contInst is this activity, so UI updates are skipped once it is finishing.
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing())
                        return;

                    // Retrofit gives a null body for non-2xx responses, which is handled like a
                    // server error here.
                    if (response == null || response.body() == null) {
                        if (paging != 1) {
                            ll_main.setVisibility(View.VISIBLE);
                        } else {
                            String errorserver = getResources().getString(R.string.errorserver);
                            Toast.makeText(contInst, errorserver, Toast.LENGTH_SHORT).show();
                            ll_main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (response.body().getSuccess() == 1) {
                            ll_main.setVisibility(View.VISIBLE);

                            // A fresh page 1 replaces the old rows instead of appending
                            // duplicates.
                            if (paging == 1 && !listinfo.isEmpty()) {
                                listinfo.clear();
                            }

                            tv_name.setText(response.body().getParent_name());

                            listinfo.addAll(response.body().getPlacescategory());
                            // The empty message depends on the whole accumulated list, not just
                            // this page.
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo);

                            // The flag still holds the previous response's value. After initiList
                            // it is false, so page 1 attaches a new scale-and-alpha animated
                            // adapter chain. Later pages arrive only while it is true, so they
                            // just notify the existing adapter.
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

                            // With perPage 10, a page of 10 items means more may follow. A page of
                            // 4 items marks the end, and further scroll callbacks then send no
                            // request.
                            if (response.body().getPlacescategory().size() == perPage) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            // The server answered but did not report success (success != 1); its
                            // message is shown only when the first page fails.
                            if (paging != 1) {
                                ll_main.setVisibility(View.VISIBLE);

                            } else {
                                Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                ll_main.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Both loaders are hidden after every response, whatever branch ran.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }
            });
        } else {
            // Without a connection no request is made, and only the no-network view is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
            ll_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    public void initiList() {
        // Existing rows are cleared and the adapter notified so stale items vanish before the
        // reload.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(1, per_param);

        // Old listeners are removed first; otherwise each retry would add another listener and one
        // scroll could trigger several page requests.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter advances on every load-more callback, but a request goes out only
                // while the last page was full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param);
                }
            }
        });
    }

    /**
     * Needs at least two characters. Longer input opens Act_Search_Place_Category with the text
     * and categoryId, and shorter input only shows a toast.
     */
    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        etSearch.clearFocus();


        // The focused view is read after clearFocus, so the keyboard is hidden through whichever
        // view holds focus now.
        View view = getCurrentFocus();
        if (etSearch.length() >= 2) {
            value = etSearch.getText().toString();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // no view may hold focus once the search field has been cleared
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            Intent inft = new Intent(contInst, Act_Search_Place_Category.class);
            inft.putExtra("search", "" + etSearch.getText().toString());
            inft.putExtra("id_category", categoryId);
            contInst.startActivity(inft);
            // Cleared after launching, so the field is empty when the user returns.
            etSearch.setText("");

        } else {
            Toast.makeText(contInst, "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        ButterKnife.bind(this);
        contInst = Act_Sub_Category.this;


        sharedPreference = new ClsSharedPreference(this);

        categoryId = getIntent().getIntExtra("id_category", 0);

        // The keyboard's search action runs the same path as the search icon and returns true to
        // consume the event; other actions fall through.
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

        // The adapter must exist before initiList touches listinfo and the layout manager.
        create_adapter();
        initiList();
    }

}
