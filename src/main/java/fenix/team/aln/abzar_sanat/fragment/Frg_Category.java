/*
 * Shows place categories in a two-column right-to-left grid, fetched page by page for the city
 * saved in preferences. onCreateView inflates and binds the layout and creates the preference
 * store; initiList builds the adapter and list, resets paging, requests page 1 and attaches an
 * endless-scroll listener, and the retry and refresh clicks run initiList. get_list sends the
 * request, and its callback appends categories, switches the loading, empty, retry and no-network
 * panels and records in preferences whether category data loaded. The back button asks Act_Main to
 * change its current item.
 */
package fenix.team.aln.abzar_sanat.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.abzar_sanat.Act_Main;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.adapter.Adapter_Category;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Category;
import fenix.team.aln.abzar_sanat.ser.Ser_Category_Places;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Category extends Fragment {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    public Global.RtlGridLayoutManager mLayoutManager;
    public Adapter_Category adapter;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Replaced with a new list on each initiList call, so a retry starts from an empty list
     * instead of appending to earlier pages.
     */
    public List<Obj_Category> listinfo;

    public int current_paging = 1;
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public int per_param = 10;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.frg_category, container, false);
        ButterKnife.bind(this, view);

        // Kept as the context for the adapter, grid manager and failure toast used later in
        // initiList and get_list.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        return view;
    }

    public View view;
    /**
     * Casts the host activity to Act_Main, so hosting this fragment in another activity would
     * throw ClassCastException here.
     */
    @OnClick(R.id.layToolbarInsideBack)
    public void clickBack() {
        ((Act_Main)getActivity()).setCurrentItem();
    }

    /**
     * Setup and the first request run inside a try block; any exception is printed and swallowed,
     * leaving the screen as it was.
     */
    public void initiList() {
        try {
            adapter = new Adapter_Category(contInst);
            listinfo = new ArrayList<>();
            mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2);

            rvList.setHasFixedSize(true);
            rvList.setNestedScrollingEnabled(true);
            rvList.setLayoutManager(mLayoutManager);

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            get_list(current_paging, per_param);

            // Same paging rule as the brand screen: current_paging always increases on load-more,
            // but get_list runs only after a full page.
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        get_list(current_paging, per_param);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public Call<Ser_Category_Places> call;

    /**
     * Page 1 shows the full-screen loader, later pages the bottom progress view; the callback
     * hides the one matching pageNumber.
     */
    public void get_list(final int pageNumber, int pageSize) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);

            if (pageNumber != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiservice = ApiClient.getClient().create(ApiInterface.class);
            // The saved city id selects which city's categories are returned.
            call = apiservice.get_category_places(pageNumber, pageSize, sharedPreference.getIdCity());
            call.enqueue(new Callback<Ser_Category_Places>() {
                @Override
                public void onResponse(Call<Ser_Category_Places> call, Response<Ser_Category_Places> response) {
                    Activity activity = getActivity();

                    if (activity == null || activity.isFinishing())
                        return;

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // The stored status is true only after a successful response; every
                            // failure path and the no-network path store false.
                            sharedPreference.SetStatusDataCategory(true);

                            rlNoWifi.setVisibility(View.GONE);
                            ll_main.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            listinfo.addAll(response.body().getCategory());

                            if (listinfo.size() == 0) {
                                rlLoading.setVisibility(View.GONE);
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo);

                            // The adapter is attached on the first page and only notified
                            // afterwards, once a full page has set the flag.
                            if (!mHaveMoreDataToLoad) {
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (pageNumber == 1) {
                                first_loading = false;
                            }

                            // Example with per_param 10: a page of 10 keeps paging on, a page of 7
                            // marks the end.
                            if (response.body().getCategory().size() == pageSize) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        }
                        else {
                            // A non-success reply shows the empty message but leaves the list
                            // panel and already loaded items in place.
                            sharedPreference.SetStatusDataCategory(false);
                            rlLoading.setVisibility(View.GONE);
                            tvNotItem.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sharedPreference.SetStatusDataCategory(false);
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        ll_main.setVisibility(View.GONE);
                    }

                    // Hides the loader this request showed, chosen by the same page test used
                    // before the call.
                    if (pageNumber != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Category_Places> call, Throwable t) {
                    // Stops when the fragment is detached, because getResources below needs an
                    // attached context.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    sharedPreference.SetStatusDataCategory(false);

                    if (pageNumber != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }

                    // Unlike a non-success reply, a network failure hides the list and shows retry
                    // even for later pages.
                    rlRetry.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    rlNoWifi.setVisibility(View.GONE);
                    ll_main.setVisibility(View.GONE);

                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a connection no request is sent and the no-network panel replaces everything
            // else.
            sharedPreference.SetStatusDataCategory(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            ll_main.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons rebuild the adapter and list and restart from page 1.
     */
    @OnClick( {R.id.tvAll_tryconnection,R.id.btnRefresh})
    public void clicktvAll_tryconnection() {

        initiList();
    }
}
