/*
 * Watches the activity's decor view on each global layout pass and compares the visible window
 * height with the last recorded one. A drop of more than 200 px is reported as the keyboard shown,
 * and a rise of more than 200 px as hidden, each with the difference. observe() builds the
 * observer, whose constructor registers the layout listener, and then attaches the callback.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

//监听键盘高度
public class KeyboardHeightObserver {

    private View decorView;

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private KeyboardListener listener;

    /**
     * The listener is attached after the constructor registers. A layout pass with a null listener
     * still updates lastHeight.
     */
    public static void observe(AppCompatActivity act, KeyboardListener cl) {
        KeyboardHeightObserver km = new KeyboardHeightObserver(act);
        km.setListener(cl);
    }

    private void setListener(KeyboardListener cl) {
        listener = cl;
    }

    public KeyboardHeightObserver(AppCompatActivity act) {

        // 获取到 activity 的根 view
        decorView = act.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // 获取窗口可见区域
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);

                        // 可见区域的高度
                        int height = r.bottom - r.top;
                        // 初始化记录的高度值, 第一次初始化
                        if (0 == lastHeight) {
                            lastHeight = height;
                            return;
                        }

                        // 布局没有发生变化直接返回
                        if (lastHeight == height) {
                            return;
                        }

                        // 之前的高度比现在的高度大 200 以上
                        if (lastHeight - height > 200) {

                            // 回调两次高度之差
                            if (null != listener) {
                                listener.onKeyboardShown(lastHeight - height);
                            }

                            lastHeight = height;
                            // 现在的高度比上次高度大200
                        } else if (height - lastHeight > 200) {

                            if (null != listener) {
                                listener.onKeyboardHidden(height - lastHeight);
                            }

                            lastHeight = height;
                        }
                    }
                });
    }

    /**
     * Visible height at the last reported change.
     */
    int lastHeight;
}
