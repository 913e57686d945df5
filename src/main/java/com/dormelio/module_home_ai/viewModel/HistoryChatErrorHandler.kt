package com.dormelio.module_home_ai.viewModel

import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable

@Suppress("unused")
class HistoryChatErrorHandler(private val disposableRef: Ref.ObjectRef<Disposable?>) : Function1<Throwable?, Unit>  {
    /**
     * Runs on failure: prints the error, then disposes the stored handle if set.
     */
    override operator fun invoke(e: Throwable?) {
        if (e != null) {
            e.printStackTrace()
        }
        disposableRef.element?.dispose()
    }
}
