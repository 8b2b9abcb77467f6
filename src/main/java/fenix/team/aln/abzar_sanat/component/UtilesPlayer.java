/*
 * Holds string constants in an ACTION interface that name player actions, an integer constant
 * under NOTIFICATION_ID, and a helper that decodes a bundled drawable as a default album-art
 * bitmap. Nothing here keeps state, and the helper can be called at any time with any Context.
 */
package fenix.team.aln.abzar_sanat.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fenix.team.aln.abzar_sanat.R;

public class UtilesPlayer {





    /**
     * Fields in an interface are implicitly public static final, so these strings are fixed
     * constants shared by everything that references them.
     */
    public interface ACTION {
        public static String PAUSE_ACTION_CHANNEL = "fenix.team.aln.abzar_sanat.component.action.pause_channel";
        public static String PAUSE_ACTION = "fenix.team.aln.abzar_sanat.component.action.pause";
        public static String PLAY_ACTION = "fenix.team.aln.abzar_sanat.component.action.play";
        public static String STARTPLAYER_ACTION = "fenix.team.aln.abzar_sanat.component.action.startservicep";
        public static String STOPPLAYER_ACTION = "fenix.team.aln.abzar_sanat.component.action.stopservicep";
        public static String PREV_ACTION = "fenix.team.aln.abzar_sanat.component.action.prev";
        public static String NEXT_ACTION = "fenix.team.aln.abzar_sanat.component.action.next";
        public static String SEEK_ACTION = "fenix.team.aln.abzar_sanat.component.action.seek";
        public static String DOPLAY_ACTION = "fenix.team.aln.abzar_sanat.component.action.init";
        public static String CHECKPLAY_ACTION = "fenix.team.aln.abzar_sanat.component.action.checkplay";
        public static String STATUS_ID_PLAY = "fenix.team.aln.abzar_sanat.component.action.statusid";
    }

    public interface NOTIFICATION_ID {
        public static int FOREGROUND_SERVICE = 101;
    }
    /**
     * Decodes R.drawable.ic_music_noti through the context's resources; if decoding throws any
     * Error or Exception, the catch blocks swallow it and null is returned, so callers must handle
     * a null bitmap.
     */
    public static Bitmap getDefaultAlbumArt(Context context) {
        Bitmap bm = null;

        // Options are left at their defaults, so the resource is decoded with no subsampling.
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            bm = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.ic_music_noti, options);
        } catch (Error ee) {
        } catch (Exception e) {
        }
        return bm;
    }



}
