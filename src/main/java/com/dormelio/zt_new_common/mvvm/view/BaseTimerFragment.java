package com.dormelio.zt_new_common.mvvm.view;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

/**
 * A BaseFragment with an optional refresh timer. getRefreshIntervalMillis() above 0 makes the page
 * call onTick() at that interval while it is resumed; the first tick comes one interval after the
 * resume.
 */
public abstract class BaseTimerFragment<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<DB, VM> {

    protected final Handler timerHandler = new Handler(Looper.getMainLooper());

    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            long interval = getRefreshIntervalMillis();
            if (interval <= 0) return;
            // Reposted first, so an exception from onTick does not end the timer.
            timerHandler.postDelayed(this, interval);
            try {
                onTick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 刷新间隔毫秒; 0 turns the timer off.
     */
    protected long getRefreshIntervalMillis() {
        return 0L;
    }

    /**
     * One timer tick; it reloads the posts by default.
     */
    protected void onTick() {
        loadPosts();
    }

    protected void loadPosts() {
    }

    @Override
    public void onResume() {
        super.onResume();
        timerHandler.removeCallbacks(timerTask);
        long interval = getRefreshIntervalMillis();
        if (interval > 0) {
            timerHandler.postDelayed(timerTask, interval);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        timerHandler.removeCallbacks(timerTask);
    }

    @Override
    public void onDestroyView() {
        timerHandler.removeCallbacks(timerTask);
        super.onDestroyView();
    }
}
