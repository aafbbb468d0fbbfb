package com.bravelio.sprk.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import androidx.core.view.ViewCompat
import com.amplitude.api.Amplitude
import com.bravelio.sprk.R
import com.bravelio.sprk.model.PlatformMode
import unnamed.ContentInsetsListener
import unnamed.NavigationActivity
import unnamed.PrefsManager
import unnamed.ServerEnvironment
import com.bravelio.sprk.util.media.AudioPlayer
import timber.log.Timber

/**
 * Registered as its own lifecycle callback in onCreate, so every activity created after that gets
 * the inset listener below.
 */
class SprkApplication : Application(), Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The listener goes on the content root, and the flag is true only for NavigationActivity
        // subclasses.
        ViewCompat.setOnApplyWindowInsetsListener(
            activity.findViewById(android.R.id.content),
            ContentInsetsListener(activity is NavigationActivity)
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onCreate() {
        super.onCreate()
        // Registered first so that no activity can be created before the inset hook is in place.
        registerActivityLifecycleCallbacks(this)
        instance = this
        setupServerEnvironment()
        // Timber.plant rejects planting the shared forest into itself.
        Timber.plant(Timber.DebugTree())
        val player = Amplitude.getInstance()
        val apiKey = SprkApplication.currentPlatformMode.apiKey
        synchronized(player) {
            // A blank key only logs and skips setup. The steps after this block still run on that
            // client.
            if (apiKey.isNullOrBlank()) {
                Log.e("bc", "Argument apiKey cannot be null or blank in initialize()")
            } else {
                val context = applicationContext
                player.initialize(context, apiKey)
            }
        }
        // The client keeps a flag, so a second tracker is never registered if this runs again.
        player.enableForegroundTracking(this)
        // The restricted fields (adid, city, ip_address, lat_lng) are left out of what is tracked.
        player.enableCoppaControl()
        // An empty builder installs a VM policy with no checks enabled, replacing any earlier one.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build()
        )
        AudioPlayer.INSTANCE.init(this)
        val prefsEditor = PrefsManager.getEditor(this, false)
        if (prefsEditor != null) {
            // Runs on every launch. commit writes synchronously, and nothing is written when no
            // editor is returned.
            prefsEditor.putBoolean("key-bt-prompt", true).commit()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        AudioPlayer.INSTANCE.terminate()
    }

    /** The folder the firmware images are copied to and read from (app-private "firmware" dir). */
    val firmwarePath: java.io.File
        get() = getDir("firmware", MODE_PRIVATE)

    private fun setupServerEnvironment() {
        // The system property "sprk.baseUrl" points the app at another server (e.g. a local one).
        baseUrl = System.getProperty("sprk.baseUrl") ?: "https://edu.example"
        environment = ServerEnvironment.PRODUCTION
    }

    companion object {
        /**
         * These throw if read before onCreate has assigned them.
         */
        @JvmStatic
        lateinit var instance: SprkApplication
        lateinit var environment: ServerEnvironment

        /** The one base URL of the API and the web pages. */
        @JvmStatic
        lateinit var baseUrl: String

        @JvmStatic
        val currentPlatformMode: PlatformMode
            get() = com.bravelio.sprk.util.PrefsManager.getPlatformMode()

        @JvmStatic
        fun languageCode(): String {
            var langCode: String = "en"
            // When the first locale's country is XB, the resource lookup is skipped and "en" is
            // returned.
            if (SprkApplication.instance.resources.configuration.locales[0].country != "XB") {
                langCode = SprkApplication.instance.resources.getString(R.string.language_code)
            }
            return langCode
        }
    }

}
