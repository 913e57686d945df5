package app.helper;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：定时器工具类
 */
public class TimerHelper {
    /**
     * volatile is what makes the double-checked locking below sound: without it another thread
     * could read a non-null but not yet fully constructed instance.
     */
    private static volatile TimerHelper instance;
    private CompositeDisposable disposables;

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
    public void addDisposable(Disposable disposables) {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposables);
    }

    /**
     * 创建延时资源
     * @param delayTime 延时时间
     * @param timerCallback 回调
     */
    public void startDelayed(long delayTime, TimerCallback timerCallback) {
        // The subscription handle is passed to addDisposable as soon as it arrives, so
        // clearDisposables covers this timer. Errors are ignored; on completion the handle is taken
        // out of the container again. The callback only sees values and may be null.
        Observable.timer(delayTime, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    private Disposable timerDisposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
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
                        CompositeDisposable current = disposables;
                        if (current != null && timerDisposable != null)
                            current.delete(timerDisposable);
                    }
                });
    }

    /**
     * 清除资源
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.dispose();
            // Nulling the field means a later add never reuses a container that dispose() has already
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
        Observable.interval(delayTime, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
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
