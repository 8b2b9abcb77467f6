/*
 * An activity that fetches one product, chosen by the "id_product" extra and the city id from
 * shared preferences, and shows its title, its HTML content in a RichText, and its image. onCreate
 * sizes the picture and root views, then calls getData, which the two retry buttons also call.
 * getData shows one of four panels (no network, loading, retry, main content) depending on
 * connectivity and the server's reply. The image name from a successful reply is kept so that
 * tapping the picture opens it in Act_ShowPic_adpter.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.abzar_sanat.Act_ShowPic_adpter;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.component.RichText;
import fenix.team.aln.abzar_sanat.ser.Ser_single_product;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Dialog_Description extends AppCompatActivity {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.root)
    public RelativeLayout root;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_content)
    public RichText tv_content;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * Set to this activity in onCreate; onResponse casts it back to Activity to check whether the
     * screen is closing.
     */
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Holds the latest request; each getData call replaces it.
     */
    public Call<Ser_single_product> call;
    public int productId;
    /**
     * Image name from the last successful reply; the picture tap builds its URL from it.
     */
    public String productImage;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font settings apply to the views inflated
        // here.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * The no-network and retry buttons both just rerun the same load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_description);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Defaults to 0 when the extra is missing, and that 0 is sent to the server as is.
        productId = getIntent().getIntExtra("id_product", 0);
        ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
        // The picture gets half of Global.getSizeScreen's value and the root gets that value plus
        // 50; e.g. 1920 gives 960 and 1970.
        params.height = Global.getSizeScreen(contInst) / 2;
        iv_pic.setLayoutParams(params);
        ViewGroup.LayoutParams paramsroot = root.getLayoutParams();
        paramsroot.height = Global.getSizeScreen(contInst) + 50;
        root.setLayoutParams(paramsroot);

        getData();
    }

    public void getData() {
        // Without a connection, only the no-network panel is shown and no request is made.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            llMain.setVisibility(View.INVISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            try {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                call = apiService.DataSingle_Product(productId, sharedPreference.getIdCity());
                call.enqueue(new Callback<Ser_single_product>() {
                    @Override
                    public void onResponse(Call<Ser_single_product> call_data, Response<Ser_single_product> response) {
                        // Replies can arrive after the user has left; updating views of a
                        // finishing activity is skipped.
                        if (((Activity) contInst).isFinishing()) {
                            return;
                        }
                        if (response != null && response.body() != null) {
                            // Success 1 fills the content. Error code 2 shows the server message
                            // and the empty-item text inside the main panel. Any other reply, or a
                            // missing body, shows the retry panel, as onFailure does.
                            if (response.body().getSuccess() == 1) {
                                rlLoading.setVisibility(View.GONE);
                                llMain.setVisibility(View.VISIBLE);
                                rlLoading.setVisibility(View.GONE);

                                tv_title.setText(response.body().getProductSingle().getTitle());
                                tv_content.setRichText(response.body().getProductSingle().getContent());
                                // Kept for the picture tap, which rebuilds the same URL from it.
                                productImage=response.body().getProductSingle().getImg();
                                // Glide caches both the downloaded and the resized image on disk,
                                // and it swaps the placeholder for the image without a fade.
                                Glide.with(contInst)
                                        .load("http://www.toolshop.example/public/"+response.body().getProductSingle().getImg())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.ic_placholder)
                                        .dontAnimate()
                                        .into(iv_pic);
                            } else if (response.body().getErrorCode() == 2) {
                                // The empty-string prefix turns a null message into the text
                                // "null" instead of passing null to makeText.
                                Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                tvNotItem.setVisibility(View.VISIBLE);
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                llMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                llMain.setVisibility(View.INVISIBLE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            llMain.setVisibility(View.INVISIBLE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Ser_single_product> call, Throwable t) {
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.INVISIBLE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (Exception ignored) {
            }
        } else {
            // The other panels are hidden so that the no-network panel is the only one visible.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.INVISIBLE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

        }
    }


    @OnClick(R.id.tv_show_detail)
    public void tv_show_detail(View view) {
        finish();
    }

    @OnClick(R.id.iv_pic)
    public void onClick(View view) {
        // The viewer gets a one-item list; if no reply has succeeded yet, productImage is null and
        // the URL ends in "null".
        List<String> pics_url=new ArrayList<>();
        pics_url.add("http://www.toolshop.example/public/"+productImage);
        Intent intetn = new Intent(contInst, Act_ShowPic_adpter.class);
        intetn.putExtra("img_count", 1);
        intetn.putExtra("img_position", 1);
        intetn.putStringArrayListExtra("img_url",(ArrayList<String>) pics_url);
        contInst.startActivity(intetn);
    }
}
