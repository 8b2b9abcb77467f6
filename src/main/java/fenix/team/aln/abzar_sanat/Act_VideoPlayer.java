/*
 * Plays a video whose source is picked by the integer "type" extra: 1 streams the "file_name" URL
 * through a local caching proxy, 2 plays a file from the channel directory, and any other value
 * decrypts a stored DESede-encrypted copy into a fixed temporary MP4 before playing it. Decryption
 * runs in DownloadFileAsync, which reports percent progress to a dialog and hands the temporary
 * file to the shared player when it finishes. A phone-state listener pauses playback during calls
 * and is removed in onDestroy, which also cancels the task and deletes the temporary file.
 */
package fenix.team.aln.abzar_sanat;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danikula.videocache.HttpProxyCacheServer;
import com.halilibo.bettervideoplayer.BetterVideoCallback;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import fenix.team.aln.abzar_sanat.component.Global;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Act_VideoPlayer extends AppCompatActivity implements BetterVideoCallback {


  /**
   * Position that onResume seeks back to when it restarts the decrypted file.
   */
  int seekPosition;
  HttpProxyCacheServer proxy;
  /**
   * Limits the wait text shown in onCompletion to the first completion.
   */
  int completionCount = 0;

  private int type;

  /**
   * Returns true below API 23, or when context or permissions is null, because runtime checks are
   * skipped; otherwise the first permission not granted makes it false.
   */
  public static boolean hasPermissions(Context context, String... permissions) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }




  public static int PAUSE_TIME_OUT = 5000;

  boolean pause_video = false;

  ProgressDialog mProgressDialog;
  public Context contInst;
  public String file_name;
  public Handler handler;
  public Runnable pendingRunnable;
  PhoneStateListener phoneStateListener;
  /**
   * An AsyncTask instance can run only once, so onResume replaces this before running it again.
   */
  private DownloadFileAsync downloadTask =new DownloadFileAsync();




  class DownloadFileAsync extends AsyncTask<String, String, String> {

    public DownloadFileAsync( ) {

    }



    // Decrypts the stored video into a temporary playable file
    @Override
    protected String doInBackground(String... strings) {

      // Both paths are rebuilt from the same Global values in onPostExecute, onResume and
      // onDestroy, so the temporary name must stay in step across them.
      File sourceFile = new File(Global.GET_DIRECTORY_FILE_encrypt + "/" + Global.namefileEncrtput_video(file_name));
      File externalFile = new File(Global.GET_DIRECTORY_FILE_encrypt_temp +"/" + "File.mp4");


      InputStream in = null;
      OutputStream out = null;
      try {
        try {
          in = new FileInputStream(sourceFile);
          // If either stream fails to open, it stays null; the later read or close then throws,
          // and the outer catch removes the output.
          out = new FileOutputStream(externalFile);
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }

        // The 24 characters give 24 key bytes, the length of a three-key DESede key.
        byte[] keyBytes = "18fa987bdecdc96f4c633d21".getBytes();
        // Eight bytes, the DESede block size, as CBC requires for the IV.
        byte[] ivBytes = new byte[8];
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DESede");

        // With NoPadding, the decrypted output has the same length as the stored file, so its
        // length also serves as the total for progress.
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

        InputStream cipherIn = new CipherInputStream(in, cipher);

        long total = 0;

        // For example, with a 4,000,000-byte source, a first read of 1,048,576 bytes publishes 26.
        // An empty source ends the loop at once and leaves an empty output file.
        int fileLength = (int) sourceFile.length();
        try {
          byte data[] = new byte[1024 * 1024];
          int count;
          while ((count = cipherIn.read(data)) != -1) {
            total += count;
            publishProgress("" + (int) ((total * 100) / fileLength));


            out.write(data, 0, count);
          }
        } finally {
          cipherIn.close();
          out.close();

        }

      } catch (Exception e) {
        // A partial output is removed, so onPostExecute sees no file and shows its error toast
        // instead of playing a broken video.
        externalFile.delete();
      }
      return null;
    }


    @Override
    protected void onPostExecute(String unused) {
      // Runs only if the task was not cancelled, so a cancel from the dialog never reaches the
      // player.
      mProgressDialog.dismiss();


      File sourceFile = new File(Global.GET_DIRECTORY_FILE_encrypt_temp +"/" + "File.mp4");

      if (sourceFile.exists()) {
        videoplay.setSource(Uri.fromFile(sourceFile));
        videoplay.requestFocus();
        videoplay.start();
      } else {
        Toast.makeText(contInst, "مشکل در تجزیه فایل", Toast.LENGTH_SHORT).show();

      }
    }


    @Override
    protected void onProgressUpdate(String... progress) {
      Log.d("ANDRO_ASYNC", progress[0]);
      // The percent arrives as text from publishProgress and is parsed back for the 0–100 bar.
      mProgressDialog.setProgress(Integer.parseInt(progress[0]));

    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      mProgressDialog = new ProgressDialog(contInst);
      mProgressDialog.setMessage("در حال آماده سازی پخش ویدئو ...");
      mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      mProgressDialog.setMax(100);
      mProgressDialog.setCancelable(true);

      mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // Cancelling with interruption and then finishing sends the activity through onDestroy,
          // which removes any partial temporary file.
          cancel(true);
          Act_VideoPlayer.this.finish();
        }
      });
      mProgressDialog.show();


    }
  }


  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  private static HttpProxyCacheServer newProxy(Context context) {
    // Caps the cache at 1,073,741,824 bytes, which is 1024 × 1024 × 1024.
    return new HttpProxyCacheServer.Builder(context)
                   .maxCacheSize(1024 * 1024 * 1024)
                   .build();
  }

  /**
   * Creates the proxy on first use and reuses the cached one on later calls.
   */
  public HttpProxyCacheServer getProxy(Context context) {
    HttpProxyCacheServer ret = proxy;
    if (ret == null) {
      ret = newProxy(context);
      proxy = ret;
    }
    return ret;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
  }

  @Override
  public void onStarted(BetterVideoPlayer player) {
    // Hides the wait text as soon as playback begins.
    tvWait.setVisibility(View.GONE);
  }

  @Override
  public void onPaused(BetterVideoPlayer player) {
  }

  @Override
  public void onPreparing(BetterVideoPlayer player) {
  }

  @Override
  public void onPrepared(BetterVideoPlayer player) {
  }

  @Override
  public void onBuffering(int percent) {
  }

  @Override
  public void onError(BetterVideoPlayer player, Exception e) {
  }

  @Override
  public void onToggleControls(BetterVideoPlayer player, boolean isShowing) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    setContentView(R.layout.activity_video_player);

    ButterKnife.bind(this);
    // The dialogs and toasts in this class use contInst as their context, so it must be set before
    // any branch below starts the task.
    contInst = this;

    phoneStateListener = new PhoneStateListener() {
      @Override
      public void onCallStateChanged(int state, String incomingNumber) {
        // Both the ringing and the off-hook states pause the player. The idle state leaves it
        // paused until the user resumes.
        if (state == TelephonyManager.CALL_STATE_RINGING) {

          videoplay.pause();
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
          videoplay.pause();
        }
        super.onCallStateChanged(state, incomingNumber);
      }
    };
    TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    if (mgr != null) {
      mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) tvWait.getLayoutParams();
    // Sets the bottom margin of the wait text to a fifth of the value from Global.getSizeScreen.
    mlp.setMargins(0, 0, 0, Global.getSizeScreen(contInst) / 5);
    tvWait.setLayoutParams(mlp);
    String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
                                   Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                   Manifest.permission.WAKE_LOCK};

    if (!hasPermissions(this, PERMISSIONS)) {
      // requestPermissions returns at once, so the setup below runs whatever the user answers.
      ActivityCompat.requestPermissions(this, PERMISSIONS, 1);

    }


    Intent intent = getIntent();
    file_name = intent.getStringExtra("file_name");
    // A missing extra gives 0, which takes the decryption branch.
    type = intent.getIntExtra("type", 0);

    videoplay.requestFocus();
    videoplay.start();
    videoplay.setAutoPlay(true);
    videoplay.setCallback(this);
    // Looping is on, so after the first pass the video replays from the start.
    videoplay.setLoop(true);
    videoplay.enableSwipeGestures();
    videoplay.setLoadingStyle(R.style.AVLoadingIndicatorView_Small);
    videoplay.enableSwipeGestures(getWindow());
    videoplay.enableControls();
    videoplay.getToolbar();

    videoplay.hideToolbar();


    if (type == 1) {
      proxy = getProxy(contInst);
      if (file_name != null) {
        String proxyUrl = proxy.getProxyUrl(file_name);
        videoplay.setSource(Uri.parse(proxyUrl));
      } else {
        finish();
        // The toast uses the activity context after finish() has been called, and it still shows.
        Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
      }
    } else if (type == 2) {
      videoplay.setSource(Uri.fromFile(new File(Global.GET_DIRECTORY_FILE_channel + "/" + file_name)));
      videoplay.requestFocus();
      videoplay.start();
    } else {

      File file = new File(Global.GET_DIRECTORY_FILE_encrypt, Global.namefileEncrtput_video(file_name));
      // When the encrypted file is absent, nothing is set as a source and the player stays empty.
      if (file.exists()) {
        downloadTask.execute("");
      }


    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops a decryption still in progress before its temporary output is deleted below.
    this.downloadTask.cancel(true);
    TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    if (mgr != null) {
      // Unregisters the listener that onCreate added, so call events no longer reach the player.
      mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    File file = new File(Global.GET_DIRECTORY_FILE_encrypt_temp +"/" + "File.mp4");
    if (file.exists()) {
      file.delete();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    File file = new File(Global.GET_DIRECTORY_FILE_encrypt_temp +"/" + "File.mp4");

      if (pause_video) {
        // Drops any queued callbacks before playback is resumed.
        handler.removeCallbacksAndMessages(pendingRunnable);

        // If the decrypted file still exists, playback continues from the saved position.
        // Otherwise the player is released and a new task decrypts the file again.
        if (file.exists()) {
          videoplay.seekTo(seekPosition);
          videoplay.start();
        } else {
          if (videoplay.isPlaying()) {
            videoplay.release();
          }
          downloadTask = new DownloadFileAsync();
          downloadTask.execute("");
        }
      }


  }


  @BindView(R.id.player)
  BetterVideoPlayer videoplay;
  @BindView(R.id.tvWait)
  TextView tvWait;

  @Override
  public void onCompletion(BetterVideoPlayer player) {


    if (completionCount ==0){
      // Shows the wait text only on the first completion, because the counter becomes 1 and the
      // check then fails.
      tvWait.setVisibility(View.VISIBLE);
      completionCount++;

    }


  }
}
