/*
 * Sets up process-wide services when the app starts. MultiDex is installed in attachBaseContext,
 * which runs before onCreate. onCreate then starts debugging tools, stores the static app
 * reference and starts crash reporting. It goes on to build the dependency graph, set up
 * preferences, the image loader and logging, and finally restores the network session from the
 * saved token.
 */
package sk.tortalor.bcd

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex

import com.crashlytics.android.Crashlytics
import com.facebook.stetho.Stetho
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import es.dmoral.prefs.Prefs

import io.fabric.sdk.android.Fabric

import org.solovyev.android.checkout.Billing

import sk.tortalor.bcd.data.network.RetrofitConnector
import sk.tortalor.bcd.di.components.ApplicationComponent
import sk.tortalor.bcd.di.components.DaggerApplicationComponent
import sk.tortalor.bcd.di.modules.ApplicationModule

import timber.log.Timber

class App : Application() {

    /**
     * Stays null until onCreate calls initializeInjector, and only this class can assign it.
     */
    var applicationComponent: ApplicationComponent? = null
        private set
    /**
     * Created while the instance is constructed, so it exists before onCreate runs.
     */
    val billing = Billing(this, object : Billing.DefaultConfiguration() {
        override fun getPublicKey(): String = "YOUR_BILLING_PUBLIC_KEY"
    })

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, ahead of onCreate, lets classes in secondary dex files load once
        // onCreate starts using the libraries.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        Stetho.initializeWithDefaults(this)

        // Reading App.app before this assignment throws, because the property is lateinit.
        app = this;

        Fabric.with(this, Crashlytics())

        initializeInjector()

        Prefs.with(this)

        val builder = Picasso.Builder(this)
        // Int.MAX_VALUE as the cache size in bytes effectively removes the disk-cache limit.
        builder.downloader(OkHttp3Downloader(this, Int.MAX_VALUE.toLong()))
        // Picasso accepts a singleton only once and only before first use, so this must stay ahead
        // of any image loading.
        Picasso.setSingletonInstance(builder.build())

        Timber.plant(Timber.DebugTree())

        // The token is read only after Prefs.with(this) above has set up preferences.
        RetrofitConnector.getInstance().login(Prefs.with(this).read("auth_token"))
    }

    private fun initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .build()
    }

    companion object {
        lateinit var app: App
    }
}
