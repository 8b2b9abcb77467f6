/*
 * Runs one list picker in three modes chosen by the "type_selection" extra. "city" lists provinces
 * when "id_city" is 0 and the cities of that id otherwise, "type_place" lists place categories,
 * and any other value lists subcategories for the "type_place" extra. onCreate builds only the
 * adapter and backing list of its mode, then get_list sends one getCitys request carrying the
 * stored token, cityId and placeType. The callback fills that mode's list, sets the title and
 * attaches the matching adapter, while llLoading, llMain, rlRetry and rlNoWifi are toggled to show
 * loading, content, retry or no-connection states.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.app.Activity;
import android.content.Context;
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

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.adapter.Adapter_List_City;
import fenix.team.aln.abzar_sanat.adapter.Adapter_Place;
import fenix.team.aln.abzar_sanat.adapter.Adapter_Type_Place;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Obj_City;
import fenix.team.aln.abzar_sanat.ser.Ser_City;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Dialog_Select_City extends AppCompatActivity {


    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.rvSelect_city)
    public RecyclerView rvSelect_City;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;


    public Context contInst;
    public String selectionType;
    public ClsSharedPreference sharedPreference;
    public Adapter_List_City adapter;
    public Adapter_Place adapter_place;
    public Adapter_Type_Place adapter_type;
    /**
     * 0 means the province level; only the "city" mode replaces it from the intent, and the other
     * modes send 0.
     */
    public int cityId = 0;
    /**
     * Only the list for the current mode is created, in its createAdapter method; the other two
     * stay null.
     */
    public List<Obj_City> listCitys, listPlace_category, listPlace;
    /**
     * Set only in the third mode; in the other two it stays null when passed to getCitys.
     */
    public String placeType;

    public LinearLayoutManager mLayoutManager;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_city);
        ButterKnife.bind(this);
        contInst = this;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        sharedPreference = new ClsSharedPreference(contInst);
        selectionType = getIntent().getStringExtra("type_selection");

        // The mode's adapter and list must exist before get_list runs, because the response
        // callback writes straight into them.
        if (selectionType.equals("city")) {
            cityId = getIntent().getIntExtra("id_city", 0);
            createAdapter();

        } else if (selectionType.equals("type_place")) {
            createAdapter_type();
        } else {
            placeType = getIntent().getStringExtra("type_place");
            createAdapter_place();
        }

        // With no connection at launch the picker shows a toast and closes at once; the
        // no-connection panel in get_list is reached only on later retries.
        if (Global.NetworkConnection()) {
            get_list();
        } else {
            Toast.makeText(contInst, "وضعیت اینترنت خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            finish();
        }


    }

    public void get_list() {

        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            llLoading.setVisibility(View.VISIBLE);


            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            // One endpoint serves every mode; cityId and placeType tell the server what to return,
            // and the response carries separate divisions, cities, type and category lists.
            Call<Ser_City> call = api.getCitys(sharedPreference.getToken(), cityId, placeType);
            call.enqueue(new Callback<Ser_City>() {
                @Override
                public void onResponse(Call<Ser_City> call, Response<Ser_City> response) {
                    // The request is asynchronous; if the activity is already closing, its views
                    // are left untouched.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        // Only success 1 counts as data; any other code shows the server's msg and
                        // the retry panel.
                        if (response.body().getSuccess() == 1) {

                            llMain.setVisibility(View.VISIBLE);
                            if (selectionType.equals("city")) {

                                // With cityId 0 the divisions list is shown; opened with id_city
                                // 5, the cities list returned for id 5 is shown instead.
                                if (cityId == 0) {
                                    tv_name.setText("انتخاب استان");
                                    listCitys.addAll(response.body().getDivisions());
                                } else {
                                    listCitys.addAll(response.body().getCities());
                                    tv_name.setText("انتخاب شهر");

                                }
                                // An empty list is still attached, so the user sees an empty list
                                // plus a toast rather than the retry panel.
                                if (listCitys.size() == 0) {
                                    Toast.makeText(contInst, cityId == 0 ? "استانی وجود ندارد" : "شهری وجود ندارد", Toast.LENGTH_SHORT).show();
                                }
                                adapter.setData(listCitys);
                                rvSelect_City.setAdapter(adapter);

                            } else if (selectionType.equals("type_place")) {
                                tv_name.setText("انتخاب دسته بندی");
                                listPlace_category.addAll(response.body().getList_type_places());
                                if (listPlace_category.size() == 0) {
                                    Toast.makeText(contInst, "دسته بندی وجود ندارد", Toast.LENGTH_SHORT).show();
                                }
                                adapter_type.setData(listPlace_category);
                                rvSelect_City.setAdapter(adapter_type);

                            } else {
                                listPlace.addAll(response.body().getPlaceCategories());
                                tv_name.setText("انتخاب زیرمجموعه");
                                if (listPlace.size() == 0) {
                                    Toast.makeText(contInst, "زیرمجموعه ای وجود ندارد", Toast.LENGTH_SHORT).show();
                                }
                                adapter_place.setData(listPlace);
                                rvSelect_City.setAdapter(adapter_place);

                            }

                        } else {
                            Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                            llMain.setVisibility(View.GONE);
                        }
                    } else {
                        // A missing body, as Retrofit gives for a non-2xx HTTP status, is treated
                        // as a server error and brings up the retry panel.
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        llMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    // The spinner is hidden on every path through onResponse except the early
                    // return for a closing activity.
                    llLoading.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Ser_City> call, Throwable t) {

                    llMain.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            // If the connection drops between launch and a retry, the no-connection panel is shown
            // and the server is not called.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    public void createAdapter() {
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        // Fixed size lets RecyclerView skip re-measuring itself when its items change.
        rvSelect_City.setHasFixedSize(true);
        rvSelect_City.setLayoutManager(mLayoutManager);
        adapter = new Adapter_List_City(contInst);
        listCitys = new ArrayList<>();
    }

    public void createAdapter_place() {
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvSelect_City.setHasFixedSize(true);
        rvSelect_City.setLayoutManager(mLayoutManager);
        adapter_place = new Adapter_Place(contInst);
        listPlace = new ArrayList<>();
    }

    public void createAdapter_type() {
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvSelect_City.setHasFixedSize(true);
        rvSelect_City.setLayoutManager(mLayoutManager);
        adapter_type = new Adapter_Type_Place(contInst);
        listPlace_category = new ArrayList<>();
    }

    /**
     * Both bound views rerun the same request with the current mode, cityId and placeType.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.button})
    public void clicktvAll_tryconnection() {
        get_list();
    }

    @OnClick(R.id.back)
    public void back(View v) {
        finish();
    }

}
