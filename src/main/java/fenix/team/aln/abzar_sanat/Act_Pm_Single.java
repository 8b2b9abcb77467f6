/*
 * Shows one message, fetched from the server by the id in the launching intent. getData does all
 * loading. It runs from onCreate and from both retry views, and switches four panels (no
 * connection, loading, retry and main content) so only one shows at the end of each path. On
 * success the intent title is kept when present, the content is drawn as rich text, and the count
 * the server returns is saved in ClsSharedPreference.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import fenix.team.aln.abzar_sanat.component.RichText;
import fenix.team.aln.abzar_sanat.ser.Ser_Single_Message;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_Pm_Single extends AppCompatActivity {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_content)
    public RichText tv_content;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public Call<Ser_Single_Message> call;
    /**
     * Read from the intent with a default of 0 and sent unchanged to get_singlemessage.
     */
    public int id_pm;
    /**
     * May be null when the extra is absent. getData then fills the title from the server.
     */
    public String title;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pm_single);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        id_pm = getIntent().getIntExtra("id_pm", 0);
        title = getIntent().getStringExtra("title");
        // Without this extra the title view keeps its layout text until the response arrives.
        if (title != null)
            tv_title.setText(title);
        getData();
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        // Finishes without the scale transition that onBackPressed applies.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has finished the activity, so the scale animations apply
        // to that exit.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getData();
    }

    public void getData() {
        // With no connection no request is made, and the no-connection panel stays until a retry
        // click calls getData again.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            llMain.setVisibility(View.GONE);
            // Hides every other panel first, so a retry after an error starts from a clean loading
            // state.
            rlLoading.setVisibility(View.VISIBLE);
            // Each call replaces the stored request and sends the saved token with id_pm.
            call = ApiClient.getClient().create(ApiInterface.class).get_singlemessage(sharedPreference.getToken(), id_pm);
            call.enqueue(new Callback<Ser_Single_Message>() {
                @Override
                public void onResponse(Call<Ser_Single_Message> call, Response<Ser_Single_Message> response) {
                    // A response that arrives while the activity is finishing is ignored, so its
                    // views are not touched.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    rlLoading.setVisibility(View.GONE);
                    if (response != null && response.body() != null) {
                        // Success needs both a flag of 1 and a message object. Otherwise the
                        // server's msg is toasted and the retry panel shows.
                        if (response.body().getSuccess() == 1 && response.body().getMessage() != null) {
                            llMain.setVisibility(View.VISIBLE);
                            // The server title only fills in for an absent or empty intent title.
                            // Opened with the title "A", the screen keeps "A" whatever the server
                            // sends.
                            if (title == null || title.isEmpty())
                                tv_title.setText("" + response.body().getMessage().getTitle());
                            tv_content.setRichText("" + response.body().getMessage().getContent());
                            // Saves the count that comes back with this message into shared
                            // preferences.
                            sharedPreference.setMessageCount(response.body().getCount_msg());
                        } else {
                            Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Single_Message> call, Throwable t) {
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    rlLoading.setVisibility(View.GONE);
                    // Hides the content as well, so the retry panel is the only one left showing.
                    llMain.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }
}
