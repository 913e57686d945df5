/*
 * Provides ObservableTransformer factories for compose() that subscribe upstream on a background
 * scheduler and deliver results on the Android main thread. Several factories only delegate:
 * ioToMain and applySchedulers return ioMain, and io_comput returns io_computation, which returns
 * ioComputationTransformer. Each call builds a new transformer instance.
 */
package app.helper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    /**
     * Both transformers pass Schedulers.io() to subscribeOn and AndroidSchedulers.mainThread() to observeOn.
     */
    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the upstream subscription onto the io pool. observeOn then
                // switches every later onNext, onError and onComplete to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> ioComputationTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return ioMain();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioMain();
    }

    /**
     * The shortened name of ioComputationTransformer: its callers set LiveData values in their
     * observers, so the results come on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_computation() {
        return ioComputationTransformer();
    }

    public static <T> ObservableTransformer<T, T> io_comput() {
        return io_computation();
    }

    /**
     * Schedulers.newThread starts a new thread for each subscription instead of using the io pool.
     * Delivery still happens on the main thread.
     */
    public static <T> ObservableTransformer<T, T> newThread() {
        return upstream -> upstream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
