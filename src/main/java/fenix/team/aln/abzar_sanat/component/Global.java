/*
 * Application subclass whose onCreate stores the app context and creates three storage folders,
 * kept as static paths. It also offers static helpers for connectivity, screen size and the name
 * of an encrypted video file, plus a grid layout manager forced to right-to-left. The static
 * fields hold values only after onCreate runs. NetworkConnection relies on them.
 */
package fenix.team.aln.abzar_sanat.component;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;

public class Global extends Application {

    public static Context context;
    public static String refreshedToken;
    public static String GET_DIRECTORY_FILE_encrypt;
    public static String GET_DIRECTORY_FILE_encrypt_temp;
    public static String GET_DIRECTORY_FILE_channel;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The external app folder can be null when shared storage is unavailable, so internal
        // storage is used instead.
        File root = getExternalFilesDir(null);
        if (root == null) {
            root = getFilesDir();
        }
        GET_DIRECTORY_FILE_encrypt = makeDir(root, "encrypt");
        GET_DIRECTORY_FILE_encrypt_temp = makeDir(root, "encrypt_temp");
        GET_DIRECTORY_FILE_channel = makeDir(root, "channel");
    }

    private static String makeDir(File root, String name) {
        File dir = new File(root, name);
        // The path is returned whether or not mkdirs made the folder; mkdirs also returns false
        // for a folder that already exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean NetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getSizeScreen(Context context) {
        // Width in pixels for the current orientation; the height helper below works the same way.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSizeScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // Name of the encrypted copy of a video: its base name reversed, with ".mp4"
    public static String namefileEncrtput_video(String url) {
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return new StringBuilder(name).reverse().toString() + ".mp4";
    }

    /**
     * Places span 0 at the right edge of each row.
     */
    public static class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        // Forces right-to-left layout
        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }
}
