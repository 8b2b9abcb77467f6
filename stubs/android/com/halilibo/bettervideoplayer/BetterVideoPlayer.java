// Stand-in for com.halilibo:bettervideoplayer's BetterVideoPlayer, which no registry here serves:
// a plain view that keeps its source, playing state and position and tells its callback what a
// player would (no decoding: a video player is a renderer). Only the members Act_VideoPlayer calls.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toolbar;

/**
 * Keeps a source, a prepared flag and a playing flag, and reports each change to the callback.
 * setSource resets all three and reports preparing; a posted runnable then marks the view prepared
 * on a later main-thread pass and starts it if auto-play is on. start does nothing until prepared,
 * and start and pause fire only when the playing state actually changes.
 */
public class BetterVideoPlayer extends FrameLayout {

    private Uri source;
    private BetterVideoCallback callback;
    private Toolbar toolbar;
    private boolean prepared;
    private boolean playing;
    private boolean autoPlay;
    private int position;

    public BetterVideoPlayer(Context context) {
        super(context);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri uri) {
        source = uri;
        prepared = false;
        playing = false;
        position = 0;
        if (callback != null) {
            callback.onPreparing(this);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (source == null || prepared) {
                    return;
                }
                prepared = true;
                if (callback != null) {
                    callback.onPrepared(BetterVideoPlayer.this);
                }
                if (autoPlay) {
                    start();
                }
            }
        });
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        if (callback != null) {
            callback.onStarted(this);
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        if (callback != null) {
            callback.onPaused(this);
        }
    }

    public void release() {
        playing = false;
        prepared = false;
        source = null;
        position = 0;
    }

    public void seekTo(int pos) {
        position = Math.max(0, pos);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    // Looping, the loading style, swipe gestures and controls belong to the renderer, which this stand-in leaves out.
    public void setLoop(boolean loop) {
    }

    public void setLoadingStyle(int style) {
    }

    public void enableSwipeGestures() {
    }

    public void enableSwipeGestures(Window window) {
    }

    public void enableControls() {
    }

    public Toolbar getToolbar() {
        if (toolbar == null) {
            toolbar = new Toolbar(getContext());
            addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return toolbar;
    }

    public void hideToolbar() {
        getToolbar().setVisibility(View.GONE);
    }
}
