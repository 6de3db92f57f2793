package sk.tortalor.bcd.components

import io.reactivex.observers.DisposableObserver

/**
 * Observer for SavePushToken after login or registration. Saving the push token runs in the
 * background: its result and any error are ignored.
 */
class SavePushObserver : DisposableObserver<Boolean>() {

    override fun onNext(t: Boolean) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
