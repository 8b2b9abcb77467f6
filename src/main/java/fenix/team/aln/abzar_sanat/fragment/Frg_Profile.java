/*
 * Shows the signed-in user's profile and lets the user edit it, change or delete the profile
 * photo, copy the referral code and log out. getInfo fetches the profile with the stored token,
 * fills the form and saves the image path to ClsSharedPreference. A picked photo is uploaded as
 * multipart with progress reported through the UploadCallbacks methods, and the returned server
 * path is kept as the path file. setInfo then sends that path file together with the edited names.
 * The uploadingFile flag and the callMain field are shared between the picker, the upload
 * callbacks and the cancel dialog.
 */
package fenix.team.aln.abzar_sanat.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.abzar_sanat.Act_Main;
import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.Splash_Screen;
import fenix.team.aln.abzar_sanat.component.ApiClient;
import fenix.team.aln.abzar_sanat.component.ApiInterface;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Dialog_Custom;
import fenix.team.aln.abzar_sanat.component.Global;
import fenix.team.aln.abzar_sanat.component.ProgressRequestBody;
import fenix.team.aln.abzar_sanat.dialog.Dialog_Import_Loader;
import fenix.team.aln.abzar_sanat.ser.Ser_Delete_ProfilePhoto;
import fenix.team.aln.abzar_sanat.ser.Ser_Update_User;
import fenix.team.aln.abzar_sanat.ser.Ser_Upload_profilephoto;
import fenix.team.aln.abzar_sanat.ser.Ser_User_Profile;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ProgressRequestBody.UploadCallbacks so the upload body created in uploadFilePhoto can
 * report progress back to this fragment through onProgressUpdate and onFinish.
 */
public class Frg_Profile extends Fragment implements ProgressRequestBody.UploadCallbacks {

    /**
     * Permission request codes 1, 2 and 3 pick the branch in onRequestPermissionsResult.
     * UPLOAD_PICTURE_INFO is an activity request code, which is checked in onActivityResult, so
     * sharing the value 2 with the read code does not collide.
     */
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_READ_REQUEST_CODE = 2;
    public final int PERMISSION_CAMERA = 3;
    public static final int UPLOAD_PICTURE_INFO = 2;
    /**
     * Holds the URI returned by the picker in onActivityResult, and is overwritten on every
     * RESULT_OK result.
     */
    public Uri myUriImage;
    public Call<Ser_User_Profile> callProfile;
    public Call<Ser_Update_User> call;
    public Call<Ser_Delete_ProfilePhoto> call_Delete;
    public FragmentActivity activity;
    public View view;
    /**
     * Source of the auth token sent with every request, and store for the photo path and the path
     * file that setInfo submits.
     */
    public ClsSharedPreference preference;
    public Dialog_Custom Dialog_CustomeInst;

    /**
     * Built in onCreateView; they slide the upload panel 120 pixels vertically in half a second,
     * one upward into view and one downward out of view.
     */
    public Animation animationGoTop, animationGoBottom;
    /**
     * Set true when an upload starts and reset on response, on failure and on cancel; while it is
     * true, getImageforUpload refuses to open the picker.
     */
    public boolean uploadingFile = false;



    @BindView(R.id.rl_pic_user)
    public RelativeLayout rl_pic_user;
    @BindView(R.id.ivProfile)
    public ImageView ivUser;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtLastName)
    public EditText edtLastName;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.tvSubmit)
    public TextView tvsubmit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.iv_del)
    public ImageView iv_del;

    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.iv_add)
    public ImageView iv_add;


    /**
     * Kept in a field so that cancelUpload can cancel the running upload and onFailure can check
     * whether it was cancelled.
     */
    public Call<Ser_Upload_profilephoto> callMain;

    public Frg_Profile() {
    }


    /**
     * Both the profile image and the add icon lead to the same permission checks and picker.
     */
    @OnClick({R.id.ivProfile, R.id.iv_add})
    public void photo_profile(View view) {
        getImageforUpload();

    }
      /**
       * Deletion always goes through a confirmation dialog before any request is sent.
       */
      @OnClick(R.id.iv_del)
      public void delete_photo(View view){
          dialogCancelDelete();

      }

    /**
     * Sends only the token; on success the image value returned by the server replaces both the
     * photo and the path file in preferences, so a later submit sends that value instead of the
     * old upload path.
     */
    private void Delete_Photo() {
        if (Global.NetworkConnection()) {
            call_Delete = ApiClient.getClient().create(ApiInterface.class).Delete_Photo(preference.getToken());
            call_Delete.enqueue(new Callback<Ser_Delete_ProfilePhoto>() {
                @Override
                public void onResponse(Call<Ser_Delete_ProfilePhoto> call, Response<Ser_Delete_ProfilePhoto> response) {
                    // Skips all UI work once the host activity is closing, because the callback
                    // can arrive after the user has left.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // A null response or body, and a success code other than 1, both end in the
                    // generic server error toast with no view change.
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            preference.SetPhotProfile(response.body().getImg());
                            preference.SetPathFile(response.body().getImg());
                            Toast.makeText(activity, "با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
                            iv_del.setVisibility(View.GONE);
                            ivUser.setImageResource(R.drawable.ic_user_profile);


                        } else
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();


                }

                @Override
                public void onFailure(Call<Ser_Delete_ProfilePhoto> call, Throwable t) {
                    // On failure, returns silently when the fragment is detached, because
                    // getResources and the views need an attached fragment.
                    if (getActivity() == null || !isAdded())
                        return;

                        Toast.makeText(activity, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(activity, "اتصال اینترنت را بررسی کنید.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before activity and preference are set, and setSize must come after both
        // assignments because it reads activity.
        view = inflater.inflate(R.layout.frg_profile, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        preference = new ClsSharedPreference(activity);
        setSize();

        // Offsets run from fromX, toX, fromY, toY: the top animation moves from 120 pixels below
        // down to 0, and the bottom animation does the reverse.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        // The delete icon is hidden only when the stored photo path is exactly empty; "".equals
        // also returns false for null, so a null path leaves the icon visible.
        if ("".equals(preference.getPhotoProfile())){
           iv_del.setVisibility(View.INVISIBLE);
        }else {
            iv_del.setVisibility(View.VISIBLE);
        }



        return view;
    }



    /**
     * Casts the host to Act_Main, so this fragment must live inside that activity.
     */
    @OnClick(R.id.rl_back)
    public void clickBack() {
        ((Act_Main) getActivity()).setCurrentItem();
    }




    /**
     * The retry text and the retry panel both reload the profile with getInfo.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection(View view) {
        getInfo();


    }

    /**
     * Sizes the header and avatar from Global.getSizeScreen. For example, a value of 1080 makes
     * rl_pic_user 540 by 540, iv_head 360 high and ivUser 360 by 360. The container then gets a
     * left margin of 108 and a top margin of -360, which pulls it up by the header's height.
     */
    public void setSize() {
        ViewGroup.LayoutParams params1 = rl_pic_user.getLayoutParams();
        params1.width = Global.getSizeScreen(activity) / 2;
        params1.height = Global.getSizeScreen(activity) / 2;
        rl_pic_user.setLayoutParams(params1);

        ViewGroup.LayoutParams paramsHead = iv_head.getLayoutParams();
        paramsHead.height = Global.getSizeScreen(activity) / 3;
        iv_head.setLayoutParams(paramsHead);

        ViewGroup.LayoutParams paramsUser = ivUser.getLayoutParams();
        paramsUser.height = Global.getSizeScreen(activity) / 3;
        paramsUser.width = Global.getSizeScreen(activity) / 3;
        ivUser.setLayoutParams(paramsUser);

        // This cast needs the parent layout to supply margin params; it returns the same params
        // object sized above, so the width and height set there are kept.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl_pic_user.getLayoutParams();
        params.setMargins(Global.getSizeScreen(activity) / 10, -(Global.getSizeScreen(activity) / 3), 0, 0);
        rl_pic_user.setLayoutParams(params);

    }

    /**
     * All three fields must be non-empty to pass, but only the name and last name are passed on to
     * setInfo.
     */
    @OnClick(R.id.tvSubmit)
    public void tvsubmit(View view) {
        String name = edtName.getText().toString();
        String lastName = edtLastName.getText().toString();
        String phone = edtPhone.getText().toString();

        if (validate(name, lastName, phone))
            setInfo(name, lastName);

    }


    /**
     * Uses four panels (main, loading, retry and no-wifi) as states, and each branch shows exactly
     * one of them; the loading panel stays up until a callback replaces it.
     */
    public void getInfo() {

        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            callProfile = ApiClient.getClient().create(ApiInterface.class).getuserprofile(preference.getToken());

            callProfile.enqueue(new Callback<Ser_User_Profile>() {
                @Override
                public void onResponse(Call<Ser_User_Profile> call, Response<Ser_User_Profile> response) {
                    // Drops the response if the fragment has no activity or the activity is
                    // closing, so no views are touched after the user has left.
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // Records in preferences whether the profile data loaded; every
                            // failure path below sets it back to false.
                            preference.SetStatusDataProfile(true);
                            rlMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            // String concatenation turns each value into text, so numeric fields
                            // such as the phone number or the code can be shown directly.
                            edtName.setText(response.body().getUserDetail().getName() + "");
                            edtLastName.setText(response.body().getUserDetail().getFamily() + "");
                            edtPhone.setText(response.body().getUserDetail().getNumberPhone() + "");
                            tvCode.setText(response.body().getUserDetail().getCodeReagents() + "");

                            // Saving the image path as both photo and path file means a submit
                            // with no new upload resends the same path.
                            preference.SetPhotProfile(response.body().getUserDetail().getImg());
                            preference.SetPathFile(response.body().getUserDetail().getImg());
                            // An empty path shows the default drawable and hides delete. Otherwise
                            // Glide loads the fixed base address plus the relative path, crops it
                            // to a circle, caches all variants on disk and shows the default icon
                            // until the load finishes.
                            if ("".equals(response.body().getUserDetail().getImg())){
                                iv_del.setVisibility(View.INVISIBLE);
                                ivUser.setImageResource(R.drawable.ic_user_profile);
                            }else {
                                iv_del.setVisibility(View.VISIBLE);
                                Glide.with(activity)
                                        .load("http://www.toolshop.example/public/" + response.body().getUserDetail().getImg())
                                        .transform(new CropCircleTransformation())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.ic_user_profile)
                                        .dontAnimate()
                                        .into(ivUser);
                            }



                        } else {
                            // The server answered but reported failure, so its own message is
                            // shown and the retry panel replaces the loading panel.
                            preference.SetStatusDataProfile(false);

                            Toast.makeText(getActivity(), response.body().getMsg() + "", Toast.LENGTH_SHORT).show();

                            rlNoWifi.setVisibility(View.GONE);
                            rlMain.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A null response or body gets the same retry state, but with the generic
                        // server error text.
                        preference.SetStatusDataProfile(false);

                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<Ser_User_Profile> call, Throwable t) {
                    if (getActivity() == null || !isAdded())
                        return;

                    preference.SetStatusDataProfile(false);

                    rlNoWifi.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            // With no connection, no request is made and only the no-wifi panel is shown.
            preference.SetStatusDataProfile(false);

            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }


    /**
     * Hides the submit button behind a spinner while the request runs, which prevents repeated
     * submits. The request sends the token, both names and the current path file. On success, the
     * local user names are updated, the path file is copied into the photo preference and the user
     * is returned to the main item.
     */
    public void setInfo(String name, String lastName) {


        if (Global.NetworkConnection()) {
            AVLoading.setVisibility(View.VISIBLE);
            tvsubmit.setVisibility(View.INVISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            call = ApiClient.getClient().create(ApiInterface.class).updateUser(preference.getToken(),
                    name, lastName,preference.getPathFile());

            call.enqueue(new Callback<Ser_Update_User>() {

                @Override
                public void onResponse(Call<Ser_Update_User> call, Response<Ser_Update_User> response) {
                    if (activity.isFinishing())
                        return;
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            Toast.makeText(activity, "ثبت گردید", Toast.LENGTH_SHORT).show();
                            // Local preferences are changed only after the server confirms, so a
                            // failed update leaves the cached name and photo as they were.
                            preference.updateUser(name, lastName);
                            preference.SetPhotProfile(preference.getPathFile());
                            ((Act_Main) getActivity()).setCurrentItem();
                        } else {
                            Toast.makeText(activity, getResources().getString(R.string.retry), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after every response branch so the submit button always comes back,
                    // except when the activity was finishing.
                    AVLoading.setVisibility(View.INVISIBLE);
                    tvsubmit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Update_User> call, Throwable t) {
                    if (getActivity() == null || !isAdded())
                        return;
                        Toast.makeText(activity, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();

                    AVLoading.setVisibility(View.INVISIBLE);
                    tvsubmit.setVisibility(View.VISIBLE);

                }
            });
        } else {
            Toast.makeText(activity, "لطفا وضعيت اينترنت را بررسي كنيد", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks the fields in order and stops at the first empty one, showing a single snackbar. For
     * example, with name "A", an empty last name and an empty phone, only the last-name message
     * appears and false is returned. A field of only spaces is not empty and passes.
     */
    private boolean validate(String name, String lastName, String phone) {
        boolean valid = true;
        if (name.isEmpty()) {
            Snackbar.make(view.findViewById(R.id.root)
                    , "نام خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            valid = false;
        } else if (lastName.isEmpty()) {
            Snackbar.make(view.findViewById(R.id.root)
                    , "نام خانوادگی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            valid = false;
        } else if (phone.isEmpty()) {
            Snackbar.make(view.findViewById(R.id.root)
                    , "شماره تلفن خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    //------- storage permission checks and requests
    private boolean checkPermissionReadEx() {
        // Checks silently, unlike the write check, which also shows a toast when the permission is
        // missing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            return false;

        return true;
    }

    private boolean checkPermissionWriteEx() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;

        }
        return true;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    //------- open the image picker once the permissions are granted ------
    public void getImageforUpload() {
        // Each tap moves at most one step: it toasts during an upload, requests read if it is
        // missing, then requests write if it is missing. Once both are granted, it asks for the
        // camera on API 23 and above when needed and launches the picker in the same call.
        if (!uploadingFile) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Requested through the fragment, so the result is delivered to this
                            // fragment's onRequestPermissionsResult under PERMISSION_CAMERA.
                            requestPermissions(new
                                    String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);

                        }
                    }

                    startActivityForResult(new Intent(activity, Dialog_Import_Loader.class), UPLOAD_PICTURE_INFO);
                } else
                    requestPermissionWriteEx();
            } else
                requestPermissionReadEx();
        } else
            Toast.makeText(activity, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each case looks only at the first grant result; an empty array, as for an interrupted
        // request, counts as denied.
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(activity, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();

                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(activity, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();

                break;
            case PERMISSION_CAMERA:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(activity, "دسترسی به استفاده از دوربین برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker does nothing. A null data URI gets a
        // toast instead of an upload.
        if (resultCode == Activity.RESULT_OK) {
            myUriImage = data.getData();
            if (requestCode == UPLOAD_PICTURE_INFO) {
                if (myUriImage != null)
                    uploadFilePhoto(myUriImage);
                else
                    Toast.makeText(activity, "روش دیگری را برای انتخاب عکس انتخاب نمایید.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Shows the progress panel and sets uploadingFile before building the request. The file is
     * resolved to a filesystem path, wrapped in ProgressRequestBody so progress comes back here,
     * and sent as the form field img under its own file name, with the token as a second part.
     */
    public void uploadFilePhoto(Uri uri) {
        if (Global.NetworkConnection()) {
            // Captured for the callback so that on success the avatar shows the local picked image
            // without downloading it again.
            final Uri finalUri = uri;

            Toast.makeText(activity, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
            pv_uploadImage.setProgress(0);
            uploadingFile = true;
            rlBgUpload.setVisibility(View.VISIBLE);
            rl_upload.startAnimation(animationGoTop);


            // Depends on getRealPathFromURI finding a MediaStore data path for the URI.
            File file = new File(getRealPathFromURI(activity, uri));
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);

            RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), preference.getToken());
            MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), fileBody);

            callMain = ApiClient.getClient().create(ApiInterface.class).upload_photo(token, part);
            callMain.enqueue(new Callback<Ser_Upload_profilephoto>() {
                @Override
                public void onResponse(Call<Ser_Upload_profilephoto> call, Response<Ser_Upload_profilephoto> response) {
                    if (activity.isFinishing())
                        return;
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // The server path is stored only as the path file; it becomes the
                            // saved photo only after a successful submit in setInfo.
                            preference.SetPathFile(response.body().getPathfile());
                            iv_del.setVisibility(View.VISIBLE);
                            Glide.with(activity)
                                    .load(finalUri)
                                    .transform(new CropCircleTransformation())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_user_profile)
                                    .dontAnimate()
                                    .into(ivUser);
                        } else
                            Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();

                    // Reset after every handled response, so a new pick is allowed again and the
                    // panel slides away.
                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);

                }

                @Override
                public void onFailure(Call<Ser_Upload_profilephoto> call, Throwable t) {
                    if (getActivity() == null || !isAdded())
                        return;
                    // Retrofit reports a cancelled call through onFailure, so isCanceled separates
                    // a user cancel from a real error when choosing the toast.
                    if (!callMain.isCanceled())
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(activity, "آپلود متوقف شد", Toast.LENGTH_SHORT).show();

                    uploadingFile = false;
                    rlBgUpload.setVisibility(View.GONE);
                    rl_upload.startAnimation(animationGoBottom);

                }
            });

        } else
            Toast.makeText(activity, "" + getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View v) {
        dialogCancelUpload();

    }

    /**
     * Confirming dismisses the dialog and cancels the upload; the other button only dismisses.
     * Both listeners go through the shared field, which holds whichever dialog was created last.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(activity, new View.OnClickListener() {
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
     * Same dialog pattern as the cancel dialog, with Delete_Photo as the confirm action.
     */
    private void dialogCancelDelete() {
        Dialog_CustomeInst = new Dialog_Custom(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Delete_Photo();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف تصویر هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف تصویر پروفایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Needs callMain to be set, and the cancel control sits inside the upload panel shown only
     * during an upload. The UI is reset here at once; the resulting onFailure resets it again and
     * shows the stopped toast.
     */
    private void cancelUpload() {
        callMain.cancel();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * Queries the single MediaStore data column and reads the first row. getColumnIndexOrThrow
     * throws if that column is absent, and the finally block closes the cursor on both the normal
     * and the exception path.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(contentUri,  proj, null, null, null);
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
     * ProgressView takes a fraction from 0 to 1, so finishing sets it to full.
     */
    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(1f);
    }

    /**
     * Converts the percentage to that fraction, so 45 gives 0.45 on the bar and the label 45%.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress(percentage/100f);
        tv_progress_percentage.setText(percentage + "%");
    }

    /**
     * Upload errors reach the user through the Retrofit onFailure callback instead of here.
     */
    @Override
    public void onError() {

    }

    /**
     * Below Honeycomb it uses the legacy text clipboard; otherwise it sets a plain-text ClipData,
     * whose first argument is only the clip's label. The confirmation toast shows either way.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("کد معرف کپی گردید", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(context, "کد معرف کپی گردید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Tapping the referral code copies whatever text the code view currently shows.
     */
    @OnClick(R.id.tvCode)
    public void onClickNumberPay() {
        setClipboard(activity, "" + tvCode.getText().toString());

    }

    @OnClick(R.id.tvExit)
    public void tvExit(View view) {
        showdialog();
    }

    /**
     * On confirm, the saved login is cleared first, then Splash_Screen is started with NEW_TASK
     * and CLEAR_TASK, which clears the existing task so Back cannot return to this screen.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                preference.logoutUser();
                Intent intent = new Intent(activity, Splash_Screen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
                (((Act_Main) getActivity())).setCurrentItem();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

}
