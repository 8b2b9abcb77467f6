/*
 * Shows a two-column grid of suggested products loaded page by page from a server through
 * Retrofit, with panels for loading, retry and no connection. onCreate binds the views and builds
 * the adapter and layout manager, then initiList resets the paging state, asks for page 1 and
 * installs an endless-scroll listener that asks for later pages. get_train_list shows different
 * loading and error panels for the first page and for later pages, and its callback merges results
 * into listinfo, the list the adapter is given. The pending call is kept in a field so onDestroy
 * can cancel it, and a canceled call's failure is ignored.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.abzar_sanat.adapter.Adapter_Sugested;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Product;
import fenix.team.aln.abzar_sanat.ser.SerSingle_all_suggested;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_list_Al_Suggested extends AppCompatActivity
{
    /**
     * Page number of the latest request, reset to 1 by initiList and increased by the scroll
     * listener.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full, e.g. per_param 10 and 10 items gives true, 7
     * items gives false; it also decides whether a response re-attaches the adapter or only
     * notifies it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Page size sent with each request and compared against the returned count.
     */
    public int per_param = 10;
    public Adapter_Sugested adapter;
    public List<Obj_Product> listinfo;
    public Context contInst;
    public AlphaInAnimationAdapter alphaAdapter;
    public ClsSharedPreference sharedPreference;
    /**
     * Latest request, held so onDestroy can cancel it.
     */
    public Call<SerSingle_all_suggested> call;
    public String listTag = "list";
    public Global.RtlGridLayoutManager mLayoutManager;
    public int type;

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
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Both retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection()
    {
        initiList();
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Wraps the base context with Calligraphy so its font handling applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back(View vi) {finish();}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_suggested);

        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText("لیست پیشنهادهای ویژه");
        // The launching intent must carry extras, since getExtras is dereferenced directly; getInt
        // gives 0 if "type" is absent, and the value is sent with every request.
        type = getIntent().getExtras().getInt("type");

        create_adapter();
        initiList();
    }

    private void create_adapter()
    {
        // The list is not passed here; the adapter gets it through setData on each successful
        // response, and the RecyclerView has no adapter until then.
        adapter = new Adapter_Sugested(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new Global.RtlGridLayoutManager(contInst,2);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Page 1 hides the grid behind the full-screen loader, while later pages keep the loaded grid
     * visible and show the bottom progress view.
     */
    public void get_train_list(final int page, int perPage)
    {
        if (Global.NetworkConnection())
        {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            if (page != 1)
            {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else
                {
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.VISIBLE);
                }

            final Context context = this;
            // Sends the stored token, page, page size and type; the call replaces the field so
            // only the latest request can be canceled.
            call = ApiClient.getClient().create(ApiInterface.class).getlist_suggested(sharedPreference.getToken(),page,perPage,type);
            call.enqueue(new retrofit2.Callback<SerSingle_all_suggested>()
            {
                @Override
                public void onFailure(Call<SerSingle_all_suggested> call, Throwable t)
                {
                    // onDestroy's cancel ends up here, and returning early keeps the callback from
                    // touching views of a destroyed activity.
                    if (call.isCanceled())
                        return;
                    // A failed first page leaves nothing to show, so the retry panel appears; a
                    // failed later page keeps the items already loaded.
                    if (page == 1)
                    {
                        rlMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    } else
                        rlMain.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(contInst,getResources().getString(R.string.error_server_Failure),Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<SerSingle_all_suggested> call, Response<SerSingle_all_suggested> response)
                {
                    // Drops the response if the activity is closing.
                    if (((Activity) contInst).isFinishing())
                        return;

                    if (response != null && response.body() != null)
                    {
                        if (response.body().getSuccess() == 1)
                        {
                            rlMain.setVisibility(View.VISIBLE);
                            // Page 1 replaces the contents, later pages append to them.
                            if (page == 1)
                                if (!listinfo.isEmpty())
                                listinfo.clear();
                            listinfo.addAll(response.body().getListSuggested());
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else{
                                tvNotItem.setVisibility(View.GONE);
                            }
                            adapter.setData(listinfo, listTag);
                            // This still holds the previous response's value because it is updated
                            // below; after initiList it is false, so the first page wraps the
                            // adapter in fresh alpha and scale animation adapters and sets it.
                            if (!mHaveMoreDataToLoad)
                            {
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else
                            {
                                adapter.notifyDataSetChanged();
                            }
                            if (page == 1)
                                first_loading = false;

                            // A full page suggests more may follow; a shorter page stops further
                            // requests from the scroll listener.
                            if ((response.body().getListSuggested().size() == perPage))
                                mHaveMoreDataToLoad = true;
                            else
                                mHaveMoreDataToLoad = false;

                        } else {
                            // Error code 2 shows the grid with no toast or retry panel; other
                            // errors on page 1 show the message and the retry panel.
                            if (response.body().getErrorCode() == 2)
                            {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            }
                            else if (page == 1)
                                {
                                    Toast.makeText(context, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                } else
                                    rlMain.setVisibility(View.VISIBLE);
                        }
                    } else
                    {
                        if (page == 1)
                        {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else
                            rlMain.setVisibility(View.VISIBLE);
                    }
                    // Both loaders are hidden on every response path, success or error.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }
            });
        } else
        {
            // No request is made without a connection; the no-network panel's button calls
            // initiList to try again.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    public void initiList()
    {
        // Empties the shared list and notifies the adapter so old items disappear before page 1
        // reloads.
        if (!listinfo.isEmpty())
        {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_train_list(current_paging,per_param);
        // Removes earlier listeners so repeated retries do not stack several load-more listeners
        // on the same list.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager)
        {
            @Override
            public void onLoadMore(int pag)
            {
                // The counter advances on every load-more callback, but a request goes out only
                // while the previous page came back full.
                current_paging++;
                if (mHaveMoreDataToLoad)
                    get_train_list(current_paging,per_param);
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cancels a pending request; its onFailure then returns early because the call reports
        // itself canceled.
        if (call != null)
            call.cancel();
    }

    /**
     * Grid layout manager that always reports right-to-left layout, so columns fill from the
     * right.
     */
    public class RtlGridLayoutManager extends GridLayoutManager
    {

        public RtlGridLayoutManager(Context context, int spanCount)
        {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout)
        {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
        {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        // Forces right-to-left layout
        @Override
        public boolean isLayoutRTL()
        {
            return true;
        }
    }
}
