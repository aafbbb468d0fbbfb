package com.bravelio.sprk.config

import android.content.Context
import android.content.pm.PackageManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.config.ApiVersion
import com.bravelio.sprk.model.config.ConfigResponse
import com.bravelio.sprk.model.config.asDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

object ConfigManager {

    private const val DEFAULT_TOTAL_FRAME_LIMIT = 1000
    private const val DEFAULT_MAX_FRAMES_PER_ANIMATION = 600
    private const val DEFAULT_MAX_VIDEO_LENGTH_IN_MINUTES = 2

    private var configServiceResponse: ConfigResponse? = null

    /**
     * Runs once, when the object is first touched, and reads the stored config on an IO thread.
     * Until that finishes, every getter returns its default.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            val configEntity =
                SprkAppDatabase.getInstance(SprkApplication.instance).mobileConfigDao
                    .getConfigInfo()
            // Set before the response is stored, so hasManagerTried can be true while
            // isManagerReady is still false.
            hasManagerTried = true

            // A config handed in meanwhile (updateConfigResponse) is newer than the stored row.
            synchronized(ConfigManager) {
                configServiceResponse = configServiceResponse ?: configEntity?.asDomain()
            }
            // Becomes true even when no config row exists; the getters then fall back to their
            // defaults, or 0 for the version code.
            isManagerReady = true
        }
    }

    private fun getVersionCode(): Int {
        if (!isManagerReady) {
            Timber.e("IllegalStateException : ConfigManager not ready!")
            return 0
        }
        // A missing version gives 0, and no positive app version code is below 0, so no update
        // prompt follows.
        return configServiceResponse?.version?.platformVersion?.code ?: 0
    }

    /* Will return the api version from the platform config, if it has been loaded.*/
    fun getApiVersion(): ApiVersion {
        val gatewayVersion = if (isManagerReady) {
            configServiceResponse?.platformConfig?.let {
                it.api_version
            }
        } else {
            null
        }
        // parse receives null whenever the config is not loaded or has no api_version.
        return ApiVersion.parse(gatewayVersion)
    }

    /* Will return Int to return the the total maximum frames for an animation.*/
    fun getMaxAnimationFrames(): Int {
        return if (isManagerReady) {
            configServiceResponse?.totalFrameLimit ?: DEFAULT_TOTAL_FRAME_LIMIT
        } else DEFAULT_TOTAL_FRAME_LIMIT
    }

    /* Will return Int to return the the maximum frames per animation.*/
    fun getMaxFramesPerAnimation(): Int {
        return if (isManagerReady) {
            configServiceResponse?.animationFrameLimit
                ?: DEFAULT_MAX_FRAMES_PER_ANIMATION
        } else DEFAULT_MAX_FRAMES_PER_ANIMATION
    }

    /* Will return Int in minutes to return the the maximmum length of the video. Default is 2 minutes*/
    @Suppress("MemberVisibilityCanBePrivate")
    fun getMaxVideoLength(): Int {
        if (!isManagerReady) {
            Timber.e("IllegalStateException : ConfigManager not ready!")
            return DEFAULT_MAX_VIDEO_LENGTH_IN_MINUTES
        }
        val maxVideoLength = configServiceResponse?.videoLength ?: 0

        // Zero or negative counts as unset; for example, videoLength 0 gives 2 minutes.
        return if (maxVideoLength > 0) maxVideoLength else DEFAULT_MAX_VIDEO_LENGTH_IN_MINUTES
    }

    /**
     * Used to do a version comparison on app version to (latest) version from Sprk (config)
     */
    fun shouldPromptForAppUpdate(context: Context): Boolean {
        if (!isManagerReady) {
            return false
        }
        try {
            val appVersionCode =
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode

            return appVersionCode < getVersionCode()
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e, "Error getting app version code")
        }
        return false
    }


    /**
     * Only swaps the in-memory response and leaves isManagerReady unchanged. If this is called
     * before the initial load finishes, this value stands.
     */
    @Synchronized
    fun updateConfigResponse(configResponse: ConfigResponse?) {
        configServiceResponse = configResponse
    }

    var isManagerReady = false
        private set
        get

    /**
     * Lets Java callers use hasManagerTried() instead of getHasManagerTried().
     */
    @get:JvmName("hasManagerTried")
    var hasManagerTried = false
        private set
}
