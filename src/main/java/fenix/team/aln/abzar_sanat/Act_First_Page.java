/*
 * First-launch screen where the user picks a division and then a city before entering Act_Main.
 * onCreate skips straight to Act_Main when ClsSharedPreference already holds a city id. Otherwise
 * the division label opens Dialog_Select_City with request code 2, and the city label opens it
 * with request code 1 only once a division is chosen; onActivityResult writes each pick back into
 * the fields and labels. tvSubmit stores the names and ids and forwards the push extras
 * action_type and value_link to Act_Main. Back needs two presses within two seconds to exit.
 */
package fenix.team.aln.abzar_sanat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Select_City;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_First_Page extends AppCompatActivity {
    //region value
    public Context contInst;
    @BindView(R.id.ivlogo)
    public ImageView ivlogo;
    @BindView(R.id.tv_city)
    public TextView tv_select_city;
    @BindView(R.id.tv_division)
    public TextView tv_select_division;
    public int idDivision;
    public ClsSharedPreference sharedPreference;
    public String actionType, valueLink;
    public int cityId = 0;
    public boolean backPressedOnce = false;
    //endregion value

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the activity's text views use its configured
        // fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Request code 1 carries a city pick and code 2 a division pick; both return the chosen id
     * under "idCity" and its name under "city_name". Any result other than RESULT_OK, such as a
     * dismissed dialog, leaves the fields unchanged.
     */
    @Override
    public void onActivityResult(int request_code, int result_code, Intent data) {
        if (request_code == 1 && result_code == Activity.RESULT_OK) {
            cityId = data.getIntExtra("idCity", 0);
            String cityName = data.getStringExtra("city_name");
            tv_select_city.setText("" + cityName);
        }
        // A new division resets cityId to 0 and the city label to its prompt, since a city picked
        // under the previous division no longer applies; tvSubmit then refuses until a city is
        // picked again.
        if (request_code == 2 && result_code == Activity.RESULT_OK) {
            idDivision = data.getIntExtra("idCity", 0);
            String cityName = data.getStringExtra("city_name");
            tv_select_division.setText("" + cityName);
            tv_select_city.setText("شهر خود را انتخاب نمایید");
            cityId = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set exits through the normal back handling.
        if (backPressedOnce) {
           super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this,"برای خروج دکمه  Back را دوباره بزنید", Toast.LENGTH_SHORT).show();
        // Clears the flag after 2000 ms, so two presses more than two seconds apart each only show
        // the toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @OnClick(R.id.tv_city)
    public void onClickSelectCity(View v) {
        // The city picker receives idDivision as "id_city", so it stays closed while idDivision is
        // still 0, its value until onActivityResult stores a division.
        if (idDivision == 0) {
            Toast.makeText(contInst, "ابتدا استان خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
        } else {
            Intent dlg = new Intent(this, Dialog_Select_City.class);
            dlg.putExtra("id_city", idDivision);
            dlg.putExtra("type_selection", "city");
            startActivityForResult(dlg, 1);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);
        ButterKnife.bind(this);
        contInst = this;
        // Zero means no division chosen; onClickSelectCity and tvSubmit both test for it.
        idDivision = 0;
        sharedPreference = new ClsSharedPreference(contInst);
        setSize();
        Bundle extras = new Bundle();
        extras = getIntent().getExtras();
        if (extras != null) {
            actionType = extras.getString("action_type");
        }
        // The push extras are kept so they reach Act_Main on either path that leads there.
        valueLink = getIntent().getStringExtra("value_link");

        // A stored city id other than 0 means the choice was made on an earlier launch; finish()
        // removes this screen so back does not return to it.
        if (sharedPreference.getIdCity() != 0) {
            Intent intent = new Intent(contInst, Act_Main.class);
            intent.putExtra("value_link", valueLink);
            intent.putExtra("action_type", actionType);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Sizes both selectors to two thirds of Global.getSizeScreen and pushes the logo down by a
     * fifth of it. Integer division runs first: 1080 gives 360*2 = 720 and a margin of 216, while
     * 1000 gives 333*2 = 666.
     */
    public void setSize() {

        ViewGroup.LayoutParams params = tv_select_division.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 3 * 2;
        tv_select_division.setLayoutParams(params);

        ViewGroup.LayoutParams params1 = tv_select_city.getLayoutParams();
        params1.width = Global.getSizeScreen(contInst) / 3 * 2;
        tv_select_city.setLayoutParams(params1);

        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) ivlogo.getLayoutParams();
        params2.setMargins(0, Global.getSizeScreen(contInst) / 5, 0, 0);
        ivlogo.setLayoutParams(params2);


    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit(View v) {
        // The names are written before either check below, so they are stored even when a toast
        // stops the submit.
        sharedPreference.set_Name_City("" + tv_select_city.getText().toString());
        sharedPreference.set_Name_Division("" + tv_select_division.getText().toString());
        if (idDivision == 0)
            Toast.makeText(contInst, "ابتدا استان خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
        else {
            // The division id is stored as soon as it is nonzero, even when the city check then
            // fails.
            sharedPreference.submitIdDivision(idDivision);
            if (cityId == 0)
                Toast.makeText(contInst, "ابتدا شهر خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
            else {
                sharedPreference.submitIdCity(cityId);
                Intent intent = new Intent(contInst, Act_Main.class);
                intent.putExtra("value_link", valueLink);
                intent.putExtra("action_type", actionType);
                startActivity(intent);
                finish();

            }
        }
    }

    @OnClick(R.id.tv_division)
    public void tv_select_division(View view) {
        // Request code 2 routes the reply to the division branch of onActivityResult; unlike the
        // city picker, this passes 0 rather than idDivision as "id_city".
        Intent dlg = new Intent(this, Dialog_Select_City.class);
        dlg.putExtra("id_city", 0);
        dlg.putExtra("type_selection", "city");
        startActivityForResult(dlg, 2);
    }
}
