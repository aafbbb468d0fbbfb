/*
 * Runs in the background to check a CMS content pack for its newest version and, when the caller's
 * copy is older, fetch that version's asset. It makes two server requests. The first lists the
 * versions, and the highest one is picked. The second reads that version's manifest to find the
 * asset URL. The asset is then either saved to a file or returned as body text. Each outcome goes
 * back through the ResultReceiver passed in the intent, and one of the two listener classes turns
 * it into callbacks. The companion's start overloads build the intent extras that onHandleIntent
 * reads.
 */
package com.bravelio.sprk.util.cms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.base.ThreadPoolIntentService
import com.bravelio.sprk.model.CMSAssetVersion
import com.bravelio.sprk.model.CMSVersionManifest
import com.bravelio.sprk.model.CMSVersionsResponse
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.services.CMSRetrofitService
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.isProductionBuild

import java.io.File
import java.io.IOException

import okhttp3.Request
import okhttp3.Response

class FetchCMSAssetIntentService : ThreadPoolIntentService() {

    override fun onHandleIntent(intent: Intent?) {
        // If the intent has no receiver extra, nothing runs and no result is sent. Each failure
        // branch below sends FAILED and leaves through return@also, so exactly one result is sent
        // per handled intent.
        intent?.getParcelableExtra<ResultReceiver>(KEY_LISTENER)?.also { receiver ->
            val versionsUrl = String.format(
                CMS_URL,
                intent.getStringExtra(KEY_PRODUCT_SLUG),
                intent.getStringExtra(KEY_CONTENT_PACK_SLUG),
                if (isProductionBuild()) {
                    "published"
                } else {
                    "qa"
                }
            ).run {
                // The key query is appended only for a non-empty key.
                if ("".isNotEmpty()) {
                    "$this${"?key=".takeIf { "".isNotEmpty() } ?: ""}"
                } else {
                    this
                }
            }

            // The third URL placeholder is the release channel here. The response is the version
            // list, not a manifest.
            val versionsResponse: ServerResponse<CMSVersionsResponse> =
                ServerManager.INSTANCE.get<CMSVersionsResponse>(
                    this,
                    versionsUrl,
                    null,
                    object : TypeToken<CMSVersionsResponse>() {}.type
                )

            if (!versionsResponse.isSuccessful) {
                val resultData = Bundle()
                resultData.putString(KEY_RESULT, versionsResponse.errorMessage)
                receiver.send(FAILED, resultData)
                return@also
            }

            // Each version string is cut at the first '-', and its head is split on '.'. For
            // example, "1.2.3-beta" becomes CMSAssetVersion(1, 2, 3), and "4.1" becomes
            // CMSAssetVersion(4, 1). A head with four or more parts maps to null and is dropped. A
            // part that isn't a plain integer makes toInt throw NumberFormatException, which is
            // not caught here.
            val parsedVersions = versionsResponse.data.versions?.mapNotNull {
                val v = it.split("-")
                val semVer = if (v.isEmpty()) {
                    listOf()
                } else {
                    v[0].split(".")
                }
                if (semVer.size == 1) {
                    CMSAssetVersion(semVer[0].toInt())
                } else if (semVer.size == 2) {
                    CMSAssetVersion(semVer[0].toInt(), semVer[1].toInt())
                } else if (semVer.size == 3) {
                    CMSAssetVersion(
                        semVer[0].toInt(),
                        semVer[1].toInt(),
                        semVer[2].toInt()
                    )
                } else {
                    null
                }
            }?.sortedByDescending {
                it
            }

            val version = parsedVersions?.firstOrNull()
            // A null, empty or fully unparseable version list fails with a generic message.
            if (version == null) {
                val resultData = Bundle()
                resultData.putString(KEY_RESULT, getString(R.string.unknown_error_try_again))
                receiver.send(FAILED, resultData)
                return@also
            }

            val currentVersion =
                Util.buildGson().fromJson<CMSAssetVersion>(
                    intent.getStringExtra(KEY_CURRENT_VERSION) ?: "",
                    object : TypeToken<CMSAssetVersion>() {}.type
                )

            // If the caller already has this version or a newer one, SUCCESS is sent with the
            // newest version and nothing is downloaded. KEY_RESULT and KEY_FILE_NAME are left
            // unset, so the listeners receive null for them.
            if (currentVersion != null && currentVersion >= version) {
                val resultData = Bundle()
                resultData.putString(KEY_NEW_VERSION, Util.buildGson().toJson(version))
                receiver.send(SUCCESS, resultData)
                return@also
            }

            // The same URL template is reused, but now the chosen version's string form fills the
            // third slot, which addresses that version's manifest.
            val versionManifestUrl = String.format(
                CMS_URL,
                intent.getStringExtra(KEY_PRODUCT_SLUG),
                intent.getStringExtra(KEY_CONTENT_PACK_SLUG),
                version
            ).run {
                // The key query is appended only for a non-empty key.
                if ("".isNotEmpty()) {
                    "$this${"?key=".takeIf { "".isNotEmpty() } ?: ""}"
                } else {
                    this
                }
            }

            val versionManifestResponse: ServerResponse<CMSVersionManifest> =
                ServerManager.INSTANCE.get<CMSVersionManifest>(
                    this,
                    versionManifestUrl,
                    null,
                    object : TypeToken<CMSVersionManifest>() {}.type
                )

            if (!versionManifestResponse.isSuccessful) {
                val resultData = Bundle()
                resultData.putString(KEY_RESULT, versionManifestResponse.errorMessage)
                receiver.send(FAILED, resultData)
                return@also
            }

            // This flag chooses which asset of the first variant is wanted: the one whose URL
            // contains "metadata", or the first one whose URL doesn't.
            val isMetadata = intent.getBooleanExtra(KEY_IS_METADATA, false)

            // Get the file url from the response.
            val fileUrl: String? =
                if (isMetadata) {
                    versionManifestResponse.data.variants?.firstOrNull()?.assets?.firstOrNull {
                        it.url?.contains("metadata") == true
                    }?.url
                } else {
                    versionManifestResponse.data.variants?.firstOrNull()?.assets?.firstOrNull {
                        // Comparing to false skips assets with a null URL, and the true comparison
                        // above does the same, so a null URL is never picked.
                        it.url?.contains("metadata") == false
                    }?.url
                }

            if (fileUrl == null) {
                val resultData = Bundle()
                resultData.putString(KEY_RESULT, getString(R.string.unknown_error_try_again))
                receiver.send(FAILED, resultData)
                return@also
            }

            // Connectivity is only checked before the asset fetch, after both server calls have
            // run.
            if (!this.isDataAvailable()) {
                val resultData = Bundle()
                resultData.putString(
                    KEY_RESULT,
                    getString(R.string.error_no_network_try_again)
                )
                receiver.send(FAILED, resultData)
                return@also
            }

            // Only the file overload of start sets KEY_FILE_PATH and KEY_FILE_NAME, so that
            // overload takes the download branch. The other overload always takes the in-memory
            // branch below.
            val fileName = intent.getStringExtra(KEY_FILE_NAME)

            // Check if we have both a file path and file name to save this file.
            if (intent.hasExtra(KEY_FILE_PATH) &&
                intent.hasExtra(KEY_FILE_NAME)
            ) {
                // Without a file name, name the file after the version and product slug.
                val actualFileName = if (fileName.isNullOrBlank()) {
                    "$version${"-meta".takeIf { isMetadata } ?: ""}.${
                        intent.getStringExtra(KEY_PRODUCT_SLUG)
                    }"
                } else {
                    "$version.${intent.getStringExtra(KEY_FILE_NAME)}"
                }

                // The file name is prefixed with the version. For example, a fileName of
                // "data.json" becomes "<version>.data.json". A blank fileName becomes
                // "<version>-meta.<productSlug>" for metadata, or "<version>.<productSlug>"
                // otherwise.
                val absPath = File(intent.getStringExtra(KEY_FILE_PATH), actualFileName)
                val response = ServerManager.INSTANCE.downloadFile(
                    this,
                    fileUrl,
                    absPath
                )

                val resultData = Bundle()
                // Both conditions must hold: the request succeeded, and downloadFile reported true
                // in its data.
                if (response.isSuccessful && response.data) {
                    resultData.putString(KEY_NEW_VERSION, Util.buildGson().toJson(version))
                    resultData.putString(KEY_FILE_NAME, actualFileName)
                    receiver.send(SUCCESS, resultData)
                } else {
                    resultData.putString(KEY_RESULT, response.errorMessage)
                    receiver.send(FAILED, resultData)
                }
            } else {
                // Without a target file, the asset is fetched with a direct synchronous OkHttp
                // call. An IOException becomes a null response and is then treated as a failure.
                val request = Request.Builder().url(fileUrl).build()

                val r: Response? = try {
                    ServerManager.INSTANCE.getHttpClient(this).newCall(request).execute()
                } catch (e: IOException) {
                    null
                }

                // On success, KEY_RESULT carries the body text, which FetchCMSAssetListener passes to
                // onSuccess as its result.
                if (r?.isSuccessful == true) {
                    val resultData = Bundle()
                    // string() reads the whole body into memory and closes it, so the success path
                    // needs no explicit close.
                    resultData.putString(KEY_RESULT, r.body?.string())
                    resultData.putString(KEY_NEW_VERSION, Util.buildGson().toJson(version))
                    receiver.send(SUCCESS, resultData)
                } else {
                    // The unsuccessful response is closed here to release its connection.
                    r?.close()
                    val resultData = Bundle()
                    resultData.putString(KEY_RESULT, getString(R.string.unknown_error_try_again))
                    receiver.send(FAILED, resultData)
                }
            }
        }
    }

    /**
     * Callback base for the in-memory fetch. Its Handler is bound to the main Looper, so
     * onReceiveResult and the abstract callbacks run on the main thread. On success, result holds
     * the body text, or null when the current version was already up to date.
     */
    abstract class FetchCMSAssetListener : ResultReceiver(Handler(Looper.getMainLooper())) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            if (resultCode == SUCCESS) {
                onSuccess(
                    resultData?.getString(KEY_RESULT),
                    Util.buildGson().fromJson<CMSAssetVersion>(
                        resultData?.getString(KEY_NEW_VERSION),
                        object : TypeToken<CMSAssetVersion>() {}.type
                    )
                )
            } else {
                onFailed(resultData?.getString(KEY_RESULT))
            }
        }

        protected abstract fun onSuccess(result: String?, version: CMSAssetVersion?)
        protected abstract fun onFailed(message: String?)
    }

    /**
     * Callback base for the file fetch. On success, it reports the version and the saved file
     * name. The file name is null when no download happened, either because the caller was already
     * up to date or because start was given a null slug.
     */
    abstract class FetchCMSFileAssetListener : ResultReceiver(Handler(Looper.getMainLooper())) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultCode == SUCCESS) {
                onSuccess(
                    Util.buildGson().fromJson<CMSAssetVersion>(
                        resultData?.getString(KEY_NEW_VERSION),
                        object : TypeToken<CMSAssetVersion>() {}.type
                    ),
                    resultData?.getString(KEY_FILE_NAME)
                )
            } else {
                onFailed(resultData?.getString(KEY_RESULT))
            }
        }

        protected abstract fun onSuccess(version: CMSAssetVersion?, fileName: String?)
        protected abstract fun onFailed(message: String?)
    }

    companion object {
        private const val KEY_LISTENER = "key-listener"
        private const val KEY_RESULT = "key-result"
        private const val KEY_CURRENT_VERSION = "key-current-version"
        private const val KEY_NEW_VERSION = "key-new-version"
        private const val KEY_CONTENT_PACK_SLUG = "key-content-pack-slug"
        private const val KEY_PRODUCT_SLUG = "key-product-slug"
        private const val KEY_FILE_PATH = "key-file-path"
        private const val KEY_FILE_NAME = "key-file-name"
        private const val KEY_IS_METADATA = "key-is-metadata"

        /**
         * These result codes are shared by the service and both listeners. Any code other than
         * SUCCESS is handled as failure.
         */
        private const val SUCCESS = 0
        private const val FAILED = -1

        /**
         * The positional placeholders are filled in this order: product slug, content pack slug,
         * and then either the release channel or a version.
         */
        private const val CMS_URL =
            CMSRetrofitService.CMS_BASE_URL + "/api/v1/products/%1\$s/content_packs/%2\$s/versions/%3\$s"

        /**
         * The current version travels as JSON, or as an empty string when absent, and
         * onHandleIntent parses it back with Gson.
         */
        @Suppress("SameParameterValue")
        fun start(
            c: Context,
            productSlug: String,
            contentPackSlug: String,
            listener: FetchCMSAssetListener,
            currentAssetVersion: CMSAssetVersion? = null
        ) {
            Intent(c, FetchCMSAssetIntentService::class.java).apply {
                putExtra(KEY_PRODUCT_SLUG, productSlug)
                putExtra(KEY_CONTENT_PACK_SLUG, contentPackSlug)
                putExtra(
                    KEY_CURRENT_VERSION,
                    currentAssetVersion?.let { Util.buildGson().toJson(it) } ?: ""
                )
                putExtra(KEY_LISTENER, listener)
            }.also {
                c.startService(it)
            }
        }

        fun start(
            c: Context,
            productSlug: String?,
            contentPackSlug: String?,
            listener: FetchCMSFileAssetListener,
            absoluteFilePath: String,
            fileName: String,
            isMetadata: Boolean,
            currentAssetVersion: CMSAssetVersion? = null
        ) {
            // Without both slugs, no request is made: the listener immediately gets SUCCESS
            // carrying the caller's current version, or an empty string, and no file name.
            if (productSlug != null && contentPackSlug != null) {
                Intent(c, FetchCMSAssetIntentService::class.java).apply {
                    putExtra(KEY_PRODUCT_SLUG, productSlug)
                    putExtra(KEY_CONTENT_PACK_SLUG, contentPackSlug)
                    putExtra(KEY_FILE_PATH, absoluteFilePath)
                    putExtra(KEY_FILE_NAME, fileName)
                    putExtra(KEY_IS_METADATA, isMetadata)
                    putExtra(
                        KEY_CURRENT_VERSION,
                        currentAssetVersion?.let { Util.buildGson().toJson(it) } ?: ""
                    )
                    putExtra(KEY_LISTENER, listener)
                }.also {
                    c.startService(it)
                }
            } else {
                val resultData = Bundle()
                resultData.putString(
                    KEY_NEW_VERSION,
                    currentAssetVersion?.let { Util.buildGson().toJson(it) } ?: ""
                )
                listener.send(SUCCESS, resultData)
            }
        }
    }
}
