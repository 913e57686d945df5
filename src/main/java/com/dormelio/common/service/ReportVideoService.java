/*
 * Owns a single MediaPlayer, driven through the binder that onBind returns. The binder is an inner
 * class, so its methods and the player callbacks share the service's player, url, and prepared and
 * started flags. play creates the player and prepares it asynchronously, the prepared callback
 * starts playback, and later plays resume the same player. Changing the url, reset, stop, an error
 * and onDestroy all go through release, which drops the player so the next play begins afresh.
 */
package com.dormelio.common.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Plays the audio of a report in the background for the floating audio player. Bound with the
 * action "android.intent.action.AUDIO_PLAY_SERVICE"; the binder drives the player.
 */
public class ReportVideoService extends Service {

    public interface PlayerListener {
        void onClose();

        void onStart();

        void onComplete();

        void onPause();

        void onPlay();
    }

    private final PlayerBinder binder = new PlayerBinder();
    private MediaPlayer player;
    private PlayerListener listener;
    private String url;
    private String title;
    private String name;
    private String code;
    /**
     * prepared is set true only in the prepared callback and false in release. started stays true
     * until stop, so onClose is sent only for audio that actually began.
     */
    private boolean prepared;
    private boolean started;

    public class PlayerBinder extends Binder {

        public void setListener(PlayerListener playerListener) {
            listener = playerListener;
        }

        public void setCodes(String audioName, String audioCode) {
            name = audioName;
            code = audioCode;
        }

        public void setUrl(String audioUrl) {
            // Passing the same url again, or null, keeps the current player. A different url
            // releases it without notifying the listener.
            if (audioUrl != null && !audioUrl.equals(url)) {
                url = audioUrl;
                release();
            }
        }

        public void setTitle(String audioTitle) {
            title = audioTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public boolean isPlaying() {
            return player != null && player.isPlaying();
        }

        /** Starts, or resumes after a pause. */
        public void play() {
            if (player != null && prepared) {
                player.start();
                if (listener != null) listener.onPlay();
                return;
            }
            // Returns early while a player exists but is still preparing, so a second play during
            // preparation does not create another player.
            if (url == null || player != null) return;
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setOnPreparedListener(mp -> {
                prepared = true;
                started = true;
                mp.start();
                if (listener != null) listener.onStart();
            });
            player.setOnCompletionListener(mp -> {
                if (listener != null) listener.onComplete();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                Log.e("ReportVideoService", "play error " + what + "/" + extra);
                // Returning true marks the error as handled. The player is released and the
                // listener gets onComplete as if playback had ended.
                release();
                if (listener != null) listener.onComplete();
                return true;
            });
            try {
                player.setDataSource(url);
                player.prepareAsync();
            } catch (Exception e) {
                Log.e("ReportVideoService", "cannot play " + url, e);
                // setDataSource can throw for a bad url, and this takes the same release and
                // onComplete path as a playback error.
                release();
                if (listener != null) listener.onComplete();
            }
        }

        public void pause() {
            if (player != null && prepared && player.isPlaying()) {
                player.pause();
                if (listener != null) listener.onPause();
            }
        }

        /** Drops the current audio, so the next play starts from the beginning. */
        public void reset() {
            // Unlike stop, this leaves the started flag untouched and sends no onClose.
            release();
        }

        public void stop() {
            release();
            if (started && listener != null) listener.onClose();
            started = false;
        }
    }

    private void release() {
        if (player != null) {
            try {
                // A failure to release is ignored, and the field is still set to null so that a
                // new player can be made.
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
        prepared = false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
