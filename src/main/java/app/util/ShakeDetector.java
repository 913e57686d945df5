/*
 * Detects a strong shake from the accelerometer, vibrates, and one second later logs the user out
 * if they are logged in. register() and unregister() attach and detach the listener. The triggered
 * flag ignores further shakes until the delayed handler message clears it. The Handler uses the
 * looper of the thread that constructs this object.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.dormelio.common.common.UserUtils;

public class ShakeDetector implements SensorEventListener {
    private Activity activity;
    private SensorManager sensorManager;
    private Handler handler;
    /**
     * True from the first shake until the delayed message is handled, so each window gives one
     * vibration and one logout.
     */
    private boolean triggered = false;

    public ShakeDetector(Activity activity) {
        this.activity = activity;
        handler = new Handler(new ShakeLogoutCallback());
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(500);
        }
    }

    public void register() {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accSensor != null) {
                // If there is no accelerometer or sensor service, nothing is registered and no
                // shake is ever seen.
                sensorManager.registerListener(this, accSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0], y = event.values[1], z = event.values[2];
            // Values are in m/s². Overall this fires whenever |y| or |z| is over 30. |x| alone is
            // not enough: x=35, y=5, z=9.8 does not fire.
            if ((Math.abs(x) > 30 && Math.abs(y) > 30) || (Math.abs(z) > 30)
                    || (Math.abs(y) > 30) || (Math.abs(x) > 30 && Math.abs(z) > 30)) {
                if (!triggered) {
                    triggered = true;
                    vibrate();
                    // Message 1 runs the logout callback after 1000 ms.
                    if (handler != null)
                        handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }

    class ShakeLogoutCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // The flag is cleared before logging out so a later shake can arm again. Returning
            // false lets the Handler's own handleMessage run as well.
            triggered = false;
            if (UserUtils.isLogin())
                UserUtils.logout();

            return false;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
