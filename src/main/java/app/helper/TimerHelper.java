package app.helper;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import mb.h_2;
import mb.m_2;
import pb.a_2;
import pb.b_2;

/**
 * 描述：定时器工具类
 */
public class TimerHelper {
    /**
     * volatile is what makes the double-checked locking below sound: without it another thread
     * could read a non-null but not yet fully constructed instance.
     */
    private static volatile TimerHelper instance;
    private a_2 disposables;

    public static TimerHelper getInstance() {
        if (instance == null) {
            synchronized (TimerHelper.class) {
                if (instance == null) {
                    instance = new TimerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The container is created lazily, so after clearDisposables has set it to null the next call
     * starts a new one.
     */
    public void addDisposable(b_2 disposables) {
        if (this.disposables == null) {
            this.disposables = new a_2();
        }
        this.disposables.b(disposables);
    }

    /**
     * 创建延时资源
     * @param delayTime 延时时间
     * @param timerCallback 回调
     */
    public void startDelayed(long delayTime, TimerCallback timerCallback) {
        // The subscription handle is passed to addDisposable as soon as it arrives, so
        // clearDisposables covers this timer. Errors and completion are ignored. The callback only
        // sees values and may be null.
        h_2.m(delayTime, TimeUnit.MILLISECONDS)
                .p(cc.a_2.b())
                .a(new m_2<Long>() {
                    @Override
                    public void b(@NonNull b_2 d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (timerCallback != null)
                            timerCallback.onTick(aLong);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 清除资源
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.d();
            // Nulling the field means a later add never reuses a container that d() has already
            // been called on.
            disposables = null;
        }
    }

    /**
     * 间隔执行方法
     */
    public void startInterval(long delayTime, TimerCallback timerCallback) {
        // The interval is registered the same way as the delayed timer, so one clearDisposables
        // call covers both kinds.
        h_2.A(delayTime, TimeUnit.MILLISECONDS)
                .p(cc.a_2.b())
                .a(new m_2<Long>() {
                    @Override
                    public void b(@NonNull b_2 d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (timerCallback != null)
                            timerCallback.onTick(aLong);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    public interface TimerCallback {
        void onTick(long count);
    }
}
