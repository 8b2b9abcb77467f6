/*
 * Shows brands in a three-column right-to-left grid and loads them from the server page by page.
 * onCreateView binds the views, setupRecyclerView builds the adapter, preference store and grid
 * manager, and updateProductList resets paging, requests page 1 and attaches an endless-scroll
 * listener that asks for later pages. getProductList sends the request with the saved token, and
 * its Retrofit callback appends results to brandList and switches between the loading, empty,
 * retry and no-network panels. The fields current_paging, mHaveMoreDataToLoad and first_loading
 * carry paging state between the scroll listener and the callback.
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

import androidx.annotation.Nullable;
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

public class FragmentTools extends Fragment {

    /**
     * Sent as the typeOrder argument of getBrands on every request this fragment makes.
     */
    public static final int req_id=1;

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
     * This grid manager is the one attached to rv_list_brand and handed to the endless-scroll
     * listener, so both see the same positions.
     */
    public Global.RtlGridLayoutManager mLayoutManager;
    public Adapter_Brand adapter;
    public LinearLayoutManager layoutManager;
    public List<Obj_Brand> brandList = new ArrayList<>();
    public ClsSharedPreference sharedPreference;

    /**
     * Number of the page to request next; set to 1 by updateProductList and raised by the scroll
     * listener.
     */
    public int current_paging = 1;
    /**
     * True only when the last response returned a full page; it also decides whether a response
     * attaches the adapter or just notifies it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Page size sent to the server and compared with each response's count to detect the last
     * page.
     */
    public int per_param = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        ButterKnife.bind(this, view);

        // Must run before updateProductList, because the scroll listener is built from
        // mLayoutManager and getProductList reads sharedPreference; reversing the calls would pass
        // or use null.
        setupRecyclerView();
        updateProductList();

        return view;
    }

    /**
     * Clears brandList and the paging flags before requesting page 1, so a reload never appends to
     * old results.
     */
    private void updateProductList() {
        current_paging = 1;
        brandList.clear();
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getProductList(current_paging, per_param, req_id);
        // Each load-more event raises current_paging, but a request is sent only if the last page
        // was full. Example: page 1 returns 10 items with per_param 10, so the flag is true and
        // scrolling asks for page 2; page 2 returns 4, the flag turns false and further scrolling
        // sends nothing.
        rv_list_brand.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                current_paging++;
                if (mHaveMoreDataToLoad)
                    getProductList(current_paging, per_param, req_id);
            }
        });
    }
    public void setupRecyclerView() {
        int sizeScreen = Global.getSizeScreen(getActivity());
        adapter = new Adapter_Brand(getActivity(), sizeScreen);
        sharedPreference = new ClsSharedPreference(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        // Three columns; the item decoration below uses the same span count so spacing lines up
        // with the grid.
        mLayoutManager = new Global.RtlGridLayoutManager(getActivity(), 3);

        rv_list_brand.setHasFixedSize(true);
        rv_list_brand.setLayoutManager(mLayoutManager);
        rv_list_brand.addItemDecoration(new GridSpacingItemDecoration(3, 5, true));
    }
    public Call<BrandModel> call_brands_list;
    /**
     * Page 1 hides the list and shows the full-screen loader; later pages keep the list visible
     * and show the small bottom progress view instead.
     */
    public void getProductList(final int pageNumber, int pageSize,int typeOrder) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            if (pageNumber != 1) {
                llMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                llMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }


            // A fresh service proxy is created from the shared client on each request.
            ApiInterface apiservice = ApiClient.getClient().create(ApiInterface.class);
            call_brands_list = apiservice.getBrands(sharedPreference.getToken(), pageNumber, pageSize,
                    typeOrder);
            call_brands_list.enqueue(new Callback<BrandModel>() {
                @Override
                public void onResponse(Call<BrandModel> call, Response<BrandModel> response) {
                    final Activity activity = getActivity();

                    // The response can arrive after the host activity has closed; returning early
                    // avoids touching views and resources of a dead screen.
                    if (activity == null || activity.isFinishing())
                        return;

                    Log.e("bran -> ", String.valueOf(response.body()));
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            llMain.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);

                            brandList.addAll(response.body().getBrands());

                            // Checks the accumulated list, not this page, so the empty message
                            // shows only when nothing at all has loaded.
                            if (brandList.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            adapter.setData(brandList);

                            // While the flag is still false (first page) the adapter is attached;
                            // once a full page has arrived, later pages only refresh the already
                            // attached adapter.
                            if (!mHaveMoreDataToLoad) {
                                rv_list_brand.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (pageNumber == 1) {
                                first_loading = false;
                            }

                            if (response.body().getBrands().size() == pageSize) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else if (response.body().getErrorCode() == 2) {
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            llMain.setVisibility(View.VISIBLE);

                        } else {
                            // A failed later page leaves the already loaded brands visible; only a
                            // failed first page replaces them with the retry panel and the server
                            // message.
                            if (pageNumber != 1) {
                                llMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();

                                llMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (pageNumber != 1) {
                            llMain.setVisibility(View.VISIBLE);
                        } else {
                            llMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Both loaders are hidden after every response outcome, whichever one was
                    // shown.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<BrandModel> call, Throwable t) {

                    // Fragment.getResources needs an attached context, so the callback stops when
                    // the fragment is detached.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    if (pageNumber != 1) {
                        llMain.setVisibility(View.VISIBLE);
                    } else {
                        llMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // No request is sent without a connection; only the no-network panel is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }
}
