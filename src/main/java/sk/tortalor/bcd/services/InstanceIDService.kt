/*
 * Sends the device's refreshed Firebase instance ID token to the backend through SavePushToken.
 * onCreate builds a Dagger ServiceComponent on top of the application's component and injects
 * savePushToken, which onTokenRefresh then relies on.
 */
package sk.tortalor.bcd.services

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.App
import sk.tortalor.bcd.di.components.DaggerServiceComponent
import sk.tortalor.bcd.di.modules.ServiceModule
import sk.tortalor.bcd.domain.interaction.me.SavePushToken

class InstanceIDService : FirebaseInstanceIdService() {
    @Inject
    lateinit var savePushToken: SavePushToken

    override fun onCreate() {
        super.onCreate()
        DaggerServiceComponent
            .builder()
            .serviceModule(ServiceModule(this))
            .applicationComponent((application as App).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onTokenRefresh() {
        savePushToken.execute(Observer(), FirebaseInstanceId.getInstance().token)
    }

    /**
     * Every callback is empty, so whether the save succeeds or fails has no effect here.
     */
    private inner class Observer : DisposableObserver<Boolean>() {

        override fun onComplete() {}
        override fun onError(e: Throwable) {}
        override fun onNext(aBoolean: Boolean) {}
    }
}
