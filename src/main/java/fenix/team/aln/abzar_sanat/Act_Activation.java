/*
 * Lets the user type the code sent to a phone number and trades it with the server for a login
 * session. onCreate reads the phone from the launching intent and sends the keyboard Done action
 * to the same onConfirm that the confirm button calls. onConfirm checks the input and the
 * connection before checkCode sends the request. checkCode swaps the confirm button for a progress
 * bar until a callback calls stopLoading. On success the session and profile photo go into
 * ClsSharedPreference and the first page opens in place of this screen. Back always returns to
 * Act_login.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Ser_Check_Code;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_Activation extends AppCompatActivity {
    public Context context;
    public String type;
    public String phone;
    public ClsSharedPreference sharedPreference;
    /**
     * Holds the most recent check_code request and is replaced on each checkCode call.
     */
    public Call<Ser_Check_Code> call;

    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.tvConfirm)
    public TextView tvConfirm;
    @BindView(R.id.pbLoading)
    public ProgressBar pbLoading;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        // Must follow setContentView, because binding looks up the @BindView fields and @OnClick
        // targets in the inflated layout.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        // A missing extra becomes an empty string, so string concatenation in the prompt below
        // never prints the word null.
        if (phone == null)
            phone = "";
        tvPhone.setText("کد ارسال شده به شماره " + phone + " را وارد نمایید");

        edtCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed. Returning false for any other action leaves it
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onConfirm();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        // Starts a new Act_login and finishes this screen, so going back does not depend on what
        // is under this activity in the back stack.
        startActivity(new Intent(context, Act_login.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key takes exactly the same path as the back
        // icon.
        clickBack();
    }

    @OnClick(R.id.tvConfirm)
    public void onConfirm() {
        // Trimming means a code made only of spaces counts as empty and is rejected before any
        // request.
        String code = edtCode.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(context, "کد فعال سازی را وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection()) {
            Toast.makeText(context, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only after both checks pass. On a rejected attempt the keyboard
        // stays open for another try.
        inputManager.hideSoftInputFromWindow(edtCode.getWindowToken(), 0);
        checkCode(code);
    }

    public void checkCode(String code) {
        // Disabling and hiding the button blocks a second submission while the request runs.
        // stopLoading reverses all three of these changes.
        tvConfirm.setClickable(false);
        tvConfirm.setVisibility(View.INVISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
        // The phone number sent with the code comes from getCodePhone in shared preferences, not
        // from the intent extra. The extra is used only for the prompt and for the stored session.
        call = ApiClient.getClient().create(ApiInterface.class).check_code(sharedPreference.getCodePhone(), code);
        call.enqueue(new Callback<Ser_Check_Code>() {
            @Override
            public void onResponse(Call<Ser_Check_Code> call, Response<Ser_Check_Code> response) {
                // A callback can arrive after the activity has begun finishing. Returning early
                // keeps it from updating views or starting another screen.
                if (((Activity) context).isFinishing()) {
                    return;
                }
                stopLoading();
                if (response != null && response.body() != null) {
                    Ser_Check_Code body = response.body();
                    // A null success flag and any value other than 1 both go to the error branch.
                    // That branch shows the server's message, or the retry string when the message
                    // is null.
                    if (body.getSuccess() != null && body.getSuccess() == 1) {
                        // Saves the token and user details together with the phone from the intent
                        // extra.
                        sharedPreference.createLoginSession(body.getToken(), String.valueOf(body.getCodeReagents()),
                                body.getName(), body.getFamily(), phone);
                        sharedPreference.SetPhotProfile(body.getImg());
                        startActivity(new Intent(context, Act_First_Page.class));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        // Finishing here means back from the first page does not return to code
                        // entry.
                        finish();
                    } else {
                        Toast.makeText(context, body.getMsg() != null ? body.getMsg()
                                : getResources().getString(R.string.retry), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Retrofit gives a null body for responses that are not successful, so those
                    // land here with a generic server-error toast.
                    Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Check_Code> call, Throwable t) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                // Reached on network errors or an unreadable response, and the button is restored
                // so the user can resend.
                stopLoading();
                Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts the confirm button back and hides the progress bar. Both callbacks call this before
     * they show any result.
     */
    public void stopLoading() {
        tvConfirm.setClickable(true);
        tvConfirm.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
    }
}
