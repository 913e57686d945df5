// Stand-in for the app's video player module (com.dormelio.lib_videoplayer, not in the first
// commit): the platform VideoView under the player's names. The info listener gets the player's
// codes: 7 prepared, 10003 first frame, 4 playing, 6 paused, 5 completed, 0 released, 100 error.
package com.dormelio.lib_videoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays a path through the platform VideoView and reports its states to one listener as numbers.
 * play and resume report playing right after start(). Errors are consumed, so VideoView shows no
 * error dialog.
 */
public class IjkVideoView extends VideoView {

    public interface PlayerInfoListener {
        void onInfo(int what, int extra);
    }

    private String path;
    private PlayerInfoListener infoListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> {
            report(7, 0);
            mp.setOnInfoListener((p, what, extra) -> {
                if (what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) report(10003, 0);
                return false;
            });
        });
        setOnCompletionListener(mp -> report(5, 0));
        setOnErrorListener((mp, what, extra) -> {
            report(100, extra);
            return true;
        });
    }

    public void setPlayerInfoListener(PlayerInfoListener listener) {
        this.infoListener = listener;
    }

    private void report(int what, int extra) {
        if (infoListener != null) infoListener.onInfo(what, extra);
    }

    public void setPath(String path) {
        this.path = path;
        if (path != null) setVideoURI(Uri.parse(path));
    }

    public String getPath() {
        return path;
    }

    public void play() {
        start();
        report(4, 0);
    }

    @Override
    public void pause() {
        super.pause();
        report(6, 0);
    }

    @Override
    public void resume() {
        start();
        report(4, 0);
    }

    public void release() {
        stopPlayback();
        report(0, 0);
    }

    /** The frame at the current position, or null when it cannot be read. */
    public Bitmap captureFrame() {
        if (path == null) return null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), Uri.parse(path));
            // getFrameAtTime takes microseconds, so a position of 2500 ms asks for the frame at
            // 2,500,000.
            return retriever.getFrameAtTime(getCurrentPosition() * 1000L);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
