/*
 * Runs onTick repeatedly while the activity is resumed, at an interval read from UserPrefs. This
 * happens only when timerEnabled is true and a trading-session check passes at the moment onResume
 * runs. timerTask reposts itself before each tick. onResume cancels any pending run before
 * scheduling a new one, and onStop and onDestroy cancel the chain.
 */
package com.dormelio.common.base.refresh;

import android.os.Handler;

import com.dormelio.common.base.BaseActivity;

import app.util.StockUtils;
import app.util.UserPrefs;

public abstract class BaseTimerActivity extends BaseActivity {

    /**
     * 是否启用定时器
     */
    public boolean timerEnabled = true;
    private boolean visibleOnly;
    private long intervalMillis;

    /**
     * timer handler
     */
    Handler handler = new Handler();
    Runnable timerTask = new Runnable() {
        @Override
        /**
         * 在该方法中执行定时刷新
         */
        public void run() {
            try {
                // Reposting first keeps the ticks going even when onTick throws, since the
                // exception is caught below.
                handler.postDelayed(this, intervalMillis);
                onTick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 获取刷新间隔时间,默认读取UserPrefs.getLong("interval_time", 5000)，可覆盖该方法
     */
    protected long getIntervalTime() {
        return UserPrefs.getLong("interval_time", 5000L);
    }

    /**
     * 在该方法中做更新操作
     */
    public abstract void onTick();

    @Override
    public void onResume() {
        super.onResume();
        intervalMillis = getIntervalTime();
        handler.removeCallbacks(timerTask);
        if (visibleOnly) {
            // timerEnabled is read only here, so changing it while the timer is ticking takes
            // effect at the next onResume.
            if (timerEnabled && StockUtils.isInTradingSession()) {
                handler.postDelayed(timerTask, intervalMillis);
            }
        } else {
            if (timerEnabled && StockUtils.isInTradingSessionShort()) {
                handler.postDelayed(timerTask, intervalMillis);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(timerTask);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(timerTask);
    }
}
