package com.bravelio.sprk.services.startup

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import org.json.JSONObject
import unnamed.AnimationLibraryEntity
import unnamed.AnimationLibraryVersion
import unnamed.AppContext
import unnamed.AppLogger
import unnamed.AppVersionHelper
import unnamed.CmsEndpoints
import unnamed.JurisdictionMapper
import unnamed.LanguageEntity
import unnamed.LfConfiguration
import unnamed.LfTypeToken
import unnamed.LocalDataUpdateNotifier
import unnamed.NetworkUtils
import unnamed.PrefsManager
import unnamed.SprkAnalytics
import unnamed.SprkDevice
import unnamed.SprkEndpoints
import unnamed.BravelioBotApi
import unnamed.BravelioBotConfigHolder
import unnamed.AuthApi
import unnamed.LfConfigApi
import unnamed.VersionTypeToken
import unnamed.ViewFinder

class UpdateLocalDataFromServer(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    val database = SprkAppDatabase.getInstance(applicationContext)
    val appId = "edu-app"
    val category = "animations"

    override suspend fun doWork(): Result {
        // Any Throwable from any step skips every later step, including the notify, and returns
        // failure, which WorkManager does not retry.
        return try {
            // Device OS info for analytics user properties
            val map = when {
                // Device is CrOS
                SprkDevice.isChromeOs() -> {
                    mapOf(
                        "os" to "chromeos",
                        "os version" to Build.FINGERPRINT
                    )
                }
                // Device is Kindle
                SprkDevice.isFireOs() -> {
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
            // User properties are set on every run, before the connectivity check, so they are
            // sent offline too.
            SprkAnalytics.getInstance().setUserProperties(JSONObject(map))
            val auth = SprkEndpoints.apiClient.create(AuthApi::class.java)
            val cms = CmsEndpoints.apiClient.create(LfConfigApi::class.java)
            val bravelioBot = SprkEndpoints.bravelioBotApiClient.value.create(BravelioBotApi::class.java)
            // Offline runs fetch nothing but still notify listeners and report success, so cached
            // data stays as it is.
            if (NetworkUtils.hasInternetConnection(AppContext.getContext())) {
                // Each call runs synchronously on the worker. A non-successful response is skipped
                // silently and the next request still runs.
                auth.getJurisdictions().execute().run {
                    if (rawResponse.isSuccessful()) {
                        data?.let {
                            database.jurisdictionDao().saveJurisdictions(JurisdictionMapper.toEntities(it))
                        }
                    }
                }
                auth.getCategories().execute().run {
                    if (rawResponse.isSuccessful()) {
                        data?.let {
                            database.categoryDao().saveAllCategories(
                                    ViewFinder.toCategoryEntities(it)
                            )
                        }
                    }
                }
                auth.getActivityOptions().execute().run {
                    if (rawResponse.isSuccessful()) {
                        AppLogger.tree.debug("optionsResponse: $data")
                        data?.activityModelOptions?.let { options ->
                            database.languageDao().saveLanguages(
                                    options.languages.map { language ->
                                        LanguageEntity(language.code, 0L, language.id)
                                    }
                            )
                        }
                    }
                }
                val response = cms.getConfiguration(AppContext.getDeviceIdProvider().getDeviceId()).execute()
                if (response.rawResponse.isSuccessful()) {
                    response.data?.let { lfConfiguration ->
                        val configResponse: LfConfiguration =
                            SprkDevice.createGson(null, false).fromJson(lfConfiguration, LfTypeToken().getType())
                        // The in-memory configuration is replaced before the database insert, so
                        // it is already updated if the insert throws.
                        AppVersionHelper.currentLfConfiguration = configResponse
                        // The row is always written with id 0.
                        database.lfConfigDao().insert(
                            AnimationLibraryEntity(
                                id = 0,
                                lfVersion = configResponse.version,
                                lfVideoLength = configResponse.videoLength,
                                lfTotalVideoFrames = configResponse.totalFrameLimit,
                                lfAnimFrames = configResponse.animationFrameLimit,
                                csFoundations = configResponse.csFoundations,
                                platformConfig = configResponse.platformConfig
                            )
                        )
                    }
                }
                updateAnimationLibrary()
                // An unsuccessful response clears the holder to null. A successful one with no
                // body leaves the previous config in place.
                bravelioBot.getBotConfig().run {
                    if (rawResponse.isSuccessful()) {
                        data?.let {
                            BravelioBotConfigHolder.setConfig(it)
                        }
                    } else {
                        BravelioBotConfigHolder.setConfig(null)
                    }
                }
            } else {
                AppLogger.tree.info("UpdateLocalDataFromServer: No update done due to no internet connection")
            }
            // This runs only when every step above finished without throwing.
            LocalDataUpdateNotifier.notifyUpdated()
            return Result.success()
        } catch (ex: Throwable) {
            AppLogger.tree.error(ex, "UpdateLocalDataFromServer: Error updating from server")
            Result.failure()
        }
    }

    // Update current library if there is a newer one
    fun updateAnimationLibrary() {
        // First, get the version of the current library.
        var currentVersion: AnimationLibraryVersion? = null
        val prefs = AppContext.getContext().getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE)
        // With no stored version, null is passed on, so the check has no current version to
        // compare against.
        if (null != prefs && prefs.contains("key-matrix-animation-library-version")) {
            val restQuery = SprkDevice.createGson(null, false)
            val gson: AnimationLibraryVersion? = restQuery.fromJson(
                prefs.getString("key-matrix-animation-library-version", ""),
                VersionTypeToken().getType()
            )
            currentVersion = gson
        }

        // The stored version is passed so the CMS check can decide whether a newer library exists.
        val verifyAndUpdateResult = ViewFinder.verifyAndUpdateFromCms(appId, category, currentVersion, false)
        when {
            verifyAndUpdateResult.isSuccess -> {
                val request = verifyAndUpdateResult.library
                val result = verifyAndUpdateResult.version

                // The library and its version are stored only when both are present, and in one
                // commit, so the stored version always describes the stored library.
                if (request != null && result != null) {
                    val editor = PrefsManager.getEditor(AppContext.getContext(), false)
                    if (editor != null) {
                        val json = SprkDevice.createGson(null, false)
                            .toJson(result)
                        editor.putString("key-matrix-animation-library-version", json)
                        editor.putString("key-matrix-animation-library", request)
                        // commit() writes synchronously, which is acceptable here because the
                        // worker runs off the main thread.
                        editor.commit()
                    }
                }

                AppLogger.tree.debug("verifyAndUpdateFromCMS result: $request version: $result")
            }
            else -> AppLogger.tree.warn("verifyAndUpdateFromCMS Failed: ${verifyAndUpdateResult.error}")
        }
    }
}
