/*
 * Gates app start behind a network check, an activation request and a first-page configuration
 * request, then opens Act_login. Without a connection it shows a retry panel that reruns the same
 * flow. With a connection, check_active decides whether to close the app, and getDataHome fetches
 * settings that it stores in ClsSharedPreference. When that response opens a dialog activity for a
 * result, the prompt flag holds back navigation until onActivityResult. A non-null
 * Dialog_CustomeInst (the blocked-account dialog) stops that callback from navigating.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Error_998;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Error_999;
import fenix.team.aln.abzar_sanat.dialog.Dialog_UpdateApp;
import fenix.team.aln.abzar_sanat.ser.Ser_Check_Active;
import fenix.team.aln.abzar_sanat.ser.Ser_FirstPage;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Splash_Screen extends AppCompatActivity{

    @BindView(R.id.iv_splash)
    public ImageView iv_splash;
    @BindView(R.id.pvLoading_view)
    public AVLoadingIndicatorView pvLoading_view;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Static field that holds the most recent first-page call. It is assigned on each getDataHome
     * run and shared by every instance of this activity.
     */
    public static Call<Ser_FirstPage> call_Main;
    /**
     * Delay in milliseconds before leaving for the login screen on the offline, not-first-run
     * path. 2400 gives a 2.4 second pause.
     */
    public static int SPLASH_TIME_OUT = 2400;
    public ClsSharedPreference  sharedPreference;
    public Context context;
    /**
     * Stays null until showdialogSingle runs. Once it is set, onActivityResult no longer
     * navigates, so the blocking dialog stays in charge.
     */
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Both are filled from a successful first-page response and passed as extras to the update
     * dialog.
     */
    public String version_app,link_app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(Splash_Screen.this);
        // Sets the splash image height to a third of the screen height. For example, a 1920 px
        // tall screen gives a 640 px image.
        ViewGroup.LayoutParams imageParams = iv_splash.getLayoutParams();
        imageParams.height = Global.getSizeScreenHeight(context)/3;
        iv_splash.setLayoutParams(imageParams);
        // A launch intent carrying EXIT=true finishes straight away, so no network request or
        // navigation happens.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("EXIT")) {
            finish();
        } else {
            InitView();
        }

    }



        /**
         * Wraps the base context with Calligraphy so its font handling applies to every view this
         * activity inflates.
         */
        @Override
        public void attachBaseContext(Context newBase) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }

    private void InitView() {
        if (Global.NetworkConnection()){

            // The activation check uses its own Retrofit instance from buildRetrofit, not
            // ApiClient, so it gets that method's timeouts and lenient parsing.
            final ApiInterface apiService_check_active = buildRetrofit().create(ApiInterface.class);
            pvLoading_view.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.GONE);
            Call<Ser_Check_Active> call = apiService_check_active.check_active("abzarsanat", 22);
            call.enqueue(new Callback<Ser_Check_Active>() {
                @Override
                public void onResponse(Call<Ser_Check_Active> call, Response<Ser_Check_Active> response) {

                    // The body is read only on HTTP 200. A status other than 1 shows the server's
                    // message and closes the splash with no navigation.
                    if (response.code()==200) {
                        if (response.body().getData().getStatus() != 1) {
                            pvLoading_view.setVisibility(View.INVISIBLE);
                            Toast toast =  Toast.makeText(context, response.body().getData().getMsg(), Toast.LENGTH_SHORT);
                            toast.show();
                            finish();
                        }else {


                            // getFriestRun is true until a first-page load succeeds. On later runs
                            // the app can go to login offline after the delay. A first run needs
                            // the network, otherwise it shows a toast and finishes. Connectivity
                            // is checked again because it may have changed while the request was
                            // pending.
                            if (!sharedPreference.getFriestRun()) {

                                if (!Global.NetworkConnection()) {

                                    /***time out***/
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            intentToMainPage();
                                        }
                                    }, SPLASH_TIME_OUT);/*** time out***/

                                } else {
                                    getDataHome();
                                }

                            } else {
                                if (Global.NetworkConnection()) {
                                    getDataHome();
                                } else {
                                    Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT).show();

                                    finish();
                                }
                            }

                        }
                    }else {
                        // Any non-200 code skips the activation verdict and applies the same
                        // first-run and connectivity rule as a success, so this check never blocks
                        // entry here.
                        pvLoading_view.setVisibility(View.INVISIBLE);
                        if (!sharedPreference.getFriestRun()){

                            if (!Global.NetworkConnection()) {

                                /***time out***/
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        intentToMainPage();
                                    }
                                }, SPLASH_TIME_OUT);
                                /*** time out***/

                            }else {
                                getDataHome();
                            }

                        }else {
                            if (Global.NetworkConnection()){
                                getDataHome();
                            }else {
                                Toast toast =  Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT);
                                toast.show();
                                finish();
                            }
                        }

                    }

                }

                @Override
                public void onFailure(Call<Ser_Check_Active> call, Throwable t) {

                    // A transport failure follows the same first-run and connectivity rule as a
                    // non-200 response.
                    pvLoading_view.setVisibility(View.INVISIBLE);
                    if (!sharedPreference.getFriestRun()){

                        if (!Global.NetworkConnection()) {

                            /***time out***/
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    intentToMainPage();
                                }
                            }, SPLASH_TIME_OUT);
                            /*** time out***/

                        }else {
                            getDataHome();
                        }

                    }else {
                        if (Global.NetworkConnection()){
                            getDataHome();
                        }else {
                            Toast.makeText(context, R.string.errorconnection, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }
            });

        }else {
            // Offline branch: the spinner is hidden and the no-wifi panel is shown. Tapping the
            // panel reruns InitView, which hides the panel again once a connection exists.
            pvLoading_view.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlNoWifi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InitView();
                }
            });
            Toast.makeText(context, "عدم اتصال به اینترنت", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the stored token, ANDROID_ID, a readable device name, the build version code and
     * Global.refreshedToken. It then copies the returned settings into shared preferences and
     * decides whether to navigate now or wait for a dialog result.
     */
    public void getDataHome() {
        pvLoading_view.setVisibility(View.VISIBLE);

        try {
            call_Main = ApiClient.getClient().create(ApiInterface.class).DataFirstPage(sharedPreference.getToken(),getDeviceId_2(),getDeviceName(),BuildConfig.VERSION_CODE,Global.refreshedToken);
            call_Main.enqueue(new Callback<Ser_FirstPage>() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.N)
                public void onResponse(Call<Ser_FirstPage> call, Response<Ser_FirstPage> response) {

                    // If the activity is already finishing, the response is dropped so no UI work
                    // or second navigation happens.
                    if (((Activity) context).isFinishing())
                    {
                        //is Destroy

                        return;
                    }
                    // Set to true whenever a dialog activity is started for a result. In that case
                    // onActivityResult does the navigation instead of the end of this method.
                    boolean prompt = false;
                    // An empty body shows a server-error toast but still falls through to
                    // navigate, because prompt stays false.
                    if (response == null || response.body() == null){
                        Toast toast =  Toast.makeText(context, getResources().getString(R.string.errorserver) , Toast.LENGTH_SHORT);
                        toast.show();
                    }else {
                        if (response.body().getSuccess() == 1) {
                            int count_upload =  response.body().getUploadImgMaxCount();
                            sharedPreference.setmaxupload(count_upload);
                            link_app =response.body().getLinkApp();
                            version_app =response.body().getVersionApp();
                            // Error 999 opens its dialog and finishes the splash. The return skips
                            // storing settings and any navigation to login.
                            if (response.body().getError() == 999) {
                                Intent intent = new Intent(context, Dialog_Error_999.class);
                                intent.putExtra("msg",response.body().getMsg());
                                startActivity(intent);
                                finish();
                                return;
                            }
                            // Error 998 is shown only when the stored get_show_msgerror flag is
                            // false. Processing continues, and navigation waits for that dialog's
                            // result.
                            if (response.body().getError() == 998) {
                                boolean _show_msgerror = sharedPreference.get_show_msgerror();
                                if (!_show_msgerror){

                                    Intent intent = new Intent(context, Dialog_Error_998.class);
                                    intent.putExtra("msg",response.body().getMsg());
                                    startActivityForResult(intent, 998);
                                    prompt = true;
                                }
                            }
                            /************************ log out *****************************/
                            if (response.body().getIsActive() == 0) {

                                sharedPreference.logoutUser();
                                showdialogSingle();
                                return;
                            }
                            /************************ log out *****************************/

                            /*************************** first run ******************************/
                            sharedPreference.FirestRun(false);
                            /*************************** first run ******************************/


                            /***************************get_Status_device_id ******************************/
                            if ( response.body().getStatus_device_id() == 0) {

                                sharedPreference.logoutUser();

                            }
                            /************************ log out *****************************/
                            /*************************** UpdateApp ******************************/
                            int code_app =  Integer.valueOf(response.body().getVersionApp());
                            if (code_app > BuildConfig.VERSION_CODE) {
                                Intent intent = new Intent(context, Dialog_UpdateApp.class);
                                intent.putExtra("link_app",link_app);
                                intent.putExtra("version_app",version_app);
                                startActivityForResult(intent, 22);
                                prompt = true;
                            }
                            /*************************** UpdateApp ******************************/


                            sharedPreference.setABoutUs(response.body().getAboutUs());
                            sharedPreference.setLaw(response.body().getLaw());
                            sharedPreference.setContactUs(response.body().getEmailContact(),response.body().getUserPhone());
                            sharedPreference.setNewRelease(response.body().getNewVersionText());
                            sharedPreference.set_base_url_site(response.body().getBaseUrlSite());
                            // The empty-string prefix turns a null link into the text "null"
                            // rather than storing null.
                            sharedPreference.set_link_app(""+response.body().getLinkApp());
                            sharedPreference.set_version(Integer.parseInt(response.body().getVersionApp()));
                            sharedPreference.setTelegram(response.body().getTelegram());
                            sharedPreference.set_institute_tell(response.body().getInstituteTell());
                            sharedPreference.setInstagram(response.body().getInstagram());
                            sharedPreference.setGooglePlus(response.body().getGoogle_plus());
                            sharedPreference.setTwitter(response.body().getTweeter());
                            sharedPreference.setSMS_CODE(response.body().getSms_code());
                            sharedPreference.set_address_contact(response.body().getAddress_contact());
                            sharedPreference.setMessageCount(response.body().getMessageCount());


                        }else {
                            // A success value other than 1 shows the server message, then still
                            // navigates to login below.
                            Toast toast =  Toast.makeText(context, response.body().getMsg() , Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                    // The spinner is hidden on every path that reaches here. Navigation happens
                    // now only if no dialog was started for a result.
                    pvLoading_view.setVisibility(View.GONE);
                    if (!prompt) {
                        intentToMainPage();
                    }
                }

                @Override
                public void onFailure(Call<Ser_FirstPage> call, Throwable t) {
                    // A failed request still moves on to login after the toast, so the user is not
                    // stuck on the splash.
                    Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                    intentToMainPage();
                }
            });
        } catch (Exception p) {

        }
    }

    /**
     * Builds a readable device name. If MODEL already starts with MANUFACTURER (case-sensitive),
     * only the model is used. For example, "Google" with "Google Pixel" gives "Google Pixel",
     * while "samsung" with "SM-G960F" gives "Samsung SM-G960F".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        if (model.startsWith(manufacturer))
        {
            return capitalize(model);
        }

        else return capitalize(manufacturer) + " " + model;

    }
    /**
     * Uppercases only the first character and leaves the rest unchanged, so "xiaomi" becomes
     * "Xiaomi". Null or empty input returns an empty string, and a string already starting
     * uppercase is returned as is.
     */
    private String capitalize(String str) {

        if (str == null || str.length() == 0)
        {
            return "";
        }

        char first = str.charAt(0);

        if (Character.isUpperCase(first))
        {
            return str;
        }

        else return Character.toUpperCase(first) + str.substring(1);

    }

    /**
     * Reads ANDROID_ID from Settings.Secure, which is sent to the server as the device identifier.
     */
    private String getDeviceId_2() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id;
    }

    /**
     * Any result from the 998 or update dialog continues to login, whatever the request code or
     * result code. This is skipped when the activity is finishing or the blocked-account dialog
     * exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isFinishing() && Dialog_CustomeInst == null) {
            intentToMainPage();
        }
    }

    /**
     * Finishing after startActivity removes the splash from the back stack, so Back from the login
     * screen does not return here.
     */
    public void intentToMainPage() {
        Intent intent_main = new Intent(Splash_Screen.this, Act_login.class);
        pvLoading_view.setVisibility(View.GONE);
        startActivity(intent_main);
        finish();
    }


        /**
         * Builds a new client on each call, with 60-second read and connect timeouts and lenient
         * Gson that accepts loosely formed JSON, against a fixed base URL.
         */
        public Retrofit buildRetrofit() {

            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();


            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            return new Retrofit.Builder()
                    .baseUrl("https://panel.example/api/v1/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();

        }

    /************** define Dialog unlock  *******************/
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(context,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dismiss
                Dialog_CustomeInst.dismiss();

                Intent i = new Intent(context, Splash_Screen.class);
                // NEW_TASK with CLEAR_TASK removes every existing activity of the task, so the
                // logged-out state starts from a fresh splash.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
                finish();
                // Called after finish so the scale animations replace the default exit transition.
                overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
            }
        },2);
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("\u062e\u064c\u0628");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }


}
