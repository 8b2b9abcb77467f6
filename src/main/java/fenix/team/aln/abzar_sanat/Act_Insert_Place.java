/*
 * Creates a new place listing or edits an existing one, depending on the "type_action" intent
 * extra. The screen gathers a location, a three-level category choice, contact text and a grid of
 * images, then posts them in one submit call. Location and category pickers return through
 * onActivityResult, which stores ids in fields and writes names or prompt text into TextViews;
 * validate_item later checks those TextViews, not the ids. Each image is uploaded as soon as it is
 * picked, and list_path_img keeps the returned server paths followed by one empty placeholder
 * slot. In edit mode get_slider loads the place first and seeds that list, while the upload quota
 * and filled-slot count live in ClsSharedPreference.
 */
package fenix.team.aln.abzar_sanat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.abzar_sanat.adapter.Adapter_Import_Img;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.component.ProgressRequestBody;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Import_Loader;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Select_City;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Select_SubCategory;
import fenix.team.aln.abzar_sanat.ser.Ser_Edit_Place;
import fenix.team.aln.abzar_sanat.ser.Ser_Slider;
import fenix.team.aln.abzar_sanat.ser.Ser_SubmitResult;
import fenix.team.aln.abzar_sanat.ser.Ser_Upload_ImageResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Implements ProgressRequestBody.UploadCallbacks so the request body built in uploadFilePhoto
 * reports progress to onProgressUpdate and completion to onFinish on this activity.
 */
public class Act_Insert_Place extends AppCompatActivity  implements ProgressRequestBody.UploadCallbacks {
    /**
     * Spinner that stands in for the submit button while submit_result's request is running.
     */
    @BindView(R.id.AVLoading)
    public com.wang.avi.AVLoadingIndicatorView AVLoading;
    /**
     * Overlay shown for the whole duration of an upload; it is hidden again by the response,
     * failure and cancel paths.
     */
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    /**
     * Upload panel slid in with animationGoTop when an upload starts and slid out with
     * animationGoBottom when it ends.
     */
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    /**
     * Receives a fraction from 0 to 1, so onProgressUpdate divides the reported percentage by 100.
     */
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;


    @BindView(R.id.tvCity)
    public TextView tvCity;
    @BindView(R.id.change_category)
    public TextView change_category;
    @BindView(R.id.tvcategory)
    public TextView tvcategory;
    @BindView(R.id.tv_submit)
    public TextView tv_submit_result;
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.edtAddress)
    public EditText edtAddress;
    @BindView(R.id.edtTitle)
    public EditText edtTitle;
    @BindView(R.id.edt_description)
    public EditText edt_description;

    /**
     * Id of the place type picked through request 3 or loaded in edit mode; 0 means none is chosen
     * and blocks opening the parent-category picker.
     */
    public int id_category;
    /**
     * City id sent with the submit; it is reset to 0 whenever a new division is picked, so an old
     * city cannot stay paired with a different division.
     */
    public int idCity;
    /**
     * Division id; 0 blocks the city picker, and it is passed as "id_city" so that picker lists
     * the cities of this division.
     */
    public int idDivision;
    /**
     * Set from the "title" extra of the category picker; it is forwarded to the parent-category
     * picker and sent as a submit field.
     */
    public String typePlace = "";
    /**
     * Parent category id; 0 blocks the subcategory picker, and it is reset whenever the place type
     * changes.
     */
    public int idParentCategory;
    /**
     * Subcategory id, reset to 0 whenever the place type or parent category changes.
     */
    public int idSubCategory;

    public Context contInst;

    @BindView(R.id.tvzirmajmooe)
    public TextView tvzirmajmooe;
    @BindView(R.id.change_zirmajmooe)
    public TextView change_zirmajmooe;

    @BindView(R.id.tvredCity)
    public TextView tvredCity;
    @BindView(R.id.change_city)
    public TextView change_city;
    @BindView(R.id.change_ostan)
    public TextView change_ostan;

    @BindView(R.id.tvOstan)
    public TextView tvOstan;
    @BindView(R.id.tvzirdaste)
    public TextView tvzirdaste;

    /**
     * Holds the token, default city and division, the upload limit (maxupload), remaining uploads
     * (maxupload_temp) and the index of the placeholder slot (countimg).
     */
    public ClsSharedPreference sharedPreference;
    /**
     * rlMain, rlLoading, rlNoWifi and rlRetry are toggled by get_slider so that mostly one of them
     * is visible at a time.
     */
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * Shows list_path_img as a two-column grid; in edit mode the adapter is attached only after
     * get_slider succeeds.
     */
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    //adapter
    public Adapter_Import_Img adapter_import_img;

    //array
    public List<String> list_path_img;

    public Global.RtlGridLayoutManager gridLayoutManager;

    public AlphaInAnimationAdapter alphaAdapter;
    /**
     * Both animations move the view 120 pixels vertically over 500 ms, one upward into place and
     * one downward out of place.
     */
    public Animation animationGoTop;
    public Animation animationGoBottom;
    /**
     * Last image URI returned by the picker; it is passed straight to uploadFilePhoto.
     */
    public Uri myUriImage;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.llselect_city)
    public LinearLayout llselect_city;
    @BindView(R.id.rl_violation)
    public RelativeLayout rl_violation;
    @BindView(R.id.tv_dec_violation)
    public TextView tv_dec_violation;

    /**
     * These three request codes are sent with each permission request and matched again in
     * onRequestPermissionsResult to choose the toast.
     */
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_READ_REQUEST_CODE = 2;
    public final int PERMISSION_CAMERA = 3;

    /**
     * Request code for Dialog_Import_Loader; it must not clash with the picker codes 1, 2, 3, 4
     * and 6 handled in the same onActivityResult.
     */
    public static final int UPLOAD_PICTURE = 5;
    /**
     * Set true while an upload is in flight; getImageforUpload refuses to start a second one until
     * a response, failure or cancel clears it.
     */
    public boolean uploadingFile = false;

    /**
     * Kept in a field so cancelUpload can cancel it and onFailure can ask isCanceled to tell a
     * cancel from a network error.
     */
    public Call<Ser_Upload_ImageResult> callUpload;
    public Dialog_Custom Dialog_CustomeInst;

    /**
     * Existing images of the place being edited; their count sets both the remaining quota and
     * countimg.
     */
    public List<Ser_Slider> list_slider;
    //for edit in act
    public String actionType = "insert";
    /**
     * Stays 0 in insert mode and holds the edited place's id otherwise; the server receives it on
     * submit, and the success toast is chosen by whether it is 0.
     */
    public int idPlace = 0;
    public Call<Ser_Edit_Place> call_get;
    public Call<Ser_SubmitResult> call;

    /**
     * Wraps the base context with Calligraphy so the custom fonts apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_place);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        animationGoTop = new TranslateAnimation(0.0f, 0.0f, 120.0f, 0.0f);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0.0f, 0.0f, 0.0f, 120.0f);
        animationGoBottom.setDuration(500);
        // Resets the remaining quota to the full limit on each launch; in edit mode get_slider
        // later lowers it by the number of existing images.
        sharedPreference.setmaxupload_temp(sharedPreference.getmaxupload());
        // countimg is the index of the placeholder slot; 0 matches the single-entry list that
        // init_adapter_img builds for inserts.
        sharedPreference.setcountimg(0);
        setSize();

        //if Edit Place
        actionType = getIntent().getStringExtra("type_action");
        // Must run after actionType is read, because it branches on it, and before get_slider,
        // which appends to list_path_img.
        init_adapter_img();
        if (actionType.equals("edit")){
            idPlace = getIntent().getIntExtra("id_place",0);
            list_slider = new ArrayList<>();
            get_slider();
        }
        if (actionType.equals("insert")){
            rl_violation.setVisibility(View.GONE);
            // A new listing starts from the city and division stored in preferences, so the user
            // only picks them if they differ.
            idCity = sharedPreference.getIdCity();
            idDivision = sharedPreference.getIdDivision();
            tvOstan.setText("" + sharedPreference.get_Name_Division());
            tvCity.setText("" + sharedPreference.get_Name_City());

        }
        //GET PERMISSION READ AND WRITE
        if (!checkPermissionReadEx())
            requestPermissionReadEx();
        else if (!checkPermissionWriteEx())
            requestPermissionWriteEx();
    }


    /**
     * Sets the header image height to half of what Global.getSizeScreen returns; the width is left
     * as the layout defines it.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 2;
        iv_pic.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }

    /**
     * Both retry views repeat the edit-mode load; they are shown only after get_slider fails.
     */
    @OnClick({R.id.tv_tryconnection, R.id.clicktvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        get_slider();
    }


    /**
     * Reuses the city picker with "id_city" 0 to list divisions; the result comes back under
     * request code 2.
     */
    @OnClick(R.id.change_ostan)
    public void tv_select_division(View view) {
        Intent i = new Intent(Act_Insert_Place.this, Dialog_Select_City.class);
        i.putExtra("type_selection", "city");
        i.putExtra("id_city", 0);
        Act_Insert_Place.this.startActivityForResult(i, 2);

    }

    @OnClick(R.id.change_city)
    public void onClickSelectCity(View view) {
        // A city cannot be chosen before a division, because the picker needs idDivision to narrow
        // its list.
        if (idDivision == 0) {
            Toast.makeText(contInst, "ابتدا استان خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
        } else {

            Intent i = new Intent(Act_Insert_Place.this, Dialog_Select_City.class);
            i.putExtra("type_selection", "city");
            i.putExtra("id_city", idDivision);
            Act_Insert_Place.this.startActivityForResult(i, 1);
        }
    }


    @OnClick(R.id.change_category)
    public void change_category(View view) {
        Intent i = new Intent(Act_Insert_Place.this, Dialog_Select_City.class);
        i.putExtra("type_selection", "type_place");
        Act_Insert_Place.this.startActivityForResult(i, 3);

    }

    /**
     * Needs a parent category first; the subcategory picker is keyed by idParentCategory and
     * answers under request code 6.
     */
    @OnClick(R.id.change_zirdaste)
    public void change_zirdaste(View view) {
        if (idParentCategory == 0) {
            Toast.makeText(contInst, "ابتدا زیرمجموعه را انتخاب کنید.", Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(Act_Insert_Place.this, Dialog_Select_SubCategory.class);
            i.putExtra("id_category", idParentCategory);
            Act_Insert_Place.this.startActivityForResult(i, 6);
        }

    }

    @OnClick(R.id.change_zirmajmooe)
    public void change_zirmajmooe(View view) {
        // Needs a place type first; both id_category and typePlace are forwarded so the picker can
        // list matching parent categories under request code 4.
        if (id_category == 0) {
            Toast.makeText(contInst, "ابتدا دسته بندی را انتخاب کنید.", Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(Act_Insert_Place.this, Dialog_Select_City.class);
            i.putExtra("type_selection", "place_category");
            i.putExtra("id_category", id_category);
            i.putExtra("type_place", typePlace);
            Act_Insert_Place.this.startActivityForResult(i, 4);
        }
    }

    /**
     * Each request code updates its own id and label; results with any code other than RESULT_OK
     * are ignored and leave the previous selection in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                idCity = data.getIntExtra("idCity", 0);
                String city_name = data.getStringExtra("city_name");
                tvCity.setText("" + city_name);
            }
        }
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The division picker returns its id under the same "idCity" key as the city
                // picker, because both are the same activity.
                idDivision = data.getIntExtra("idCity", 0);
                String city_name = data.getStringExtra("city_name");
                tvOstan.setText("" + city_name);
                // Replaces the city label with the prompt text that validate_item rejects, so the
                // user must pick a city again for the new division.
                tvCity.setText("شهر خود را انتخاب نمایید");
                idCity =0;

            }
        }
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // A new place type makes the lower two levels stale, so both labels go back to
                // prompt text and both ids go back to 0.
                id_category = data.getIntExtra("id", 0);
                String name = data.getStringExtra("name");
                typePlace = data.getStringExtra("title");
                tvcategory.setText("" + name);
                tvzirmajmooe.setText("زیرمجموعه خود را انتخاب نمایید");
                tvzirdaste.setText("زیردسته خود را انتخاب نمایید");
                idParentCategory = 0;
                idSubCategory = 0;


            }
        }
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                idParentCategory = data.getIntExtra("id", 0);
                String name = data.getStringExtra("name");
                // A new parent category invalidates only the subcategory; the place type selection
                // is kept.
                tvzirdaste.setText("زیردسته خود را انتخاب نمایید");
                tvzirmajmooe.setText("" + name);
                idSubCategory = 0;
            }
        }
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                idSubCategory = data.getIntExtra("id", 0);
                // The subcategory picker returns its label under "title", unlike the other
                // pickers, which use "name".
                String name = data.getStringExtra("title");
                tvzirdaste.setText("" + name);

            }
        }
        if (requestCode == UPLOAD_PICTURE) {
            if (resultCode == RESULT_OK) {
                // A result without data is treated as a picker that cannot give a URI, and the
                // user is told to choose another way.
                myUriImage = data.getData();
                if (myUriImage != null) {
                    uploadFilePhoto(myUriImage);
                } else {
                    Toast.makeText(contInst, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                }



            }
        }


    }

    /**
     * Joins the entries with commas and no spaces, e.g. {"a","b","c"} gives "a,b,c"; a null or
     * empty array gives "".
     */
    public String convertToCommaDelimited(String[] list) {
        String ret = new String("");
        for (int i = 0; list != null && i < list.length; i++) {
            ret += list[i];
            if (i < list.length - 1) {
                ret += ',';
            }
        }
        return ret.toString();
    }

    /**
     * Opens the image picker only while quota remains, e.g. a limit of 5 with 2 existing images
     * leaves 3 more picks.
     */
    public void rl_add() {
        if (sharedPreference.getmaxupload_temp() != 0) {
            getImageforUpload();
        } else {
            Toast.makeText(contInst, "تعداد اپلود عکس حداکثر رسیده است", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * Cancelling the Retrofit call makes its onFailure run, which then sees isCanceled and shows
     * the stopped message; the flag and panel are also reset here at once.
     */
    private void cancelUpload() {
        callUpload.cancel();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    public void getImageforUpload() {
        // Checks run in a fixed order: no upload in flight, read access, then write access;
        // whichever check fails first triggers its request and the picker is not opened.
        if (!uploadingFile) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    boolean permissionCheck = ContextCompat.checkSelfPermission(contInst,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    // The camera request is only fired on API 23+ and is not awaited; the picker
                    // opens straight after it whether or not camera access is granted.
                    if (!permissionCheck) {
                        //CAMERA
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        }
                    }

                    Intent i = new Intent(contInst, Dialog_Import_Loader.class);
                    startActivityForResult(i, UPLOAD_PICTURE);
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        } else {
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]
                {Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]
                {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only the first result is checked because each request asks for a single permission; the
     * toasts only inform, and a later action checks access again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }

                break;
            case PERMISSION_READ_REQUEST_CODE:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به استفاده از دوربین برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * The first listener dismisses the dialog and cancels the running upload; the second only
     * dismisses it and lets the upload continue.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Builds a multipart POST with the token and the file under the "img" field, and shows the
     * upload panel until the call completes.
     */
    public void uploadFilePhoto(Uri img_uri) {
        if (Global.NetworkConnection()) {

            Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0.0f);

            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);

            // Resolves the content URI to a file-system path via MediaStore, since
            // ProgressRequestBody is built from a File.
            File file = new File(getRealPathFromURI(contInst, img_uri));
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            // The token is sent as its own form-data part next to the file part.
            RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), sharedPreference.getToken());
            MultipartBody.Part file_img = MultipartBody.Part.createFormData("img", file.getName(), fileBody);
            callUpload = ApiClient.getClient().create(ApiInterface.class).get_uploadimage(token, file_img);
            callUpload.enqueue(new Callback<Ser_Upload_ImageResult>() {
                @Override
                public void onResponse(Call<Ser_Upload_ImageResult> call, Response<Ser_Upload_ImageResult> response) {
                    // Skips all view updates if the activity is already closing by the time the
                    // response arrives.
                    Activity activity = ((Activity) contInst);
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // One quota unit is used, and the placeholder at countimg is swapped
                            // for the server path before a new placeholder is appended. For
                            // example, ["a",""] with countimg 1 becomes ["a","b"], countimg turns
                            // 2, then the list becomes ["a","b",""].
                            sharedPreference.setmaxupload_temp(sharedPreference.getmaxupload_temp() - 1);
                            list_path_img.remove(sharedPreference.getcountimg());
                            list_path_img.add(sharedPreference.getcountimg(), response.body().getPathfile());
                            sharedPreference.setcountimg(sharedPreference.getcountimg() + 1);
                            list_path_img.add(sharedPreference.getcountimg(), "");
                            adapter_import_img.notifyDataSetChanged();
                        } else {
                            Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();
                    }

                    // Runs on every response, success or not, so the user can start another
                    // upload.
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);

                }

                @Override
                public void onFailure(Call<Ser_Upload_ImageResult> call, Throwable t) {
                    // A user cancel also ends here; isCanceled picks the stopped message over the
                    // server error message.
                    if (!callUpload.isCanceled()) {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(contInst, "آپلود متوقف شد", Toast.LENGTH_SHORT).show();
                    }
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);
                }
            });
        } else {
            Toast.makeText(contInst, "" + getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }
    }

    private void init_adapter_img() {
        // The adapter receives the screen width in pixels from the local getSizeScreen, not from
        // Global.getSizeScreen.
        adapter_import_img = new Adapter_Import_Img(contInst, getSizeScreen());
        list_path_img = new ArrayList<>();
        // In insert mode the list starts with only the placeholder slot; in edit mode it stays
        // empty until get_slider adds the existing images and then the placeholder.
        if(actionType.equals("insert")){
            list_path_img.add("");
        }

        // Two columns in right-to-left order, as laid out by Global.RtlGridLayoutManager.
        gridLayoutManager = new Global.RtlGridLayoutManager(contInst, 2);
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setLayoutManager(gridLayoutManager);

        if (actionType.equals("insert")) {
            adapter_import_img.setData(list_path_img);
            rv_list.setAdapter(adapter_import_img);
        }
    }

    /**
     * Reads the DATA column of the first row for the URI; the cursor is closed in finally even if
     * the column lookup throws.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Returns the display width in pixels read from the default display's metrics.
     */
    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    /**
     * Loads the place being edited; while it runs only the loading panel is visible, and without a
     * network only the no-connection panel shows.
     */
    public void get_slider() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            // idPlace comes from the "id_place" extra read in onCreate, so this must run after
            // that extra is stored.
            call_get = ApiClient.getClient().create(ApiInterface.class).edit_place(sharedPreference.getToken(), idPlace);
            call_get.enqueue(new Callback<Ser_Edit_Place>() {
                @Override
                public void onResponse(Call<Ser_Edit_Place> call, Response<Ser_Edit_Place> response) {
                    Activity activity = ((Activity) contInst);
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rlMain.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);

                            // Loads every id the submit needs, so an unchanged edit posts the same
                            // values back.
                            id_category = response.body().getPlace().getType_place_id();
                            idCity = response.body().getPlace().getCity();
                            idParentCategory=response.body().getPlace().getId_parent_category();
                            idSubCategory=response.body().getPlace().getId_sub_category();
                            idDivision = response.body().getPlace().getDivision_id();
                            typePlace = response.body().getPlace().getTypePlace();
                            edt_description.setText("" + response.body().getPlace().getDescription());
                            edtTitle.setText("" + response.body().getPlace().getTitle());
                            edtPhone.setText("" + response.body().getPlace().getPhone());
                            edtAddress.setText(response.body().getPlace().getAddress() + "");
                            tvzirmajmooe.setText(""+response.body().getPlace().getName_parent_category());
                            tvzirdaste.setText(""+response.body().getPlace().getNameSubCategory());

                            // Status 3 shows the panel with the abuse message; any other status
                            // hides it.
                            if(response.body().getPlace().getStatus() == 3){
                                rl_violation.setVisibility(View.VISIBLE);
                                tv_dec_violation.setText(response.body().getPlace().getAbuse_message());
                            }
                            else{
                                rl_violation.setVisibility(View.GONE);
                            }

                            tvcategory.setText(""+ response.body().getPlace().getType_place_name());
                            tvCity.setText("" + response.body().getPlace().getCityName());
                            tvOstan.setText("" + response.body().getPlace().getDivisionName());

                            // Existing images set the quota and the slot index. For example, with
                            // a limit of 5 and 2 sliders, the quota is 3, countimg is 2, and the
                            // list is [img0, img1, ""], so the next upload replaces index 2.
                            list_slider.addAll(response.body().getSliders());
                            sharedPreference.setmaxupload_temp(sharedPreference.getmaxupload() - list_slider.size());
                            sharedPreference.setcountimg(list_slider.size());
                            for (int i = 0; i < list_slider.size(); i++) {
                                list_path_img.add(list_slider.get(i).getImg());
                            }
                            list_path_img.add("");
                            adapter_import_img.setData(list_path_img);
                            // The adapter is attached only here in edit mode, after the list holds
                            // its images and placeholder.
                            rv_list.setAdapter(adapter_import_img);
                        }else {
                            Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    // Hides the loader on every path through the response, including both error
                    // branches.
                    rlLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Edit_Place> call, Throwable t) {
                    // On a transport failure the retry panel appears, and its click calls
                    // get_slider again.
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * The percentage is scaled to the 0–1 range of the progress view, e.g. 45 becomes 0.45, and
     * the text shows "45%".
     */
    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress(percentage / 100.0f);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onError() {

    }

    /**
     * Forces the bar to full when the body finishes sending, even if the last progress update was
     * below 100.
     */
    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(1f);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit_result() {
        // for validate if all feld is fill
        if (validate_item(list_path_img)) {
            JSONArray jsonArray = new JSONArray();
            // the last entry is the empty "add image" placeholder
            for (int i = 0; i < list_path_img.size() - 1; i++) {
                jsonArray.put(list_path_img.get(i));
            }
            // For example, ["a","b",""] is sent as the JSON text ["a","b"].
            submit_result(jsonArray.toString());
        }

    }

    /**
     * Swaps the submit button for the spinner while the request runs; every branch, except leaving
     * after success, restores the button.
     */
    private void submit_result(String images) {

        if (Global.NetworkConnection()) {
            AVLoading.setVisibility(View.VISIBLE);
            tv_submit_result.setVisibility(View.INVISIBLE);

            // idPlace goes to the server along with the other fields; it is 0 for a new listing
            // and the existing id for an edit.
            call = ApiClient.getClient().create(ApiInterface.class).submitresult(sharedPreference.getToken(),
                    edtTitle.getText().toString(),
                    edt_description.getText().toString(),
                    typePlace,
                    edtPhone.getText().toString(),
                    edtAddress.getText().toString(),
                    idCity,images,idParentCategory,idPlace,idSubCategory);
            call.enqueue(new Callback<Ser_SubmitResult>() {
                @Override
                public void onResponse(Call<Ser_SubmitResult> call, Response<Ser_SubmitResult> response) {
                    Activity activity = ((Activity) contInst);
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // A new listing (idPlace 0) gets a notice that it will appear after
                            // approval; an edit gets a plain saved notice.
                            Toast.makeText(contInst, idPlace == 0?"اطلاعات شما درج شد،پس از تایید نمایش داده می شود":"تغییرات ثبت شد.", Toast.LENGTH_SHORT).show();
                            // Sets a preference flag before finishing; the flag is stored in
                            // ClsSharedPreference for other screens to read.
                            sharedPreference.set_listrequest(true);
                            finish();

                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.retry), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_submit_result.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_SubmitResult> call, Throwable t) {
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_submit_result.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            AVLoading.setVisibility(View.INVISIBLE);
            tv_submit_result.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, "اینترنت خود را بررسی نمایید", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Stops at the first failing check and shows only that message in a Snackbar on R.id.root; the
     * location and category checks reject an empty label or the matching prompt text.
     */
    private boolean validate_item(List<String> images) {
        View view = findViewById(R.id.root);
        String msg_error = "";
        if (tvOstan.getText().toString().equals("") || tvOstan.getText().toString().equals("استان خود را انتخاب نمایید")) {
             msg_error = "استان خود را انتخاب کنید";
        } else if (tvCity.getText().toString().equals("") || tvCity.getText().toString().equals("شهر خود را انتخاب نمایید")) {
             msg_error = "شهر خود را انتخاب کنید";
        } else if (tvcategory.getText().toString().equals("") || tvcategory.getText().toString().equals("دسته بندی خود را انتخاب نمایید")) {
             msg_error = "دسته بندی خود را انتخاب کنید";
        } else if (tvzirmajmooe.getText().toString().equals("") || tvzirmajmooe.getText().toString().equals("زیرمجموعه خود را انتخاب نمایید")) {
             msg_error = "زیرمجموعه خود را انتخاب کنید";
        } else if (tvzirdaste.getText().toString().equals("") || tvzirdaste.getText().toString().equals("زیردسته خود را انتخاب نمایید")) {
             msg_error = "زیردسته خود را انتخاب کنید";
        }else if (edtPhone.getText().toString().equals("") || edtPhone.getText().toString().length() <5) {
             msg_error = "تلفن خود را وارد کنید";
        } else if (edtAddress.getText().toString().equals("")) {
             msg_error = "آدرس خود را وارد کنید";
        } else if (edtTitle.getText().toString().equals("")) {
            msg_error = "عنوان فروشگاه و یا تولیدی خود را وارد کنید";
        } else if (edt_description.getText().toString().equals("")) {
            msg_error = "توضیحات فروشگاه و یا تولیدی خود را وارد کنید";
        } else if (images.size() == 1) {
            msg_error = "تصویر انتخاب شود";
        }


        // An empty message means every check passed.
        if(!msg_error.equals("")){
            Snackbar.make(view, msg_error, Snackbar.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }

    }
}
