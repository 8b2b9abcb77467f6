/*
 * Shows a two-column, paged list of messages that it fetches from the server. In onCreateView the
 * views are bound, and the list is loaded only when set_type supplied "message" before then.
 * initList resets the paging state and requests page 1. get_msg sends the token, page number, page
 * size and the device's ANDROID_ID, then switches between the loading, list, retry and no-network
 * panels. Each successful page is appended to listinfo and handed to the adapter, and a full page
 * lets the scroll listener ask for the next one.
 */
package fenix.team.aln.abzar_sanat.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.abzar_sanat.Act_Main;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.adapter.Adapter_PM;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_Message;
import fenix.team.aln.abzar_sanat.ser.Ser_List_Message;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Pm extends Fragment {
    public View view;
    public Context contInst;
    public Adapter_PM adapter;
    public ClsSharedPreference sharedPreference;
    public Global.RtlGridLayoutManager mLayoutManager;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain ;
    @BindView(R.id.rvList)
    public RecyclerView rvPm;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry ;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * Page number for the next request; initList resets it to 1, and the scroll listener advances
     * it before each further load.
     */
    public int current_paging = 1;
    /**
     * Recomputed after each successful page: it is true only when the page came back full, e.g. 10
     * items with per_param 10 gives true, while 7 items gives false because a short page is taken
     * as the last one.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Holds the messages from every page loaded so far, so the adapter always receives the whole
     * list rather than only the latest page.
     */
    public List<Obj_Message> listinfo ;
    public boolean first_loading = true;
    public int per_param = 10;
    public AlphaInAnimationAdapter alphaAdapter;

    /**
     * Must be set through set_type before onCreateView runs, because only the value "message"
     * starts loading there.
     */
    public String type = "";
    public Frg_Pm() {
    }
    public void set_type(String type){
        this.type = type;
    }
    /**
     * Needs the views bound and sharedPreference created, so it can only run after onCreateView
     * has bound them. Page 1 hides the list behind a full-screen loader, while later pages keep
     * the list visible and show only the bottom progress view.
     */
    public void get_msg(final int paging, int per_param) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            if (paging == 1) {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }
            call = ApiClient.getClient().create(ApiInterface.class).getListPm(sharedPreference.getToken(),paging,per_param,getDeviceId());
            call.enqueue(new Callback<Ser_List_Message>() {
                @Override
                public void onResponse(Call<Ser_List_Message> call, Response<Ser_List_Message> response) {
                    // The reply can arrive after the host activity is gone or finishing; returning
                    // early keeps the callback from touching views of a fragment that is no longer
                    // shown.
                    Activity contx = getActivity();
                    if (contx == null || contx.isFinishing())
                        return;
                    if ((response!=null) && (response.body()!=null)) {
                        if (response.body().getSuccess() == 1) {
                            rlMain.setVisibility(View.VISIBLE);
                            sharedPreference.SetStatusDataPm(true);
                            // The new page is appended before the size check, so the empty-list
                            // text shows only when no page has produced any item.
                            getListinfo().addAll(response.body().getMessage());
                            if (getListinfo().size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            getAdapter().setData(getListinfo());
                            // After initList the flag is false, so the first page takes this
                            // branch: the adapter is wrapped in a fresh 500 ms fade adapter inside
                            // a scale adapter and attached. Pages loaded while more data is
                            // expected only refresh the adapter that is already attached.
                            if (!isMoreDataToLoad()) {
                                alphaAdapter = new AlphaInAnimationAdapter(getAdapter());
                                alphaAdapter.setDuration(500);
                                ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(alphaAdapter);
                                rvPm.setAdapter(scaleAdapter);
                            } else {
                                getAdapter().notifyDataSetChanged();
                            }

                            // Cleared only by a successful first page.
                            if (paging == 1) {
                                first_loading = false;
                            }
                            // A page as long as the requested size means the server may hold more
                            // items.
                            if (response.body().getMessage().size() == per_param) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        }
                        else if(response.body().getErrorCode() ==2) {
                            sharedPreference.SetStatusDataPm(false);
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);

                        }
                        else {
                            // A failed first page leaves nothing to show, so the retry panel
                            // replaces the list. A failed later page keeps the items already
                            // loaded on screen.
                            if (paging == 1) {
                                Toast.makeText(contx, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                                sharedPreference.SetStatusDataPm(false);
                            } else {
                                rlMain.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        sharedPreference.SetStatusDataPm(false);
                        if (paging == 1) {
                            Toast.makeText(contx, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            rlMain.setVisibility(View.VISIBLE);
                        }
                    }

                    // Every branch that reaches this point hides both loading indicators.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_List_Message> call, Throwable t) {
                    // Same guard as in onResponse: a fragment that is detached must not touch its
                    // views or resources.
                    if(getActivity() == null || !isAdded())
                    {
                        return;
                    }
                    sharedPreference.SetStatusDataPm(false);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();

                }
            });


        } else {
            // With no connection, no request is sent and only the no-network panel stays visible.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }
    /**
     * Holds the request most recently sent by get_msg.
     */
    public Call<Ser_List_Message> call;
    /**
     * Starts over from scratch, with page 1, no more-data flag, a new adapter and an empty list,
     * so a retry does not keep stale items.
     */
    public void initList() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_PM(contInst,Global.getSizeScreen(contInst));
        listinfo = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);

        alphaAdapter.setDuration(500);
        mLayoutManager = new Global.RtlGridLayoutManager(contInst,2);

        rvPm.setHasFixedSize(false);
        rvPm.setLayoutManager(mLayoutManager);
        // The first page is requested before the scroll listener is attached.
        get_msg(1, per_param);
        rvPm.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(final int page) {
                incrementCurrentPaging();
                if (isMoreDataToLoad()) {
                    get_msg(getCurrentPaging(), getPerParam());
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_pm, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        // Any other type leaves the views bound but the list unloaded.
        if (type.equals("message")) {
            initList();
        }
        return view;
    }

    /**
     * Casts the host to Act_Main, so this fragment must live inside that activity.
     */
    @OnClick(R.id.ivBack)
    public void clickBack() {
        ((Act_Main) getActivity()).setCurrentItem();
    }

    private int getCurrentPaging() {
        return current_paging;
    }

    private int getPerParam() {
        return per_param;
    }

    private void incrementCurrentPaging() {
        current_paging++;
    }

    private boolean isMoreDataToLoad() {
        return mHaveMoreDataToLoad;
    }

    private Adapter_PM getAdapter(){
        return adapter;
    }
    /**
     * Both the reconnect button and the retry button restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        switch (view.getId()) {
            case R.id.tvAll_tryconnection:
            case R.id.tvRetry:
                initList();
                break;
        }
    }
    private List getListinfo(){
        return listinfo;
    }

    private Context getContInst(){
        return contInst;
    }

    /**
     * Reads the ANDROID_ID sent with each request; it relies on contInst, which is assigned in
     * onCreateView.
     */
    private String getDeviceId() {
        return Settings.Secure.getString(
                getContInst().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
