package callback;

import io.reactivex.functions.Consumer;

/** A subscriber of a Retrofit Observable that handles every emitted response itself. */
public interface ResultConsumer<T> extends Consumer<T> {
    @Override
    void accept(T t);
}
