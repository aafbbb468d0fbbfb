/*
 * Refreshes locally cached server data in a background WorkManager job. doWork first records the
 * device's OS as analytics user properties. Only when data is available does it fetch standards,
 * theme tags, languages and the mobile config into the app database, then check the animation
 * library, then load the bot config into its holder. The calls run one after another; an
 * unsuccessful response only skips its own store, but any thrown exception stops the remaining
 * steps and makes the job fail.
 */
package com.bravelio.sprk.services.startup

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.amplitude.api.Amplitude
import com.bravelio.sprk.config.ConfigManager
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.dataaccess.activities.EduLanguageEntity
import com.bravelio.sprk.dataaccess.config.asEntity
import com.bravelio.sprk.model.CMSAssetVersion
import com.bravelio.sprk.model.config.ConfigResponse
import com.bravelio.sprk.services.RetrofitService
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.services.activity.asEntity
import com.bravelio.sprk.services.cms.CMSAssetService
import com.bravelio.sprk.services.config.ConfigApi
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.isDataAvailable
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import timber.log.Timber
import unnamed.LocalDataUpdateNotifier
import unnamed.BravelioBotApi
import unnamed.BravelioBotConfigHolder

class UpdateLocalDataFromServer(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * The database instance is obtained when the worker is constructed, before doWork runs, and is
     * shared by all the inserts below.
     */
    val database = SprkAppDatabase.getInstance(applicationContext)
    /**
     * appId and category are passed together to CMSAssetService to say which animation library to
     * check for a newer version.
     */
    val appId = "edu-app"
    val category = "animations"

    override suspend fun doWork(): Result {
        return try {
            // Device OS info for analytics user properties
            val map = when {
                // Device is CrOS
                Util.isChromebook() -> {
                    mapOf(
                        "os" to "chromeos",
                        "os version" to Build.FINGERPRINT
                    )
                }
                // Device is Kindle
                Util.isRunningOnKindleDevice() -> {
                    mapOf(
                        "os" to "fireos",
                        "os version" to Build.FINGERPRINT
                    )
                }
                else -> { // Standard Android OS
                    mapOf(
                        "os" to "androidos",
                        "os version" to "Android ${Build.VERSION.RELEASE} - ${Build.VERSION.SDK_INT}"
                    )
                }
            }
            // This runs before the connectivity check, so the OS properties are sent even when the
            // device is offline.
            Amplitude.getInstance().setUserProperties(JSONObject(map))
            val auth = ActivityApi.create()
            val cms = ConfigApi.create()
            val bravelioBot = RetrofitService.retrofit.create(BravelioBotApi::class.java)
            if (applicationContext.isDataAvailable()) {
                auth.eduStandards().execute().run {
                    if (isSuccessful) {
                        body()?.let {
                            database.eduStandardsDao.insert(it.asEntity(), true)
                        }
                    }
                }
                auth.eduThemeTags().execute().run {
                    if (isSuccessful) {
                        body()?.let {
                            database.eduThemeTagsDao.insert(
                                    it.asEntity(), true
                            )
                        }
                    }
                }
                auth.eduOptions().execute().run {
                    if (isSuccessful) {
                        Timber.d("optionsResponse: ${body()}")
                        // A null body or a null activityModelOptions skips the insert. Each
                        // language is stored with id 0L and its name and value.
                        body()?.activityModelOptions?.let { options ->
                            database.eduLanguagesDao.insert(
                                    options.languages.map { language ->
                                        EduLanguageEntity(0L, language.name, language.value)
                                    }, true
                            )
                        }
                    }
                }
                // The body is a JSON string parsed with the app's Gson into ConfigResponse.
                // ConfigManager is updated before the database insert, so the in-memory config
                // changes even if the insert then throws.
                val response = cms.getMobileConfig(MOBILE_CONFIG_FILE).execute()
                if (response.isSuccessful) {
                    response.body()?.let { lfConfiguration ->
                        val configResponse: ConfigResponse =
                            Util.buildGson().fromJson(lfConfiguration, object : TypeToken<ConfigResponse>() {}.type)
                        ConfigManager.updateConfigResponse(configResponse)
                        database.mobileConfigDao.insert(configResponse.asEntity())
                    }
                }
                updateAnimationLibrary()
                // Unlike the calls above, an unsuccessful response clears the holder by setting
                // null. A successful response with a null body leaves any earlier config in place.
                bravelioBot.fetchConfig().run {
                    if (isSuccessful) {
                        body()?.let {
                            BravelioBotConfigHolder.setConfig(it)
                        }
                    } else {
                        BravelioBotConfigHolder.setConfig(null)
                    }
                }
            } else {
                Timber.i("UpdateLocalDataFromServer: No update done due to no internet connection")
            }
            // This is reached on both the online and offline paths, so listeners are notified even
            // when nothing was fetched. A thrown exception skips it.
            LocalDataUpdateNotifier.notifyUpdated()
            return Result.success()
        } catch (ex: Throwable) {
            Timber.e(ex, "UpdateLocalDataFromServer: Error updating from server")
            // Any Throwable, such as a network or JSON parse error, returns failure rather than
            // retry, so WorkManager does not rerun this work request.
            Result.failure()
        }
    }

    // Update current library if there is a newer one
    fun updateAnimationLibrary() {
        // First, get the version of the current library.
        var currentVersion: CMSAssetVersion? = null
        // The saved version is stored as JSON. If the key is absent, currentVersion stays null and
        // the service is queried with no current version.
        val prefs = applicationContext.getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE)
        if (null != prefs && prefs.contains("key-matrix-animation-library-version")) {
            val restQuery = Util.buildGson()
            val gson: CMSAssetVersion? = restQuery.fromJson(
                prefs.getString("key-matrix-animation-library-version", ""),
                object : TypeToken<CMSAssetVersion>() {}.type
            )
            currentVersion = gson
        }

        // Preferences are updated only when the result succeeds and carries both data and
        // latestVersion. A success with either one null changes nothing but the log.
        val verifyAndUpdateResult = CMSAssetService().getMatrixAnimations(appId, category, currentVersion)
        when {
            verifyAndUpdateResult.success -> {
                val request = verifyAndUpdateResult.data
                val result = verifyAndUpdateResult.latestVersion

                if (request != null && result != null) {
                    PrefsManager.saveBoltMatrixAnimationLibrary(applicationContext, result, request)
                }

                Timber.d("verifyAndUpdateFromCMS result: $request version: $result")
            }
            else -> Timber.w("verifyAndUpdateFromCMS Failed: ${verifyAndUpdateResult.error}")
        }
    }

    companion object {
        /** The mobile configuration file in the configuration bucket. */
        private const val MOBILE_CONFIG_FILE = "sprk-mobile-config.json"
    }
}
