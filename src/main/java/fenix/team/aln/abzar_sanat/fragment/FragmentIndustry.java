/*
 * Shows a paginated three-column grid of brand entries fetched from the server with request type
 * 2. It switches between the list, a full-screen loader, a retry panel, a no-connection panel and
 * an empty-list message as requests succeed or fail. onCreateView binds the views,
 * initRecyclerView builds the adapter, preference store and grid, and updateProductList resets
 * paging, fetches page 1 and installs an endless-scroll listener that asks for later pages.
 * getProductList sends each request asynchronously; its callback appends results to the shared
 * brands list and uses the page size to decide whether another page exists.
 */
package fenix.team.aln.abzar_sanat.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.adapter.Adapter_Brand;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.component.GridSpacingItemDecoration;
import fenix.team.aln.abzar_sanat.ser.BrandModel;
import fenix.team.aln.abzar_sanat.ser.Obj_Brand;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentIndustry extends Fragment {

    /**
     * Created once in initRecyclerView; the first successful response attaches it to the list, and
     * later pages only refresh it.
     */
    public Adapter_Brand adapter;
    public ClsSharedPreference sharedPreference;
    public Global.RtlGridLayoutManager mLayoutManager;
    public Call<BrandModel> call_brands_list;
    public LinearLayoutManager layoutManager;
    /**
     * Passed as the last argument of getBrands; getProductList's own req_id parameter shadows it,
     * and every caller here passes this constant.
     */
    public static final int req_id = 2;
    @BindView(R.id.rv_list_brand)
    public RecyclerView rv_list_brand;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * Holds every page received so far; it is cleared only in updateProductList and handed whole
     * to the adapter after each success.
     */
    public  List<Obj_Brand> brands = new ArrayList<>();
    /**
     * 1-based page number; the scroll listener increments it before deciding whether to request.
     */
    public int current_paging = 1;
    /**
     * True only when the last page held exactly per_param items; it gates further requests and
     * chooses between setAdapter and notifyDataSetChanged.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Page size sent with each request and compared with the returned count to detect a further
     * page.
     */
    public int per_param = 10;

    public FragmentIndustry(){

    }

    /**
     * Resets paging state for a fresh first page, starts the load and installs the scroll listener
     * that drives later pages.
     */
    private void updateProductList() {
        current_paging = 1;
        brands.clear();
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getProductList(current_paging, per_param, req_id);
        rv_list_brand.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {

            @Override
            public void onLoadMore(int current_page) {
                // The counter moves before the check: after page 1 returns 10 of 10 items, the
                // first load-more call makes it 2 and requests page 2.
                current_paging++;
                if (mHaveMoreDataToLoad)
                    getProductList(current_paging, per_param, req_id);
            }
        });
    }

    public void initRecyclerView() {

        // Built before the first request so the callback has an adapter to feed; it takes the
        // activity and the screen size from Global.
        adapter = new Adapter_Brand(getActivity(), Global.getSizeScreen(getActivity()));
        sharedPreference = new ClsSharedPreference(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        // The same three-column grid is handed to the endless-scroll listener, so it must exist
        // before updateProductList runs.
        mLayoutManager = new Global.RtlGridLayoutManager(getActivity(), 3);
        rv_list_brand.setHasFixedSize(true);
        rv_list_brand.setLayoutManager(mLayoutManager);
        rv_list_brand.addItemDecoration(new GridSpacingItemDecoration(3, 5, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        // Binding must come before initRecyclerView, which dereferences rv_list_brand.
        ButterKnife.bind(this, view);
        initRecyclerView();
        updateProductList();
        return view;
    }

    /**
     * Fetches one page. Without a connection it only shows the no-connection panel and sends
     * nothing. Page 1 hides the list behind the full-screen loader, while later pages keep the
     * list visible and show the bottom progress view.
     */
    public void getProductList(final int paging, int per, int req_id) {

        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            if (paging != 1) {
                llMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                llMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // The stored token goes with every request, together with the page number, page size
            // and request type.
            call_brands_list = apiInterface.getBrands(sharedPreference.getToken(), paging, per,req_id);

            call_brands_list.enqueue(new Callback<BrandModel>() {

                @Override
                public void onResponse(Call<BrandModel> call, Response<BrandModel> response) {

                    // The reply can arrive after the activity is gone or finishing; returning
                    // early avoids touching views then, though the loaders stay as they were.
                    Activity activity = getActivity();
                    if(activity == null || activity.isFinishing()) {
                        return;
                    }
                    if (response.body() != null)
                        Log.e("bran -> ",response.body().toString());
                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {

                            llMain.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);

                            // Appends rather than replaces, so the list grows across pages until
                            // updateProductList clears it.
                            brands.addAll(response.body().getBrands());

                            // Checks the accumulated list, so an empty later page does not show
                            // the message once earlier pages have items.
                            if (brands.size() == 0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);

                            adapter.setData(brands);

                            // The flag still holds the previous page's verdict: false on page 1
                            // because updateProductList reset it, so the adapter is attached; true
                            // on later pages, so the adapter is only refreshed.
                            if (mHaveMoreDataToLoad) {

                                adapter.notifyDataSetChanged();

                            } else {
                                rv_list_brand.setAdapter(adapter);
                            }

                            if (paging == 1)
                                first_loading = false;

                            // With per 10, a reply of 10 items sets the flag and allows the next
                            // request, while a reply of 4 clears it and stops further loading.
                            if (response.body().getBrands().size() == per)
                                mHaveMoreDataToLoad = true;
                            else
                                mHaveMoreDataToLoad = false;

                        } else {

                            // Error code 2 keeps the list visible, with no retry panel and no
                            // toast.
                            if (response.body().getErrorCode() == 2) {

                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                llMain.setVisibility(View.VISIBLE);

                            } else {

                                // Other errors on later pages leave the existing list in place;
                                // only a first-page error shows the server message and the retry
                                // panel.
                                if (paging != 1) {
                                    llMain.setVisibility(View.VISIBLE);
                                } else {

                                    Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    llMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {

                        // A missing body follows the same first-page-versus-later split, using the
                        // generic server-error string.
                        if (paging != 1) {
                            llMain.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            llMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both loaders are hidden after every response that passes the activity check,
                    // whichever branch ran.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<BrandModel> call, Throwable t) {

                    // Checking isAdded matters because getResources below needs the fragment
                    // attached to its activity.
                    if (getActivity() != null && isAdded()) {

                        if (paging != 1) {
                            llMain.setVisibility(View.VISIBLE);
                        } else {
                            llMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {

            // With no connection nothing is sent, and the paging counter and flag keep their
            // values.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }
}
