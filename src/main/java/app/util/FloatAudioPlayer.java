/*
 * Shows a draggable overlay in the current Activity's window that controls audio playback run by a
 * bound ReportVideoService. show() inflates the overlay once, adds it to the WindowManager and
 * binds the service on first use. AudioServiceConnection then pushes the stored name, code, title
 * and url to the binder and starts playback. PlayerCallback mirrors the service's play state onto
 * the play button and the compact audio view, and forwards it to an optional PlayStateListener. A
 * HideHandler collapses the expanded controls five seconds after the last show or click.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelio.common.R;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.service.ReportVideoService;
import com.dormelio.common.ui.view.MyButtonAudioView;

import java.lang.ref.WeakReference;
import util.StringUtils;

/**
 * 报告悬浮播放View
 */
public class FloatAudioPlayer implements View.OnClickListener {
    /**
     * Created lazily by getInstance without locking. Its fields persist across Activities.
     */
    private static FloatAudioPlayer instance;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Gap in pixels kept from the left or right screen edge when a drag ends. It is also the
     * initial x.
     */
    private int margin = DeviceUtils.dpToPx(10);
    /**
     * Window y used by initLayoutParams. It starts 100dp above the bottom of the screen and is
     * overwritten with the release y after each drag, so a later show() reopens where the overlay
     * was left.
     */
    private int startY = CommonApplication.screenHeight - DeviceUtils.dpToPx(100);
    private int posX = margin;

    private View floatView;
    private MyButtonAudioView audioView;
    private ImageView deleteButton, playButton, closeButton;
    private View container;
    private String code, name, title, url;
    private float offset = 0;
    /**
     * Set true only in onServiceConnected and cleared before any unbind. While a bind is still
     * pending it stays false even though serviceConnection is already non-null.
     */
    private boolean bound;
    private PlayStateListener listener;
    /**
     * Static, so every getInstance call retargets the shared instance to the latest Activity.
     * Weak, so the singleton does not keep that Activity alive.
     */
    private static WeakReference<Activity> activityRef;
    private ReportVideoService.PlayerBinder service;
    private FloatAudioPlayer.AudioServiceConnection serviceConnection;
    private TextView titleView;

    /**
     * Handles delayed message 1 by swapping the expanded controls for the compact audio view. It
     * reaches the player only through a weak reference.
     */
    private static class HideHandler extends Handler {
        WeakReference<FloatAudioPlayer> owner;

        HideHandler(FloatAudioPlayer v) {
            owner = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            owner.get().container.setVisibility(View.GONE);
            owner.get().audioView.setVisibility(View.VISIBLE);
        }
    }

    private HideHandler hideHandler;

    /**
     * Returns the shared instance and records activity as the target for show(), unbinding and the
     * title link. A live Activity must be passed before show() does anything.
     */
    public static FloatAudioPlayer getInstance(Activity activity) {
        if (instance == null) {
            instance = new FloatAudioPlayer();
        }
        activityRef = new WeakReference<>(activity);
        return instance;
    }

    private FloatAudioPlayer() {
    }

    /**
     * Copies the current name, code, url and title into the bound service, and does nothing before
     * a binder arrives. Callers push before play() so the service plays the current item.
     */
    private void pushInfo() {
        if (service != null) {
            service.setCodes(name, code);
            service.setUrl(url);
            service.setTitle(title);
        }
    }

    /**
     * Rebuilds window params from the saved posX/startY. The window is not focusable, so key input
     * stays with the Activity below. It is anchored top-left, so x and y are offsets from that
     * corner.
     */
    private void initLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.x = posX;
        layoutParams.y = startY;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
    }

    /**
     * Does nothing unless the recorded Activity is still reachable. Empty arguments keep the
     * previously stored values, so show(null, null, null, false) redisplays the last item.
     * autoPush only matters once a binder exists: the service is then reset, given the stored info
     * and told to play.
     */
    public void show(String name, String code, String title, boolean autoPush) {
        if (activityRef != null && activityRef.get() != null) {
            if (!TextUtils.isEmpty(name)) {
                this.name = name;
            }
            if (!TextUtils.isEmpty(code)) {
                this.code = code;
            }
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            // Marks the overlay as shown in PermissionCache; stopPlayback clears the same flag.
            PermissionCache.getInstance().setFlag("audio_play_show", true);
            Activity activity = activityRef.get();
            initLayoutParams();
            // Views and click listeners are created only on the first call and reused afterwards,
            // even when a later call comes from a different Activity.
            if (floatView == null) {
                floatView = LayoutInflater.from(activity).inflate(R.layout.float_video_layout, null, false);
                audioView = floatView.findViewById(R.id.iv_float);
                playButton = floatView.findViewById(R.id.iv_play);
                deleteButton = floatView.findViewById(R.id.iv_delete);
                container = floatView.findViewById(R.id.relative_float);
                closeButton = floatView.findViewById(R.id.iv_close);
                titleView = floatView.findViewById(R.id.tv_title);
                audioView.setOnClickListener(this);
                playButton.setOnClickListener(this);
                deleteButton.setOnClickListener(this);
                closeButton.setOnClickListener(this);
                titleView.setOnClickListener(this);
            }
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            // A fresh touch listener is set on every call, each with its own down coordinates.
            floatView.setOnTouchListener(new FloatTouchListener());

            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            // Until the service is bound, the expanded controls are shown instead of the compact
            // view. addView throws if the overlay is already attached; that is swallowed, so
            // repeated show() calls only refresh state.
            try {
                if (!bound) {
                    container.setVisibility(View.VISIBLE);
                    audioView.setVisibility(View.GONE);
                }
                windowManager.addView(floatView, layoutParams);
            } catch (Exception ignored) {
            }

            // Binds on the first show, and again after stopPlayback or onClose has nulled the
            // connection. It uses an implicit action limited to this app's package, through the
            // application context, so the binding is not tied to the Activity. While a bind is
            // pending, serviceConnection is non-null and service is still null, so the else branch
            // does nothing.
            if (!bound && serviceConnection == null) {
                Intent intent = new Intent("android.intent.action.AUDIO_PLAY_SERVICE");
                intent.setPackage(activity.getPackageName());
                serviceConnection = new AudioServiceConnection();
                activity.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                // With an existing binder, the service is reset on every show, and playback
                // restarts only when autoPush is true.
                if (service != null) {
                    service.reset();
                    if (autoPush) {
                        pushInfo();
                        service.play();
                    }
                }
            }

            if (hideHandler == null) {
                hideHandler = new HideHandler(this);
            }
            // Restarts the five-second collapse timer, dropping any pending collapse.
            hideHandler.removeMessages(1);
            hideHandler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    /**
     * Every click restarts the collapse timer. A selected play button means paused: clicking it
     * plays and unselects, otherwise it pauses and selects. The title opens the stored url as a
     * web page only when the url is non-empty and the Activity is still reachable.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        hideHandler.removeMessages(1);
        hideHandler.sendEmptyMessageDelayed(1, 5000);
        if (id == R.id.iv_play) {
            if (service != null) {
                if (playButton.isSelected()) {
                    service.play();
                    playButton.setSelected(false);
                } else {
                    service.pause();
                    playButton.setSelected(true);
                }
            }
        } else if (id == R.id.iv_float) {
            container.setVisibility(View.VISIBLE);
            audioView.setVisibility(View.GONE);
        } else if (id == R.id.iv_delete) {
            stopPlayback();
        } else if (id == R.id.iv_close) {
            container.setVisibility(View.GONE);
            audioView.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_title) {
            if (activityRef.get() != null && !StringUtils.isEmpty(url)) {
                RouteNavigator.openWebPage(activityRef.get(), url, "");
            }
        }
    }

    /**
     * Clears the shown flag and stops the service. When bound, it also unbinds and drops the
     * connection so the next show() binds afresh. bound is cleared first, so the state reads
     * unbound even if unbindService throws. This method does not itself remove the overlay.
     */
    public void stopPlayback() {
        PermissionCache.getInstance().setFlag("audio_play_show", false);
        if (service != null) {
            service.stop();
            if (serviceConnection != null && bound) {
                try {
                    bound = false;
                    activityRef.get().getApplicationContext().unbindService(serviceConnection);
                } catch (Exception e) {
                    e.getMessage();
                }
                serviceConnection = null;
            }
        }
    }

    /**
     * Receives playback events from the service and is installed on the binder by
     * onServiceConnected. audioView gets state 1 on start, 2 on pause and 3 on play. Both onStart
     * and onPlay report onPlay to the listener.
     */
    public class PlayerCallback implements ReportVideoService.PlayerListener {

        @Override
        public void onClose() {
            // The service closed playback. The views are reset, the overlay is taken off screen
            // and the binding is released as in stopPlayback, and then the listener is told.
            audioView.reset();
            playButton.setSelected(true);
            removeFloatView();
            if (serviceConnection != null && bound) {
                try {
                    bound = false;
                    activityRef.get().getApplicationContext().unbindService(serviceConnection);
                } catch (Exception e) {
                    e.getMessage();
                }
                serviceConnection = null;
            }
            if (listener != null) {
                listener.onClose();
            }
        }

        @Override
        public void onStart() {
            audioView.setState(1);
            playButton.setSelected(false);
            if (listener != null) {
                listener.onPlay();
            }
        }

        @Override
        public void onComplete() {
            // Completion resets the compact view and shows the button as paused, but keeps the
            // overlay and the binding.
            audioView.reset();
            playButton.setSelected(true);
            if (listener != null) {
                listener.onComplete();
            }
        }

        @Override
        public void onPause() {
            audioView.setState(2);
            playButton.setSelected(true);
            if (listener != null) {
                listener.onPause();
            }
        }

        @Override
        public void onPlay() {
            audioView.setState(3);
            playButton.setSelected(false);
            if (listener != null) {
                listener.onPlay();
            }
        }
    }


    /**
     * Detaches the overlay if it was ever shown. removeView throws when the view is not attached;
     * that is ignored.
     */
    public void removeFloatView() {
        if (windowManager != null && floatView != null) {
            try {
                windowManager.removeView(floatView);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Drags the overlay with the finger and, on release, snaps it to the nearer side of the
     * screen.
     */
    class FloatTouchListener implements View.OnTouchListener {
        float downRawX, downRawY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //获取手指触摸的坐标
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While moving, the window's top-left corner follows the raw finger position,
                    // and that position is kept as the release point.
                    layoutParams.x = (int) event.getRawX();
                    layoutParams.y = (int) event.getRawY();

                    float moveRawX = event.getRawX();
                    float moveRawY = event.getRawY();
                    downRawX = moveRawX;
                    downRawY = moveRawY;
                    //更新悬浮球控件位置
                    windowManager.updateViewLayout(floatView, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps by comparing the last finger x with half the screen width. With
                    // screenWidth 1080, a release at x 700 is past 540, so x becomes 1080 minus
                    // margin; a release at x 300 gives margin. y stays where the finger was.
                    if (downRawX > (CommonApplication.screenWidth * 1.f / 2.f)) {
                        layoutParams.x = CommonApplication.screenWidth - margin;
                    } else {
                        layoutParams.x = margin;
                    }
                    layoutParams.y = (int) downRawY;
                    // Saved so the next show() rebuilds the params at this spot.
                    startY = layoutParams.y;
                    posX = layoutParams.x;
                    windowManager.updateViewLayout(floatView, layoutParams);
                    break;
            }
            // Returns false, so this listener does not consume the touch.
            return false;
        }
    }

    /**
     * On connect, marks bound, installs PlayerCallback, pushes the stored info and starts playing
     * at once, whatever autoPush was. On disconnect, marks unbound and calls stop on the last
     * binder.
     */
    class AudioServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            bound = true;
            service = (ReportVideoService.PlayerBinder) binder;
            service.setListener(new PlayerCallback());
            pushInfo();
            service.play();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            bound = false;
            service.stop();
        }

    }

    /**
     * Playing means the play button is not selected. Returns false before the overlay has been
     * inflated.
     */
    public boolean isPlaying() {
        return playButton != null && !playButton.isSelected();
    }

    /**
     * Pauses playback and shows the button as paused. Does nothing before a binder is connected.
     */
    public void resume() {
        if (service != null) {
            service.pause();
            playButton.setSelected(true);
        }
    }

    /**
     * Only stored here. It reaches the service at the next pushInfo, which runs on connect or on a
     * show() with autoPush, and the title click also uses it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Never returns null: an unset or empty code reads as an empty string.
     */
    public String getCode() {
        return !TextUtils.isEmpty(code) ? code : "";
    }

    /**
     * Optional callbacks forwarded from PlayerCallback. onPlay fires for both start and play
     * events.
     */
    public interface PlayStateListener {
        void onPlay();

        void onPause();

        void onComplete();

        void onClose();
    }

    public void setListener(PlayStateListener listener) {
        this.listener = listener;
    }
}
