/*
 * Login screen that sends a verification code to a phone number. The user picks a country in the
 * spinner and types a number. The login button or the keyboard's Done action runs onLogin, which
 * calls validatePhone, then initi, then reglog. reglog posts the number through Retrofit. On
 * success it stores the number, a checked flag and a timestamp in shared preferences, then opens
 * the activation screen. The login button's clickable state is the shared lock that stops a second
 * request while one is in flight.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.abzar_sanat.adapter.CountriesListAdapter;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Ser_SendCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_login extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    //defines
    public Context context;
    public String phone;
    public String countryCode;
    public String sms_code;
    public ClsSharedPreference sharedPreference;
    /**
     * Holds the comma-split parts of countryCode after sorting; reglog reads only the first
     * element, both for the request and for the stored phone.
     */
    public ArrayList<String> country_code;
    public Call<Ser_SendCode> call;
    public CountriesListAdapter adapter;

    @BindView(R.id.tvCode)
    public EditText tvCode;
    @BindView(R.id.countrySelector)
    public Spinner spinner;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView indicator;
    @BindView(R.id.tvLogin)
    public TextView tvLogin;
    @BindView(R.id.edtMobileNum)
    public EditText edtPhone;
    @BindView(R.id.rl_login)
    public RelativeLayout rl_login;
    @BindView(R.id.iv_login)
    public ImageView iv_login;

    @OnClick(R.id.ivBack)
    public void clickBack() {
        finish();
    }

    private void setupSpinner() {
        // The listener is registered before the adapter and the device-country selection are set,
        // so that initial selection also reaches onItemSelected and fills tvCode.
        spinner.setOnItemSelectedListener(this);
        final String[] countryNames = getResources().getStringArray(R.array.CountryCodes);
        adapter = new CountriesListAdapter(this, countryNames);
        spinner.setAdapter(adapter);
        //Set spinner to user country
        int countryIndex = adapter.getPositionForDeviceCountry();
        // -1 means no entry matched the device country, so the spinner keeps its default
        // selection.
        if (countryIndex != -1) {
            spinner.setSelection(countryIndex);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void
    initi() {
        // Disabling first means the keyboard's Done action, which checks isClickable, cannot start
        // a second request while this one runs.
        tvLogin.setClickable(false);
        if (Global.NetworkConnection()) {
            tvLogin.setVisibility(View.INVISIBLE);
            indicator.setVisibility(View.VISIBLE);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(edtPhone.getWindowToken(), 0);

            reglog(phone);
        } else {
            Toast.makeText(context, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            // Without network no request starts, so the button is re-enabled here; otherwise only
            // the Retrofit callbacks re-enable it.
            tvLogin.setClickable(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before any bound view is used; setSize, setupSpinner and the keyboard call
        // below all dereference bound fields.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(Act_login.this);
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(edtPhone.getWindowToken(), 0);
        // Read once here and sent unchanged with every code request from this screen.
        sms_code = sharedPreference.getSMS_CODE();
        setSize();
        setupSpinner();
        // Runs after the spinner is set up; an already logged-in user goes straight to the first
        // page and this activity closes.
        if (sharedPreference.isLoggedIn()) {
            startActivity(new Intent(context, Act_First_Page.class));
            finish();
        }

        edtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    // Reusing the button's clickable flag keeps Done from firing while a request
                    // is pending.
                    if (tvLogin.isClickable()) {
                        onLogin();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        countryCode = this.adapter.getCountryCode(position);
        tvCode.setText("+" + countryCode);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @OnClick(R.id.tvLogin)
    public void onLogin() {
        if (validatePhone()) {
            getCurrentFocus();
            // Overwrites the value set in onItemSelected with the spinner item's text; reglog then
            // parses this text, not the adapter's code.
            countryCode = spinner.getSelectedItem().toString();
            phone = edtPhone.getText().toString();
            initi();
        }
    }

    public void reglog(String phone) {
        final ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Splits on commas and sorts lexicographically, e.g. "44,1" becomes ["1","44"], so the
        // request carries "1*" plus the phone.
        country_code = new ArrayList<String>(Arrays.asList(countryCode.split(",")));
        Collections.sort(country_code);
        call = apiService.send_code(country_code.get(0) + "*" + phone, sms_code);
        tvLogin.setClickable(false);
        call.enqueue(new Callback<Ser_SendCode>() {
            @Override
            public void onResponse(Call<Ser_SendCode> call, Response<Ser_SendCode> response) {
                // The activity may have finished while the request was in flight; returning early
                // avoids toasts and view updates on a closing screen.
                if (((Activity) context).isFinishing()) {
                    return;
                }
                if (response != null && response.body() != null) {
                    if (response.body().getSuccess() == 1) {

                        // Stores exactly the code*phone string that was sent, so later steps can
                        // reuse it.
                        sharedPreference.submitCodePhone(country_code.get(0) + "*" + phone);

                        sharedPreference.submitCodeChecked(true);

                        sharedPreference.submitTimerCode(System.currentTimeMillis());
                        Intent intent = new Intent(context, Act_Activation.class);
                        intent.putExtra("type", "user");
                        // Passes only the raw typed number, without the country prefix.
                        intent.putExtra("phone", edtPhone.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                        Toast.makeText(context, "کد ارسال گردید", Toast.LENGTH_SHORT).show();
                    } else {
                        // Error code 2 shows the server's own message; every other failure code
                        // gets the generic retry text.
                        if (response.body().getErrorCode() == 2) {
                            Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(context, getResources().getString(R.string.retry), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    // A missing body closes the login screen rather than letting the user retry in
                    // place.
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
                // Reached after every branch above, including success after finish(), so the
                // button and indicator are always restored unless the early return was taken.
                tvLogin.setClickable(true);
                tvLogin.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Ser_SendCode> call, Throwable t) {
                Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                tvLogin.setClickable(true);
                tvLogin.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.GONE);
            }
        });
    }

    public void setSize() {
        ViewGroup.LayoutParams params = iv_login.getLayoutParams();
        // Integer arithmetic: a 1000 px screen height gives an image 2*1000/5 = 400 px tall.
        params.height = 2 * Global.getSizeScreenHeight(context) / 5;
        iv_login.setLayoutParams(params);
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) rl_login.getLayoutParams();
        // The top margin is the image height minus 80 px, so with a 1000 px screen the layout
        // starts at 320 px and overlaps the image's bottom 80 px.
        params1.setMargins((int) getResources().getDimension(R.dimen.padding_medium), 2 * Global.getSizeScreenHeight(context) / 5 - 80, (int) getResources().getDimension(R.dimen.padding_medium), 0);
        rl_login.setLayoutParams(params1);
    }

    public boolean validatePhone() {
        boolean valid = true;
        // Only emptiness is checked; a number of spaces or any length passes and goes to the
        // server.
        if (edtPhone.getText().toString().isEmpty()) {
            Toast.makeText(context, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
            tvLogin.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
            valid = false;
        }
        return valid;
    }


}
