/*
 * Hosts the four bottom tabs as fragments that stay added and are only hidden or shown. It
 * highlights the chosen tab label and starts each tab's first data load once that tab's view
 * exists. Load-status flags kept in ClsSharedPreference make that first load happen once per host:
 * onCreate clears them, and loadTab sets each flag before calling the fragment. showTab is the one
 * path for switching tabs, whether the switch comes from a label tap, a restored state, a push
 * link or the back key. Push action extras open a product, brand, category or subcategory screen,
 * or the message tab.
 */
package fenix.team.aln.abzar_sanat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Description;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Law;
import fenix.team.aln.abzar_sanat.fragment.Frg_Category;
import fenix.team.aln.abzar_sanat.fragment.Frg_Home;
import fenix.team.aln.abzar_sanat.fragment.Frg_Pm;
import fenix.team.aln.abzar_sanat.fragment.Frg_Profile;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_Main extends AppCompatActivity {
    /**
     * Points to the most recently created instance; each onCreate overwrites it.
     */
    public static Act_Main act_main;
    /**
     * Tab indexes double as fragment tags ("tab0" to "tab3") and as the value saved under "tab" in
     * the instance state; showTab accepts only 0 to 3.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CATEGORY = 1;
    public static final int TAB_PM = 2;
    public static final int TAB_PROFILE = 3;

    @BindView(R.id.tvHome)
    public TextView tvHome;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.tvPm)
    public TextView tvPm;
    @BindView(R.id.tvProfile)
    public TextView tvProfile;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public Frg_Home frg_home;
    public Frg_Category frg_category;
    public Frg_Pm frg_pm;
    public Frg_Profile frg_profile;
    public int current_tab = TAB_HOME;
    /**
     * True for two seconds after the first back press on the home tab; a second press inside that
     * window leaves the activity.
     */
    public boolean backPressedOnce = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        act_main = this;
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // The flags belong to the fragments of a previous run: every new host loads its tabs again
        sharedPreference.SetStatusDataCategory(false);
        sharedPreference.SetStatusDataPm(false);
        sharedPreference.SetStatusDataProfile(false);

        // After a recreation the fragment manager has already restored the fragments it held, so
        // they are looked up by tag first; a new instance would report isAdded false, and showTab
        // would add a second copy under the same tag.
        FragmentManager fm = getSupportFragmentManager();
        frg_home = (Frg_Home) fm.findFragmentByTag("tab" + TAB_HOME);
        if (frg_home == null)
            frg_home = new Frg_Home();
        frg_category = (Frg_Category) fm.findFragmentByTag("tab" + TAB_CATEGORY);
        if (frg_category == null)
            frg_category = new Frg_Category();
        frg_pm = (Frg_Pm) fm.findFragmentByTag("tab" + TAB_PM);
        if (frg_pm == null)
            frg_pm = new Frg_Pm();
        frg_profile = (Frg_Profile) fm.findFragmentByTag("tab" + TAB_PROFILE);
        if (frg_profile == null)
            frg_profile = new Frg_Profile();

        // A restored state reopens the saved tab and skips the push extras, so a rotation does not
        // open the linked screen a second time.
        if (savedInstanceState != null) {
            showTab(savedInstanceState.getInt("tab", TAB_HOME));
        } else {
            showTab(TAB_HOME);
            openLink(getIntent().getStringExtra("action_type"), getIntent().getStringExtra("value_link"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // the views of the fragments exist from here on
        loadTab(current_tab);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", current_tab);
    }

    /**
     * Maps a push action to a screen. valueLink is trimmed and parsed as an int id, and any
     * exception is swallowed: " 42 " gives 42, while null, blank or "abc" leave id at 0. A null or
     * unknown actionType does nothing.
     */
    public void openLink(String actionType, String valueLink) {
        if (actionType == null)
            return;
        int id = 0;
        try {
            id = Integer.parseInt(valueLink.trim());
        } catch (Exception ignored) {
        }
        Intent intent;
        switch (actionType) {
            case "product":
                intent = new Intent(contInst, Dialog_Description.class);
                intent.putExtra("id_product", id);
                startActivity(intent);
                break;
            case "brand":
                intent = new Intent(contInst, Act_Single_Brand.class);
                intent.putExtra("id_brand", id);
                startActivity(intent);
                break;
            case "category":
                intent = new Intent(contInst, Act_Single_Category.class);
                intent.putExtra("type", "category");
                intent.putExtra("id_category", id);
                startActivity(intent);
                break;
            case "subcategory":
                intent = new Intent(contInst, Act_Place_Category.class);
                intent.putExtra("id_category", id);
                startActivity(intent);
                break;
            case "message":
                // Frg_Pm loads itself in onCreateView when its type is "message"
                sharedPreference.SetStatusDataPm(true);
                frg_pm.set_type("message");
                showTab(TAB_PM);
                break;
            default:
                break;
        }
    }

    /**
     * Any index other than 1 to 3 falls back to the home fragment, so callers never get null.
     */
    public Fragment getTabFragment(int tab) {
        switch (tab) {
            case TAB_CATEGORY:
                return frg_category;
            case TAB_PM:
                return frg_pm;
            case TAB_PROFILE:
                return frg_profile;
            default:
                return frg_home;
        }
    }

    /**
     * Example: showTab(7) becomes showTab(0). Every other fragment that is already added is
     * hidden, and the target is shown or added to frame_main under its tag. The commit is
     * synchronous so that isAdded and getView are current for the loadTab call at the end. The
     * state-loss variant lets it run even after the state was saved.
     */
    public void showTab(int tab) {
        if (tab < TAB_HOME || tab > TAB_PROFILE)
            tab = TAB_HOME;
        Fragment target = getTabFragment(tab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = TAB_HOME; i <= TAB_PROFILE; i++) {
            Fragment fragment = getTabFragment(i);
            if (fragment != target && fragment.isAdded())
                transaction.hide(fragment);
        }
        if (target.isAdded())
            transaction.show(target);
        else
            transaction.add(R.id.frame_main, target, "tab" + tab);
        transaction.commitNowAllowingStateLoss();
        current_tab = tab;
        // Exactly one label ends up highlighted.
        selectTab(tvHome, tab == TAB_HOME);
        selectTab(tvCategory, tab == TAB_CATEGORY);
        selectTab(tvPm, tab == TAB_PM);
        selectTab(tvProfile, tab == TAB_PROFILE);
        loadTab(tab);
    }

    /**
     * Selected and unselected labels each use a fixed pair of text and background colours.
     */
    public void selectTab(TextView textView, boolean selected) {
        textView.setTextColor(Color.parseColor(selected ? "#ff9800" : "#2c2c2c"));
        textView.setBackgroundColor(Color.parseColor(selected ? "#f4f4f4" : "#ffffff"));
    }

    // Frg_Category, Frg_Pm and Frg_Profile never load on their own: the host does it once their view exists
    public void loadTab(int tab) {
        // During onCreate the fragment may still have no view; loadTab then returns without
        // touching the flags, so the call from onStart still performs the load.
        Fragment fragment = getTabFragment(tab);
        if (fragment.getView() == null)
            return;
        // Each flag is set before its load starts, so later showTab calls skip it. The profile
        // loads only for a logged-in user, and its flag stays false otherwise, so a visit after
        // login still loads it.
        if (tab == TAB_CATEGORY && !sharedPreference.getStatusDataCategory()) {
            sharedPreference.SetStatusDataCategory(true);
            frg_category.initiList();
        } else if (tab == TAB_PM && !sharedPreference.getStatusDataPm()) {
            sharedPreference.SetStatusDataPm(true);
            frg_pm.initList();
        } else if (tab == TAB_PROFILE && !sharedPreference.getStatusDataProfile() && sharedPreference.isLoggedIn()) {
            sharedPreference.SetStatusDataProfile(true);
            frg_profile.getInfo();
        }
    }

    public void setCurrentItem() {
        showTab(TAB_HOME);
    }

    /**
     * Finishing this host means that back from the login screen does not lead to this host again.
     */
    public void goLogin() {
        Toast.makeText(contInst, "ابتدا وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(contInst, Act_login.class));
        finish();
    }

    @OnClick(R.id.tvHome)
    public void tvHome(View v) {
        showTab(TAB_HOME);
    }

    @OnClick(R.id.tvCategory)
    public void tvCategory(View v) {
        showTab(TAB_CATEGORY);
    }

    @OnClick(R.id.tvPm)
    public void tvPm(View v) {
        showTab(TAB_PM);
    }

    @OnClick(R.id.tvProfile)
    public void tvProfile(View v) {
        // The profile tab and the request list need a login; without one the user is sent to log
        // in and this host closes.
        if (sharedPreference.isLoggedIn())
            showTab(TAB_PROFILE);
        else
            goLogin();
    }

    @OnClick(R.id.tvListRequest)
    public void tvListRequest(View v) {
        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(contInst, Act_List_Request.class));
        else
            goLogin();
    }

    @OnClick(R.id.tvLaw)
    public void tvLaw(View v) {
        startActivity(new Intent(contInst, Dialog_Law.class));
    }

    @Override
    public void onBackPressed() {
        // On any other tab, back first returns to the home tab instead of leaving.
        if (current_tab != TAB_HOME) {
            setCurrentItem();
            return;
        }
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "برای خروج دکمه  Back را دوباره بزنید", Toast.LENGTH_SHORT).show();
        // The Handler is created on the main thread and so posts to its looper; it clears the flag
        // 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }
}
