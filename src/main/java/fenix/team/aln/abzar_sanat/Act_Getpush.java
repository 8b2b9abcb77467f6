/*
 * Entry point for push notification taps. onCreate accepts the intent only when its "app_name"
 * extra matches this app, then show_push routes on "action_type" with "link" as payload. In-app
 * targets open Act_Main with the link and action forwarded. External targets open a browser,
 * Telegram or Instagram, and the two social targets fall back to a VIEW intent without a package
 * when the app is absent. Every branch except a logged-out "message" ends by finishing this
 * activity.
 */
package fenix.team.aln.abzar_sanat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;

import java.net.MalformedURLException;
import java.net.URL;

public class Act_Getpush extends AppCompatActivity {
    public Context contInst;
    public ClsSharedPreference sharedPreference;

    private void show_push(String action_type, String link) {

        // Unknown types and "close" open nothing and fall through to finish().
        switch (action_type) {
            case "product":
            case "subcategory":
                Intent intent = new Intent(contInst, Act_Main.class);
                intent.putExtra("value_link", link);
                intent.putExtra("action_type", action_type);
                startActivity(intent);
                break;
            case "linksite":
                if (!link.contains("http://") && !link.contains("https://"))
                    link = "http://" + link;

                URL url = null;
                try {
                    url = new URL(link);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                    break;
                }
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
                startActivity(intent1);
                break;
            case "openapp":
                Intent openApp = new Intent(contInst, Splash_Screen.class);
                startActivity(openApp);
                break;
            case "close":
                break;
            case "telegram":
                Intent telegram = new Intent(Intent.ACTION_VIEW);
                final String urlTelegramApp = "http://telegram.me/" + link;
                telegram.setData(Uri.parse(urlTelegramApp));
                // Pinning the package opens the Telegram app directly; ActivityNotFoundException
                // means it is not installed, so the same URL is retried without a package for any
                // handler such as a browser.
                telegram.setPackage("org.telegram.messenger");
                try {
                    startActivity(telegram);
                } catch (ActivityNotFoundException e) {
                    telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + link));
                    startActivity(telegram);
                }
                break;
            case "instagram":
                // The "_u/" path is sent with the Instagram package; the fallback without a
                // package uses the plain profile path.
                Uri uri = Uri.parse("http://instagram.com/_u/" + link);
                Intent instagram = new Intent(Intent.ACTION_VIEW, uri);

                instagram.setPackage("com.instagram.android");

                try {
                    startActivity(instagram);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link)));
                }
                break;
            case "category":
                Intent intent3 = new Intent(contInst, Act_Main.class);
                intent3.putExtra("value_link", link);
                intent3.putExtra("action_type", action_type);
                // Category pushes add a "type" extra that the other Act_Main routes do not send.
                intent3.putExtra("type", "category");
                startActivity(intent3);
                break;
            case "brand":
                Intent intent4 = new Intent(contInst, Act_Main.class);
                intent4.putExtra("value_link", link);
                intent4.putExtra("action_type", action_type);
                startActivity(intent4);
                break;
            case "message":
                // Messages need a logged-in user; otherwise the login screen opens and return
                // skips finish(), leaving this activity on the back stack beneath it.
                if (sharedPreference.isLoggedIn()) {
                    Intent intent5 = new Intent(contInst, Act_Main.class);
                    intent5.putExtra("value_link", link);
                    intent5.putExtra("action_type", action_type);
                    startActivity(intent5);
                } else {
                    startActivity(new Intent(contInst, Act_login.class));
                    return;
                }
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        Bundle data;
        if (getIntent().getExtras() != null) {
            data = getIntent().getExtras();
            String ac = data.getString("app_name");
            // A missing or mismatched "app_name" finishes at once; calling equals on the literal
            // handles a null value.
            if (!"abzarsanat".equals(ac))

                finish();
            else
                show_push(data.getString("action_type", ""), data.getString("link"));
        } else {
            finish();
        }


    }
}
