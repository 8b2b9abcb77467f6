/*
 * Shows a paged list of sub-categories for the category id passed in the launching intent, loading
 * each page from the server through Retrofit. onCreate sets up the layout manager, adapter and
 * backing list, then get_list() resets the paging state, requests page 1 and attaches an
 * endless-scroll listener that requests later pages. The response callback either replaces or
 * extends list_SubPlsce, hands it to the adapter, and switches between the loading, main, retry,
 * no-network and empty-list views. The paging fields are shared between the scroll listener, which
 * advances the page, and the callback, which decides whether more pages exist.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.adapter.Adapter_Sub_Place;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Place_Category;
import fenix.team.aln.abzar_sanat.ser.Ser_All_Sub_Category_Places;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Dialog_Select_SubCategory extends AppCompatActivity {
    //region variable
    @BindView(R.id.rvSelect)
    public RecyclerView rvSelect;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    public Context contInst;
    /**
     * Read from the "id_category" intent extra (0 when absent) and sent with every page request.
     */
    public int id_category;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * One-based page number; reset to 1 by get_list() and advanced by the scroll listener before
     * each load-more request.
     */
    public int current_paging = 1;
    /**
     * Set true only when the last response held exactly per_param items; it also decides whether
     * the callback attaches the adapter or only notifies it.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Reset to true with each fresh load and set false once page 1 succeeds.
     */
    public boolean first_loading = true;
    /**
     * Page size sent to the server; with 10, page 2 is requested only if page 1 returned 10 items.
     */
    public int per_param = 10;
    public Call<Ser_All_Sub_Category_Places> call;
    public LinearLayoutManager mLayoutManager;
    public List<Obj_Place_Category> list_SubPlsce;
    public Adapter_Sub_Place adapter_subplace;


    //endregion

    //region Paging method
    //increasing page number before requesting new data
    private void incrementCurrentPaging() {
        // Called on every load-more event, even when no request follows.
        current_paging++;
    }

    //get current page of list data, indicates that what data has been loaded to list
    private int getCurrentPaging() {
        return current_paging;
    }

    //set if service has more data to load of not
    private boolean setHaveMoreDataToLoad(boolean mHaveMoreDataToLoad) {
        this.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
        // Returns the value just stored so a caller can use it inline.
        return mHaveMoreDataToLoad;
    }

    //get  if service has more data to load of not
    private boolean getHaveMoreDataToLoad() {
        return mHaveMoreDataToLoad;
    }

    //set if list is empty and has not any data requested before
    private boolean setFirstLoading(boolean first_loading) {
        this.first_loading = first_loading;
        return first_loading;
    }
    //endregion

    //region method override
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its fonts to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    //endregion

    //region OnClick
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both retry controls restart from page 1 rather than repeating the failed page.
        get_list();
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }
    //endregion

    //region method determined
    public void get_list() {
        // The flags are reset before the request so a stale "more data" value from a previous load
        // cannot steer the new page-1 response into the notify-only path.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(1, per_param);
        // Clearing first keeps repeated retries from stacking listeners that would each fire their
        // own load-more request.
        rvSelect.clearOnScrollListeners();
        rvSelect.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                incrementCurrentPaging();
                // Only requests the next page when the previous response was a full page.
                if (getHaveMoreDataToLoad()) {
                    get_list(getCurrentPaging(), getPerParam());
                }
            }


        });
    }

    int getPerParam() {
        return per_param;
    }

    /////GetService
    public void get_list(final int page_current, int per_param) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Later pages keep the list on screen with a small bottom spinner; page 1 hides the
            // list behind the full loading view.
            if (page_current != 1) {
                llMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                llMain.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
            }


            //Creating an object of our api interface
            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);

            // The request carries the page, page size and category id.
            call = api.get_allsubcategoryplaces(page_current, per_param, id_category);

            call.enqueue(new Callback<Ser_All_Sub_Category_Places>() {
                @Override
                public void onResponse(Call<Ser_All_Sub_Category_Places> call, Response<Ser_All_Sub_Category_Places> response) {
                    // The response can arrive after the activity started finishing, so view
                    // updates are skipped then.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            llMain.setVisibility(View.VISIBLE);
                            // Page 1 replaces any earlier contents (for example after a retry);
                            // later pages append.
                            if ((page_current == 1) && (!getListSubPlsce().isEmpty())) {
                                getListSubPlsce().clear();
                            }

                            getListSubPlsce().addAll(response.body().getPlacescategory());
                            // The empty-list text depends on the accumulated list, not just this
                            // page.
                            if (getListSubPlsce().size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);

                            }


                            getAdapterSubplace().setData(getListSubPlsce());


                            // The flag still holds the previous response's value here, because it
                            // is only updated below; for the first page it is false, so the
                            // adapter is attached.
                            if (!getHaveMoreDataToLoad()) {
                                rvSelect.setAdapter(getAdapterSubplace());

                            } else {
                                getAdapterSubplace().notifyDataSetChanged();

                            }
                            if (page_current == 1) {
                                setFirstLoading(false);
                            }


                            // A full page implies more may follow: with per_param 10, 10 items
                            // sets true, 7 sets false and the scroll listener stops requesting.
                            if (response.body().getPlacescategory().size() == per_param)
                                setHaveMoreDataToLoad(true);
                            else {
                                setHaveMoreDataToLoad(false);
                            }
                        } else {
                            // Error code 2 leaves the list visible with no toast or retry panel.
                            if (response.body().getErrorCode() == 2) {

                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                llMain.setVisibility(View.VISIBLE);


                            } else {

                                // An error on a later page keeps the already loaded items; on page
                                // 1 it shows the server message and the retry panel.
                                if (page_current != 1) {
                                    llMain.setVisibility(View.VISIBLE);


                                } else {
                                    Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();


                                    llMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);


                                }
                            }

                        }
                    }

                    else {
                        if (page_current != 1) {
                            llMain.setVisibility(View.VISIBLE);


                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();


                            llMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);


                        }

                    }
                    // Both spinners are hidden after every response, whatever the outcome.
                    llLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);


                }

                @Override
                public void onFailure(Call<Ser_All_Sub_Category_Places> call, Throwable t) {

                    // A failed call is handled like a server error, except that the toast is shown
                    // for every page.
                    if (page_current != 1) {
                        llMain.setVisibility(View.VISIBLE);
                    } else {
                        llMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    llLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(getContInst(), getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();


                }
            });

        } else {
            // Without a connection only the no-network panel is left visible, and no request is
            // sent.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    //endregion
    List<Obj_Place_Category> getListSubPlsce() {
        return list_SubPlsce;
    }

    Adapter_Sub_Place getAdapterSubplace() {
        return adapter_subplace;
    }

    Context getContInst() {
        return contInst;
    }

    //region oncreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_subcategory);
        ButterKnife.bind(this);
        contInst = this;
        // Locks portrait orientation only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
        new ClsSharedPreference(contInst);

        Intent intent = getIntent();
        id_category = intent.getIntExtra("id_category", 0);
        // Must run before get_list(), since the callback uses the list and adapter and the scroll
        // listener needs mLayoutManager.
        createAdapter_subplace();
        // With no connection at start-up the activity shows a toast and closes instead of showing
        // the no-network panel.
        if (Global.NetworkConnection()) {
            get_list();
        } else {
            Toast.makeText(contInst, "وضعیت اینترنت خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            finish();

        }
    }

    public void createAdapter_subplace() {
        // Vertical, non-reversed layout manager shared with the endless-scroll listener.
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvSelect.setHasFixedSize(true);
        rvSelect.setLayoutManager(mLayoutManager);
        adapter_subplace = new Adapter_Sub_Place(contInst);
        list_SubPlsce = new ArrayList<>();

    }

    //endregion






}
