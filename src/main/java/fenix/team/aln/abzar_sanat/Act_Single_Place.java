/*
 * Shows one place's details, fetched from the server by the id passed in the launching intent,
 * along with buttons to dial its phone, report it and add or remove it as a favorite. getData
 * switches four panels (loading, main content, no-network, retry) so that one is visible at a
 * time, and it fills the views from the response. The login-only actions open a login prompt first
 * when the user is signed out. An image slider advances on its own through a Handler and Runnable
 * that runnable, initSlider, the slider's touch listener and onDestroy all share, so runnable must
 * build them before anything posts the Runnable.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.component.RichText;
import fenix.team.aln.abzar_sanat.dialog.Dialog_violation;
import fenix.team.aln.abzar_sanat.ser.Ser_Single_Place;
import fenix.team.aln.abzar_sanat.ser.Ser_Slider;
import fenix.team.aln.abzar_sanat.ser.Ser_Submit_Favorite;
import fenix.team.aln.abzar_sanat.slider.ImageSlideAdapter;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Views are injected by ButterKnife in onCreate, so no bound field may be used before
 * ButterKnife.bind has run.
 */
public class Act_Single_Place extends AppCompatActivity {

    @BindView(R.id.nested)
    public NestedScrollView nested;
    /**
     * Holds this activity; the network callbacks cast it back to Activity to check isFinishing.
     */
    public Context context;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_content)
    public RichText tv_content;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    public ClsSharedPreference sharedPreference;
    /**
     * Read from the intent extra "id_place", defaulting to 0 when it is absent; the detail,
     * favorite and violation requests all send it.
     */
    public int id_place;
    /**
     * Each call to getData or submitFavorite replaces these with the newest Retrofit call.
     */
    public Call<Ser_Single_Place> call;
    public Call<Ser_Submit_Favorite> favorite;
    @BindView(R.id.loadingIndicator)
    public AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.ivFav)
    public ImageView ivFav;
    public Dialog_Custom Dialog_CustomeInst;
    public Animation likeAnimation;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    public List<Ser_Slider> listSlider;
    /**
     * Both stay null until the first slider is built; runnable replaces both each time it runs,
     * which is why the other users check handler for null.
     */
    public Handler handler;
    public Runnable animateViewPager;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    /**
     * Milliseconds between automatic slide changes, and the longer wait after the user lifts a
     * finger from the slider.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;

    /**
     * Becomes true on the first drag over the slider and pauses the automatic advance; a finger
     * lift sets it back to false.
     */
    public boolean userInteracting = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_single_place);
        // Binding has to come before setSize and getData, because both read injected views.
        ButterKnife.bind(this);

        context = this;
        sharedPreference = new ClsSharedPreference(this);

        Intent intent = getIntent();
        id_place = intent.getIntExtra("id_place", 0);
        // Loaded once up front so that either favorite response can play it straight away.
        likeAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_like);
        setSize();
        getData();


    }

    /**
     * With a connection, it shows only the loading panel and sends the detail request; each
     * outcome then shows main or retry. Without a connection, it shows only the no-network panel.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            try {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // The request carries the stored login token and the place id.
                call = apiService.DataSingle_Place(sharedPreference.getToken(), id_place);
                call.enqueue(new Callback<Ser_Single_Place>() {
                    @Override
                    public void onResponse(@NonNull Call<Ser_Single_Place> call, @NonNull Response<Ser_Single_Place> response) {
                        // Responses can arrive after the activity has started finishing; returning
                        // early leaves its views untouched.
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        // A missing response or body counts as a server error and goes to the
                        // retry panel below.
                        if (!(response == null || response.body() == null)) {
                            // Any success value other than 1 counts as a refusal, and the server's
                            // own message is shown.
                            if (response.body().getSuccess() == 1) {
                                rlLoading.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                                rlLoading.setVisibility(View.GONE);
                                // A favorite flag of 1 shows the filled heart; any other value
                                // shows the outlined one.
                                if (response.body().getSinglePlace().getFavorite() == 1) {
                                    ivFav.setImageResource(R.drawable.ic_fav_like);
                                } else {
                                    ivFav.setImageResource(R.drawable.ic_fav_shadow);
                                }
                                // Prefixing an empty string turns each value into a String, so a
                                // null field shows as the text null.
                                tv_name.setText("" + response.body().getSinglePlace().getTitle());
                                tv_content.setRichText("" + response.body().getSinglePlace().getDescription());
                                tvAddress.setText("" + response.body().getSinglePlace().getAddress());
                                tvPhone.setText("" + response.body().getSinglePlace().getPhone());

                                listSlider = response.body().getSlider();
                                // An empty slider list hides the slider area, so initSlider only
                                // ever receives a list with at least one item from here.
                                if (listSlider.size() == 0) {
                                    rlLp_slider.setVisibility(View.GONE);
                                } else {
                                    initSlider(listSlider);
                                    rlLp_slider.setVisibility(View.VISIBLE);
                                }

                            } else {
                                Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }


                        } else {
                            Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }


                    }

                    @Override
                    public void onFailure(@NonNull Call<Ser_Single_Place> call, @NonNull Throwable t) {
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();

                    }
                });
            } catch (Exception ignored) {
            }


        } else {
            // The try-again button on this panel calls getData, which checks the connection again.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }


    /**
     * Both the no-network and the retry buttons restart the whole load, and getData resets every
     * panel itself.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getData();
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; the number is the text currently shown in tvPhone.
     */
    @OnClick(R.id.tvCall)
    public void tvCall(View view) {
        String telno = tvPhone.getText().toString();
        if (telno != null) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + telno));
            startActivity(callIntent);
        }
    }

    /**
     * Signed-out users get the login prompt; otherwise the report screen opens with the place id
     * boxed as an Integer under the key "idplace".
     */
    @OnClick(R.id.tv_violation)
    public void tv_violation(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialog();
        } else {
            Intent intent = new Intent(context, Dialog_violation.class);
            intent.putExtra("idplace", Integer.valueOf(id_place));
            startActivity(intent);
        }

    }

    /**
     * The server toggles the favorite state, so the same tap both adds and removes it.
     */
    @OnClick(R.id.ivFav)
    public void ivFav(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialog();
        } else {
            submitFavorite();
        }
    }

    /**
     * The confirm button dismisses the prompt, opens the login screen and finishes this activity,
     * so the user comes back to a fresh screen; cancel only dismisses the prompt.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(context, Act_login.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();

    }

    /**
     * While the request is pending, the heart is swapped for the spinner, and every outcome below
     * swaps them back.
     */
    private void submitFavorite() {
        if (Global.NetworkConnection()) {
            loadingIndicator.setVisibility(View.VISIBLE);
            ivFav.setVisibility(View.GONE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            favorite = apiService.submit_favorite(sharedPreference.getToken(), "place", id_place);
            favorite.enqueue(new Callback<Ser_Submit_Favorite>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Submit_Favorite> call, @NonNull Response<Ser_Submit_Favorite> response) {

                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    if (!((response == null) | (response.body() == null))) {
                        Toast toast=null;

                        if (response.body().getSuccess() == 1) {
                            // Stores a true flag in shared preferences after any successful
                            // toggle, whichever direction it went.
                            sharedPreference.setfav_train(true);
                            // Status 1 sets the filled heart and any other status sets the
                            // outline; both play the scale animation.
                            if (response.body().getStatus() == 1) {
                                ivFav.setImageResource(R.drawable.ic_fav_like);
                                ivFav.startAnimation(likeAnimation);
                                toast = Toast.makeText(context, "\u0628\u0647 \u0644\u064a\u0633\u062a \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u064a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f", Toast.LENGTH_SHORT);
                            } else {
                                ivFav.setImageResource(R.drawable.ic_fav_shadow);
                                ivFav.startAnimation(likeAnimation);
                                toast = Toast.makeText(context, "\u0627\u0632 \u0644\u064a\u0633\u062a \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u064a \u062d\u0630\u0641 \u0634\u062f", Toast.LENGTH_SHORT);
                            }
                        } else {
                            // Error code 2 shows the server's message; any other code shows the
                            // generic retry string.
                            if (response.body().getErrorCode() == 2) {
                                toast = Toast.makeText(context, "" + response.body().getMsg(), Toast.LENGTH_SHORT);
                            } else {
                                toast = Toast.makeText(context, getResources().getString(R.string.retry), Toast.LENGTH_SHORT);
                            }
                        }

                        // Every branch above assigns toast, so it is never null here.
                        toast.show();
                        loadingIndicator.setVisibility(View.GONE);
                        ivFav.setVisibility(View.VISIBLE);
                    }
                    else {loadingIndicator.setVisibility(View.GONE);
                        ivFav.setVisibility(View.VISIBLE);
                        Toast toast=Toast.makeText(context,getResources().getString(R.string.errorserver),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Runs after both branches, so the full-screen loading panel ends up hidden
                    // whatever the body held.
                    rlLoading.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(@NonNull Call<Ser_Submit_Favorite> call, @NonNull Throwable t) {
                    rlLoading.setVisibility(View.GONE);
                    loadingIndicator.setVisibility(View.GONE);
                    ivFav.setVisibility(View.VISIBLE);
                    Toast toast = Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
        } else {
            // no network connection
            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.GONE);
            ivFav.setVisibility(View.VISIBLE);
            Toast toast = Toast.makeText(context, "\u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Pushes the scroll view down so that its top sits half a screen height minus dimen_large from
     * the top. For example, a 1920 px screen and a 200 px dimen give a top margin of 960 − 200 =
     * 760 px, with the float result cut to an int.
     */
    public void setSize() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) nested.getLayoutParams();
       int hight_screen=Global.getSizeScreenHeight(context);
       float hight_dimen=getResources().getDimension(R.dimen.dimen_large);
        layoutParams.setMargins(0,(int) ((hight_screen/2)-(hight_dimen)),0,0 );
        nested.setLayoutParams(layoutParams);
    }

    private void initSlider(final List<Ser_Slider> list) {

        ViewGroup.LayoutParams layoutParams = rlLp_slider.getLayoutParams();
        // The slider is half the screen's height, which matches the half-screen offset that
        // setSize gives the scroll view.
        layoutParams.height = Global.getSizeScreenHeight(context) / 2;
        rlLp_slider.setLayoutParams(layoutParams);
        new ImageSlideAdapter(context, list).registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View button, MotionEvent event) {
                // Stops the parent scroll view from taking over the gesture, so horizontal swipes
                // reach the ViewPager.
                button.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    // On a finger lift it builds a fresh Runnable for the current list size and
                    // waits the longer user delay before advancing again.
                    case MotionEvent.ACTION_UP:
                        if (list != null && list.size() != 0) {
                            userInteracting = false;
                            runnable(list.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                    // Only the first move of a drag cancels the pending advance; later moves see
                    // userInteracting already set and do nothing.
                    case MotionEvent.ACTION_MOVE:
                        if (handler != null) {
                            if (!userInteracting) {
                                userInteracting = true;
                                handler.removeCallbacks(animateViewPager);
                            }
                        }
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles
                // paging itself.
                return false;
            }
        });
        mViewPager.setAdapter(new ImageSlideAdapter(context, list));
        indicator.setViewPager(mViewPager);

        // This has to run before the postDelayed below, because it creates handler and
        // animateViewPager, which are null on the first call.
        runnable(list.size());

        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }


    /**
     * Cancels any advance pending on the old handler before replacing it, so two loops never run
     * together. The new Runnable moves one page forward and reposts itself every
     * ANIM_VIEWPAGER_DELAY. With size 3, index 0 scrolls smoothly to 1, while index 2 jumps to 0
     * without animation. If userInteracting is true when it runs, it neither advances nor reposts,
     * so the loop stays stopped until the next finger lift restarts it.
     */
    public void runnable(final int size) {
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!userInteracting) {
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };

    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending advance so the Runnable cannot touch the ViewPager after the
        // activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the activity has finished, so it replaces the default closing transition
        // with the scale-in and scale-out animations.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }
}
