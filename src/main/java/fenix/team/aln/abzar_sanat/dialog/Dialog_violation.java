/*
 * Activity shown as a centred dialog that lets the user report a violation for one place. It reads
 * the place id from the launching intent, checks the entered text and the network, then posts the
 * report with the stored token through the Retrofit API. While the request runs, the send button
 * is swapped for a progress bar. The callbacks restore it, show a toast for the outcome and close
 * the screen only when the status is true.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.ser.Ser_violation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Dialog_violation extends AppCompatActivity {

    @BindView(R.id.edtText)
    public EditText edtText;
    @BindView(R.id.tvSend)
    public TextView tvSend;
    @BindView(R.id.pbLoading)
    public ProgressBar pbLoading;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Holds the latest request; each send replaces it with a new call.
     */
    public Call<Ser_violation> call;
    /**
     * The place being reported, read from the "idplace" intent extra; it is 0 when the extra is
     * missing.
     */
    public int idplace;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets its custom fonts reach this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centre gravity make the activity window look like a
        // dialog, and turning off finish-on-touch-outside keeps a stray tap outside from
        // dismissing it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_violation);
        // Binding must follow setContentView, because the binding class looks the views up in the
        // window decor view.
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is locked only below Android O; on O and later the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        sharedPreference = new ClsSharedPreference(contInst);
        idplace = getIntent().getIntExtra("idplace", 0);
    }

    @OnClick(R.id.tvSend)
    public void tvSend(View v) {
        // The text is trimmed, so input made only of spaces counts as empty and is rejected with a
        // toast before the network check.
        String text = edtText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(contInst, "متن گزارش تخلف را وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection()) {
            Toast.makeText(contInst, getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtText.getWindowToken(), 0);
        // Hiding the send button blocks a second submit until one of the callbacks shows it again.
        tvSend.setVisibility(View.INVISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
        call = ApiClient.getClient().create(ApiInterface.class).submit_violation(sharedPreference.getToken(), idplace, text);
        call.enqueue(new Callback<Ser_violation>() {
            @Override
            public void onResponse(Call<Ser_violation> call, Response<Ser_violation> response) {
                // The reply may arrive after the user cancelled or the screen closed, so returning
                // early avoids touching the views of a finishing activity.
                if (((Activity) contInst).isFinishing()) {
                    return;
                }
                tvSend.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                // A reply with no parsed body, such as a non-2xx status, gets the server-error
                // toast. Boolean.TRUE.equals treats a null or non-true status as failure and
                // leaves the dialog open for another try.
                if (response != null && response.body() != null) {
                    if (Boolean.TRUE.equals(response.body().getStatus())) {
                        Toast.makeText(contInst, "گزارش شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(contInst, "ثبت گزارش انجام نشد، دوباره تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_violation> call, Throwable t) {
                if (((Activity) contInst).isFinishing()) {
                    return;
                }
                tvSend.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                // Network errors and unparseable bodies end up here; the text stays in the field
                // so the user can send again.
                Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.tvCancel)
    public void tvCancel(View v) {
        // Cancel only closes the screen and does not cancel an in-flight request; that request's
        // callback returns early because the activity is finishing.
        finish();
    }
}
