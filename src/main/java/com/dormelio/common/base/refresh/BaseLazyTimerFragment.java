/*
 * Runs onTick repeatedly while the fragment is resumed, at an interval read from shared
 * preferences, but only if a trading-session check passes when onResume runs. onResume reads the
 * interval, cancels any pending timerTask and schedules it again. timerTask reposts itself before
 * each tick, and onStop and onDestroyView cancel the chain. While isShown() is false the chain
 * keeps running but each tick is skipped.
 */
package com.dormelio.common.base.refresh;

import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.base.BaseLazyFragment;

import app.util.StockUtils;

public abstract class BaseLazyTimerFragment extends BaseLazyFragment {

    private boolean visibleOnly;
    public boolean timerEnabled = true;
    /**
     * 更新间隔毫秒
     */
    protected long intervalMillis;
    /**
     * timer handler
     */
    protected Handler handler = new Handler();
    protected Runnable timerTask = new Runnable() {
        @Override
        /**
         * 在该方法中执行定时刷新
         */
        public void run() {
            try {
                // Reposting before onTick keeps the chain alive even when onTick throws, since the
                // exception is caught below.
                handler.postDelayed(this, intervalMillis);
                if (isShown()) {
                    onTick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 获取刷新间隔时间,默认读取"interval_time"(缺省5000)，可覆盖该方法
     */
    protected long getIntervalTime() {
        return SPUtils.getInstance().getLong("interval_time", 5000L);
    }

    /**
     * 在该方法中做更新操作
     */
    public abstract void onTick();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(timerTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        intervalMillis = getIntervalTime();
        // Cancelling first keeps a second onResume from starting a parallel chain.
        handler.removeCallbacks(timerTask);
        if (visibleOnly) {
            if (StockUtils.isInTradingSession()) {
                handler.postDelayed(timerTask, intervalMillis);
            }
        } else {
            if (StockUtils.isInTradingSessionShort()) {
                handler.postDelayed(timerTask, intervalMillis);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(timerTask);
    }

}
