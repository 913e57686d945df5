/*
 * Runs onTick repeatedly while the fragment is resumed, at an interval read from shared
 * preferences. This happens only when timerEnabled is true and a trading-session check passes at
 * the moment onResume runs. timerTask reposts itself before each tick. onResume cancels any
 * pending run before scheduling again, and onStop and onDestroyView cancel the chain.
 * initSwipeRefreshLayout is a separate helper that styles a pull-to-refresh view.
 */
package com.dormelio.common.base.refresh;

import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.base.BaseFragment;
import com.dormelio.common.ui.view.SwipeRefreshLayout;

import app.util.DeviceUtils;
import app.util.StockUtils;

public abstract class BaseTimerFragment extends BaseFragment {

    private boolean visibleOnly;
    /**
     * 是否启用定时器
     */
    public boolean timerEnabled = true;
    /**
     * 更新间隔毫秒
     */
    private long intervalMillis;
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
                // Reposting before onTick keeps the chain running even when onTick throws, since
                // the exception is caught below.
                handler.postDelayed(this, intervalMillis);
                onTick();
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

    /**
     * 下拉刷新初始化相关
     */
    protected void initSwipeRefreshLayout(SwipeRefreshLayout layout) {
        layout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        layout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // 从顶部向下拉的偏移量
        layout.setProgressViewOffset(true, 0, DeviceUtils.dpToPx(25.0F));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(timerTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        intervalMillis = getIntervalTime();
        // Cancelling first prevents a second chain if onResume runs again before onStop.
        handler.removeCallbacks(timerTask);
        if (visibleOnly) {
            // timerEnabled is checked only when resuming, so setting it to false later stops
            // nothing until the next onStop.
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

}
