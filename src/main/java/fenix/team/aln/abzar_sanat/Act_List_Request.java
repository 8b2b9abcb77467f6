/*
 * Shows a paged list of places of type "my" for the user's city, fetched from the server through
 * Retrofit and shown in a RecyclerView with fade and scale animations. onCreate builds the adapter
 * and layout manager, then initiList resets the paging state, requests page 1 and attaches an
 * endless-scroll listener that asks for later pages. get_list switches between the loading, retry,
 * no-network and main panels depending on the page number and the result, and appends each page to
 * listinfo, the list the adapter shows. When a shared-preference flag is true on resume, the whole
 * list is reloaded from page 1.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import fenix.team.aln.abzar_sanat.adapter.Adapter_list_request;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Place;
import fenix.team.aln.abzar_sanat.ser.Ser_Place_Category;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_List_Request extends AppCompatActivity {


    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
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
    /**
     * The request in flight; get_list cancels it before sending a new one, so only the latest
     * response updates the views.
     */
    public Call<Ser_Place_Category> call;
    public List<Obj_Place> listinfo;
    public Adapter_list_request adapter;
    /**
     * Page number sent as the offset; starts at 1 and is reset to 1 by initiList.
     */
    public int current_paging = 1;
    /**
     * True only after a response returned exactly per_param items; get_list also uses it to choose
     * between attaching a new adapter and notifying the current one.
     */
    public boolean mHaveMoreDataToLoad = false;
    public Context contInst;
    public boolean first_loading = true;
    public AlphaInAnimationAdapter alphaAdapter; public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    /**
     * Page size sent with each request and compared against the returned count.
     */
    public int per_param=10;
    public String type="my";
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, but onCreate has already cleared the flag, so
        // the first load is not started twice.
        if(sharedPreference.get_listrequest())
        {
            initiList();
        }
    }
    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.tvNew_request)
    public void tvNew_request(View view) {
        Intent intent=new Intent(contInst,Act_Insert_Place.class);
        intent.putExtra("type_action","insert");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_request);
        ButterKnife.bind(this);
        this.contInst = this;
        sharedPreference=new ClsSharedPreference(this);
        // Cleared before the first load so the onResume that follows onCreate does not reload.
        sharedPreference.set_listrequest(false);
        create_adapter();
        initiList();
    }

    /**
     * The adapter is not attached here; get_list attaches it, wrapped in animation adapters, when
     * a fresh load succeeds.
     */
    private void create_adapter() {
        adapter=new Adapter_list_request(contInst, Global.getSizeScreen(contInst));
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void initiList(){
        // Empties old rows and refreshes the adapter so stale items are not shown while page 1
        // reloads.
        if(!listinfo.isEmpty())
        {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        current_paging=1;
        mHaveMoreDataToLoad=false;
        first_loading=true;
        // Page 1 is requested before the scroll listener is added.
        get_list(current_paging, per_param);
        // Drop the listener of a previous load so pages are not requested twice
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter advances on every load-more callback, even when no request follows;
                // for example, after page 1 returns 10 items, reaching the end asks for page 2.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging,per_param);
                }
            }
        });
    }
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    /**
     * offese is the page number. Page 1 is a fresh load with a full-screen loader and a retry
     * panel on error. Later pages keep the list visible and show only the bottom progress view.
     */
    public void get_list(final int offese, int per_page) {
        // Without a connection nothing is sent and the no-network panel is shown instead.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if(offese!=1)
            {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }
            else
            {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // A cancelled call reaches onFailure, which returns early because isCanceled is true,
            // so the old request leaves the views alone.
            if (call != null) {
                call.cancel();
            }
            call = apiService.get_place_category(sharedPreference.getToken(),
                    offese, per_page,0,type,sharedPreference.getIdCity());
            call.enqueue(new Callback<Ser_Place_Category>() {
                @Override
                public void onResponse(Call<Ser_Place_Category> call, Response<Ser_Place_Category> response) {


                    // A response that arrives while the activity is finishing is dropped and the
                    // views are not touched.
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response == null || response.body() == null ) {
                        // On a later page a missing body keeps the current list and shows no
                        // message; only page 1 shows the error and the retry panel.
                        if (offese!=1)
                            rlMain.setVisibility(View.VISIBLE);
                        else
                        {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    } else {

                        if (response.body().getSuccess() == 1) {
                            // Stores the server's maximum image upload count for use elsewhere.
                            sharedPreference.setmaxupload(response.body().getUploadImgMaxCount());
                            rlMain.setVisibility(View.VISIBLE);
                            // Clears the reload flag so the next onResume does not fetch again.
                            sharedPreference.set_listrequest(false);
                            // Page 1 replaces any rows left from an earlier load; later pages are
                            // appended.
                            if (offese == 1) {
                            if (!listinfo.isEmpty())
                                listinfo.clear();
                            }
                            listinfo.addAll(response.body().getPlaces());
                            if (listinfo.size()==0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);

                            // The adapter is given the same listinfo instance that later pages add
                            // to.
                            adapter.setData(listinfo);

                            // After a fresh load the flag is still false from initiList, so new
                            // animation adapters are built and attached; for later pages the flag
                            // is true and a notify is enough.
                            if (!mHaveMoreDataToLoad) {
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (offese == 1) {
                                first_loading=false;
                            }
                            // A full page means more items may follow
                            if (response.body().getPlaces().size() == per_page) {
                                // With per_page 10, a page of 10 items sets this to true and 7
                                // items sets it to false, which stops the scroll listener from
                                // sending more requests.
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            if (offese!=1)
                                rlMain.setVisibility(View.VISIBLE);
                            else {
                                // The server's message is shown only when page 1 fails; later
                                // pages keep the list silently.
                                Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }

                        }


                    }
                    // Both loaders are hidden whichever branch ran above.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Place_Category> call, Throwable t) {
                    // Cancellations made by get_list are ignored so they do not show an error.
                    if (call.isCanceled()) {
                        return;
                    }
                    if (offese != 1) {
                        rlMain.setVisibility(View.VISIBLE);
                    } else {
                        rlMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    // Unlike a missing body, a transport failure shows a message on every page,
                    // not only on page 1.
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The no-network panel replaces all the others; its retry button and the retry panel
            // both call initiList.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }
}
