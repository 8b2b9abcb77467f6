/*
 * Bottom-anchored picker that lets the user choose a gallery image or take a camera photo, then
 * hands a content Uri back to the activity that started it for a result. The gallery path forwards
 * the Uri it receives. The camera path saves the returned Bitmap to the media store through
 * getImageUri and forwards that new Uri.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.abzar_sanat.R;

import java.io.ByteArrayOutputStream;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Dialog_Import_Loader extends AppCompatActivity {

    /**
     * Request codes told apart in onActivityResult; any code other than SELECT_PICTURE is handled
     * as a camera result.
     */
    public static final int SELECT_PICTURE = 1;
    public static final int TAKE_PICTURE = 2;

    public Context contInst;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_import_loader);
        contInst = this;

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // With a transparent window background only the layout's own views are drawn; nothing
        // fills the rest of the window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


    }


    public void onClick_import_ImageLoader(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_PICTURE);
    }

    public void onClick_take_ImageLoader(View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the Bitmap as a new gallery image titled "Title" with no description
        // and returns its content URI as a string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        // the media store gives no path when it can't save the picture
        return path == null ? null : Uri.parse(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results skip finish(), so the dialog stays open for another try.
        if (resultCode == RESULT_OK) {

            Uri selectedImage = data.getData();
            if (requestCode == SELECT_PICTURE) {

                Intent returnIntent = new Intent();
                returnIntent.setData(selectedImage);
                setResult(RESULT_OK, returnIntent);

            } else {
                // for take picture
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(contInst, photo);

                Intent returnIntent = new Intent();
                returnIntent.setData(tempUri);
                setResult(RESULT_OK, returnIntent);

            }

            // Both branches set RESULT_OK, so the caller can tell a gallery pick from a photo only
            // by the Uri it gets.
            finish();

        }
    }


}
