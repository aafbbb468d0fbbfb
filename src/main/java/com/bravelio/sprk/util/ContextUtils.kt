/*
 * Groups top-level Android helpers for opening links, downloads and lab files, showing toasts,
 * dialogs and alerts, sharing content, checking device, network and Bluetooth state, and posting
 * callbacks to the main thread. Most helpers extend a nullable Context, Fragment or
 * FragmentActivity and return false, null or do nothing when the receiver is null, so callers can
 * pass a possibly detached context. Link opening runs openLink → getLinkIntent →
 * startBrowserActivity, and failures surface as an AlertModal only when a FragmentManager is
 * supplied. Downloaded files pass through openDownloadedFile, which either hands ".lab" files to
 * loadLabFile to build a Program or opens other files with an ACTION_VIEW intent.
 */
@file:JvmName("ContextUtils")

package com.bravelio.sprk.util

import android.Manifest
import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.model.DayNightMode
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.widget.AlertModal

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.UUID

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

import timber.log.Timber

/**
 * Returns true only when an activity was started; a null context or an unresolvable link gives
 * false, and the error alert appears only if fm is non-null.
 */
@JvmOverloads
fun Context?.openLink(fm: FragmentManager? = null, link: String, removeEduHandling: Boolean = false): Boolean {
    if (this == null) {
        return false
    }

    val linkIntent = getLinkIntent(link, removeEduHandling)
    return if (linkIntent == null) {
        // Without a FragmentManager the failure is silent apart from the false result.
        fm?.let {
            AlertModal.Builder(this)
                .setTitle(R.string.error)
                .setBody(R.string.this_action_is_not_supported)
                .show(it)
        }
        false
    } else {
        startBrowserActivity(fm, linkIntent)
    }
}

fun Context?.openYoutubeVideo(fm: FragmentManager, youtubeId: String): Boolean {
    val url = String.format("http://www.youtube.com/watch?v=%s", youtubeId)
    return openLink(fm, url)
}

/**
 * The stored preference wins unless it is DayNightMode.SYSTEM, in which case the current
 * configuration's night bit decides; a null context or missing resources under SYSTEM counts as
 * light.
 */
fun Context?.isDarkMode(): Boolean {
    val darkMode = PrefsManager.getDarkMode()
    val mode = DayNightMode.SYSTEM

    return if (darkMode === mode) {
        if (this != null) {
            val resources = this.resources
            if (resources != null) {
                val configuration = resources.configuration
                configuration != null && (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            } else {
                false
            }
        } else {
            false
        }
    } else darkMode === DayNightMode.DARK
}

/**
 * True only on a Chromebook whose hardware keyboard is reported hidden; every other case,
 * including a null context, gives false.
 */
fun Context?.isChromebookTabletMode(): Boolean {
    return if (Util.isChromebook() && this != null) {
        val resources = this.resources
        if (resources != null) {
            val configuration = resources.configuration
            configuration != null && configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES
        } else {
            false
        }
    } else {
        false
    }
}

/**
 * Only a FragmentActivity receiver can show the toast; any other Context, or null, returns without
 * showing anything.
 */
@JvmOverloads
fun Context?.showToast(message: String, imageResId: Int = -1, duration: Int = Toast.LENGTH_SHORT, isOffset: Boolean = false) {
    val fragmentActivity = this as? FragmentActivity ?: return

    // Building and showing happen in runOnUiThread, so this can be called from background threads.
    fragmentActivity.runOnUiThread {
        val toast = Toast(fragmentActivity)
        toast.duration = duration

        // The Chromebook layout has no image view, so imageResId is ignored on that path.
        if (Util.isChromebook()) {
            val view = LayoutInflater.from(fragmentActivity)
                .inflate(R.layout.toast_chromebook, null)
            val textView = view.findViewById<TextView>(R.id.toast_text)

            textView.text = message

            toast.view = view
            if (isOffset) {
                // Offsets are in pixels from the bottom-end corner; without isOffset the toast
                // sits flush in that corner.
                toast.setGravity(Gravity.BOTTOM or Gravity.END, 70, 170)
            } else {
                toast.setGravity(Gravity.BOTTOM or Gravity.END, 0, 0)
            }
        } else {
            val view = LayoutInflater.from(fragmentActivity)
                .inflate(R.layout.toast_custom, null)

            val imageView = view.findViewById<ImageView>(R.id.toast_image)

            // -1 is the "no image" value and hides the image view instead of loading a resource.
            if (imageResId == -1) {
                imageView.visibility = View.GONE
            } else {
                imageView.setImageResource(imageResId)
            }

            val textView = view.findViewById<TextView>(R.id.toast_text)
            textView.text = message

            toast.view = view

            // Only the offset case sets gravity here; otherwise the Toast keeps its default
            // placement.
            if (isOffset) {
                if (fragmentActivity.isTablet()) {
                    toast.setGravity(Gravity.BOTTOM, 0, 250)
                } else {
                    toast.setGravity(Gravity.BOTTOM, 0, 450)
                }
            }
        }

        toast.show()
    }
}

/**
 * Resolves the string, then delegates to the String overload, which still needs a FragmentActivity
 * receiver.
 */
@JvmOverloads
fun Context?.showToast(messageResId: Int, imageResId: Int = -1, duration: Int = Toast.LENGTH_SHORT, isOffset: Boolean = false) {
    if (this != null) {
        val message = getString(messageResId)

        showToast(message, imageResId, duration, isOffset)
    }
}

/**
 * Returns the shown dialog so the caller keeps the reference it needs to update or dismiss it
 * later.
 */
@JvmOverloads
fun FragmentManager.showPleaseWaitDialog(
    messageResId: Int = R.string.progress_please_wait,
    hasProgress: Boolean = false,
    showMinMax: Boolean = false
): PleaseWaitDialogFragment {
    val dialog =
        PleaseWaitDialogFragment.newInstance(messageResId, hasProgress, showMinMax)

    // The fixed tag lets other code look this dialog up in the FragmentManager.
    dialog.show(this, "PleaseWaitDialogFragment")

    return dialog
}

/**
 * Returns null for a null context, and with removeEduHandling also when no other app can handle
 * the link.
 */
@JvmOverloads
fun Context?.getLinkIntent(linkIn: String, removeEduHandling: Boolean = false): Intent? {
    if (this == null) {
        return null
    }

    var link = linkIn
    // Strings that URLUtil rejects are rewritten by URLUtil.guessUrl before parsing, so bare text
    // still yields a VIEW intent.
    if (!URLUtil.isValidUrl(link)) {
        Timber.w("Link [$link] is not valid url ")
        link = URLUtil.guessUrl(link)
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    // Resolves every handler and drops the ones from this app's own package, so the link cannot
    // loop back into this app.
    if (removeEduHandling) {
        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)

        if (resolveInfoList.isEmpty()) {
            return null
        }

        val packagesToRemove: MutableList<ResolveInfo> = ArrayList()

        for (resolveInfo in resolveInfoList) {
            if (resolveInfo.activityInfo.packageName != packageName) {
                packagesToRemove.add(resolveInfo)
            }
        }

        // If this app is the only handler, there is nothing to pin the intent to.
        if (packagesToRemove.isEmpty()) {
            return null
        }

        // Pins the intent to the first remaining handler in the order the package manager returned
        // them, so no chooser appears.
        intent.setPackage(packagesToRemove.first().activityInfo.packageName)
    }

    return intent
}


/**
 * False for a null activity or one that is finishing, destroyed or being recreated for a
 * configuration change.
 */
fun FragmentActivity?.isItOkToSwitchFragments(): Boolean {
    return this != null && !isChangingConfigurations && !isFinishing && !isDestroyed
}

/**
 * Also requires the fragment to be attached and resumed, and its host activity to pass the
 * activity check.
 */
fun Fragment?.isItOkToSwitchFragments(): Boolean {
    return this != null && isAdded && !isDetached && isResumed && activity.isItOkToSwitchFragments()
}

/**
 * Reads the whole stream and parses it as a ProgramFile with Util.buildGson; lines are joined
 * without separators, and the result is nullable.
 */
fun Context.getDataLabFile(uri: Uri): ProgramFile? {
    // Throws if the content resolver returns no stream for the uri.
    val reader = BufferedReader(InputStreamReader(contentResolver.openInputStream(uri)!!))
    val builder = StringBuilder()
    reader.use {
        var line = reader.readLine()
        while (line != null) {
            builder.append(line)
            line = reader.readLine()
        }
    }
    return Util.buildGson().fromJson<ProgramFile>(
        builder.toString(),
        ProgramFile::class.java
    )
}

/**
 * Builds a Program from the parsed file and opens it with Util.loadCanvas; read errors propagate
 * to the caller as IOException.
 */
@Throws(IOException::class)
private fun Context.loadLabFile(uri: Uri, fm: FragmentManager) {
    val reader = BufferedReader(InputStreamReader(contentResolver.openInputStream(uri)!!))
    val builder = StringBuilder()
    reader.use {
        var line = reader.readLine()
        while (line != null) {
            builder.append(line)
            line = reader.readLine()
        }
    }
    val json = builder.toString()
    val programFile = Util.buildGson().fromJson(json, ProgramFile::class.java)
    if (programFile != null) {
        val program = Program()
        program.canvasType = programFile.canvasType
        // Each load gets a fresh random UUID as cwistId, so importing the same file twice yields
        // two distinct programs.
        program.cwistId = UUID.randomUUID().toString()
        program.title = programFile.name
        program.description = programFile.summary
        program.programFile = programFile

        Util.loadCanvas(this, program, false)
    } else {
        // The error alert shows only when the uri's last segment ends in ".lab" in any case; other
        // unparsable files fail silently.
        val lastPathSegment = uri.lastPathSegment?.lowercase()
        if (lastPathSegment != null && lastPathSegment.endsWith(".lab")) {
            AlertModal.Builder(this)
                .setTitle(R.string.error)
                .setBody(R.string.invalid_program_error_body)
                .show(fm)
        }
    }
}

/**
 * Looks up the download by id; a ".lab" title is loaded as a program, and anything else is opened
 * in an external viewer chosen by MIME type.
 */
fun Context?.openDownloadedFile(fm: FragmentManager, downloadId: Long) {
    if (this == null) {
        return
    }
    val downloadManager =
        getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
    val uri = downloadManager.getUriForDownloadedFile(downloadId)
    // An empty mimeType means "not yet known", and the later steps fill or reject it.
    var mimeType = ""
    // Stays true unless the query finds no row or the download did not succeed; a false value
    // leads to the no-network toast.
    var resultsFound = true
    var cursor: Cursor? = null
    try {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        cursor = downloadManager.query(query)
        // A null cursor or an empty result (unknown id) counts as not found.
        if (cursor != null && cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // Only successful downloads go on; pending, running, paused and failed ones count as
            // not found.
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                Timber.d(
                    "openDownloadedFile did not complete Status: $status Reason: ${
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                    }"
                )
                resultsFound = false
            } else {
                val title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
                // if imported filetype, load program
                if (title != null && title.endsWith(".lab")) {
                    try {
                        // On success the method returns here; if loading throws, control falls
                        // through with an empty mimeType, so the file is then offered to viewers.
                        loadLabFile(uri!!, fm)
                        cursor.close()
                        return
                    } catch (e: Exception) {
                        Timber.e(e, "Error loading lab file")
                    }
                } else if (title != null && title.endsWith(".m4v")) {
                    // Sets the type from the extension map for ".m4v" titles; other titles leave
                    // it empty for the download manager fallback.
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("m4v") ?: ""
                }
            }
        } else {
            resultsFound = false
        }
    } catch (e: IllegalArgumentException) {
        // resultsFound stays true here, so the method still tries to open the file with the
        // download manager's MIME type.
        Timber.w(e, "Error getting local filename from downloaded URI")
    } finally {
        cursor?.close()
    }

    if (resultsFound) {
        // fall back to the download manager's mime type if needed
        try {
            if (TextUtils.isEmpty(mimeType)) {
                mimeType = downloadManager.getMimeTypeForDownloadedFile(downloadId)
            }
        } catch (e: Exception) {
            Timber.e(e, "openDownloadedFile failed to get MimeType")
        }

        // With no type from either source, the user gets the unsupported-type toast and no intent
        // is sent.
        if (TextUtils.isEmpty(mimeType)) {
            showToast(
                getString(
                    R.string.error_file_type_not_supported,
                    getString(R.string.app_name)
                )
            )
            return
        }
        // File-scheme URIs go through the app's FileProvider; other URIs are passed on unchanged.
        val toOpen =
            if (ContentResolver.SCHEME_FILE == uri.scheme) FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                File(uri.path)
            ) else uri
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(toOpen, mimeType)
        // NEW_TASK is needed because the receiver may not be an activity, and the read grant lets
        // the viewer open a FileProvider or content uri.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(
                getString(
                    R.string.error_file_type_not_supported,
                    getString(R.string.app_name)
                )
            )
        }
    } else {
        // Not-found and unfinished downloads share this toast.
        showToast(R.string.error_no_network_try_again)
    }
}

/**
 * Shows the system Bluetooth settings when some activity can handle that action, otherwise an
 * error alert.
 */
fun FragmentActivity?.showBluetoothSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
    if (this?.packageManager?.queryIntentActivities(intent, 0).isNullOrEmpty()) {
        AlertModal.Builder(this)
            .setTitle(R.string.error)
            .setBody(R.string.this_action_is_not_supported)
            .show(this?.supportFragmentManager)
    } else {
        this?.startActivity(intent)
    }
}

/**
 * Returns false only when no activity handles the intent; the error is logged without fm and shown
 * as an alert with it.
 */
fun Context?.startBrowserActivity(fm: FragmentManager? = null, intent: Intent): Boolean {
    try {
        this?.startActivity(intent)

        return true
    } catch (e: ActivityNotFoundException) {
        if (fm == null) {
            Timber.e(e)
        } else {
            AlertModal.Builder(this)
                .setTitle(R.string.error)
                .setBody(R.string.browser_not_found)
                .show(fm)
        }
    }

    return false
}

/**
 * Sends contentUri with a subject and an optional HTML body through the system chooser, granting
 * URI access first.
 */
fun Context.sendShareIntent(
    contentUri: Uri,
    subject: String,
    body: String,
    contentType: String,
    intentFlag: Int? = null
) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    shareIntent.type = contentType

    if (intentFlag != null) {
        shareIntent.addFlags(intentFlag)
    }

    if (body.isNotBlank()) {
        // The HTML body is flattened to plain text, so tags are dropped; a blank body adds no
        // EXTRA_TEXT.
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString())
    }

    val chooser = Intent.createChooser(shareIntent, getString(R.string.share))
    // Resolves every app the chooser could offer, and each one gets read and write access to
    // contentUri before the chooser starts.
    val resolveInfos =
        packageManager.queryIntentActivities(chooser, PackageManager.MATCH_ALL)
    for (resolveInfo in resolveInfos) {
        grantUriPermission(
            resolveInfo.activityInfo.packageName,
            contentUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }

    startActivity(chooser)
}

/**
 * Does nothing when the adapter is already enabled or absent.
 */
fun enableBluetooth() {
    if (!isBluetoothEnabled()) {
        // From API level S on, BLUETOOTH_CONNECT is checked before enable(); older levels call
        // enable() directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without the permission on those levels the call returns silently, and the adapter
            // stays off.
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    SprkApplication.instance,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                getBluetoothAdapter()?.enable()
            }
        } else {
            getBluetoothAdapter()?.enable()
        }
    }
}

/**
 * Uses the application instance, so no caller context is needed; the result is null on devices
 * without Bluetooth.
 */
fun getBluetoothAdapter(): BluetoothAdapter? {
    val bluetoothManager =
        SprkApplication.instance.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    return bluetoothManager.adapter
}

/**
 * Turns an item name into a drawable resource name and loads it with AppTheme; returns null when
 * no such resource exists or loading fails.
 */
fun Context.getDrawableImage(itemName: String?): Drawable? {
    var name = itemName
    var drawable: Drawable? = null
    var id = 0
    // "package" is a Java keyword and cannot be a resource name, so it becomes "package_".
    if (name == "package") {
        name += "_"
    }
    if (name != null && name.isNotEmpty() && StringUtils.containsNumber(
            name[0].toString()
        )
    ) {
        // Replaces every occurrence of the leading character with "_"; for example "3d-box"
        // becomes "_d-box", and the next step gives "_d_box".
        name = name.replace(name[0].toString(), "_")
    }
    val t = name?.replace("-", "_") // android doesn't allow "-" in drawable resource name.
    try {
        val res = resources
        // getIdentifier returns 0 for an unknown name, and 0 then skips the load below.
        id = res.getIdentifier(t, "drawable", packageName)
    } catch (ignored: Exception) {
    }
    if (id != 0) {
        val wrapper = ContextThemeWrapper(this, R.style.AppTheme)
        try {
            drawable = ResourcesCompat.getDrawable(resources, id, wrapper.theme)
        } catch (ignored: Exception) {
        }
    }
    return drawable
}

/**
 * Prefers the content resolver's type, then the uri's file extension, and defaults to "image/jpeg"
 * when both are empty.
 */
fun Context.getMimeType(uri: Uri): MediaType? {
    val mimeType: String = contentResolver.getType(uri) ?: ""
    var mime = mimeType
    if (TextUtils.isEmpty(mimeType)) {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        if (!TextUtils.isEmpty(fileExtension)) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: ""
        }
    } else if (mimeType.startsWith("audio")) { // audio types are reported as video
        // For example "audio/mp4" becomes "video/mp4".
        mime = mimeType.replace("audio", "video")
    }
    if (TextUtils.isEmpty(mime)) {
        mime = "image/jpeg"
    }
    // Returns null if the final string is not a parsable media type.
    return mime.toMediaTypeOrNull()
}

/**
 * True only for a fingerprint starting with "generic" and isDevBuild.
 */
fun isEmulator(): Boolean {
    return Build.FINGERPRINT.startsWith("generic") && isDevBuild()
}

/**
 * Reads the R.bool.is_tablet resource; a null context or missing resources give false.
 */
fun Context?.isTablet(): Boolean {
    return if (this != null) {
        val res = resources
        res?.getBoolean(R.bool.is_tablet) ?: false
    } else {
        false
    }
}

/**
 * Returns -1 only for a null context; an unknown name yields 0 from getIdentifier.
 */
fun Context?.getRawResId(filename: String): Int {
    val res = this?.resources

    return if (this != null && res != null) {
        val resourceName = "raw/$filename"
        // For example "beep" is looked up as "raw/beep" in this app's package; the name takes no
        // file extension.
        val resourceID = res.getIdentifier(resourceName, "raw", packageName)

        resourceID
    } else {
        -1
    }
}

fun Context?.isBluetoothLESupported(): Boolean {
    val pm = this?.packageManager
    val result = pm?.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) ?: false

    return result
}

/**
 * False when the device has no Bluetooth adapter.
 */
fun isBluetoothEnabled(): Boolean {
    val bluetoothAdapter = getBluetoothAdapter()
    return bluetoothAdapter?.isEnabled ?: false
}

/**
 * True only when there is an active network that reports itself connected; a null context gives
 * false.
 */
fun Context?.isDataAvailable(): Boolean {
    val cm = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo

    return activeNetwork?.isConnected ?: false
}

/**
 * Returns true if the keyboard is a physical keyboard
 * See [Configuration#keyboard]
 */
fun Context?.isExistingKeyboard(): Boolean {
    var hasKeyboard = false
    if (this != null) {
        val resources = this.resources
        if (resources != null) {
            val configuration = resources.configuration
            if (configuration != null) {
                // Other keyboard types, such as 12-key or none, count as no keyboard.
                hasKeyboard = configuration.keyboard == Configuration.KEYBOARD_QWERTY
            }
        }
    }
    return hasKeyboard
}

fun isDevBuild(): Boolean {
    return !isProductionBuild()
}

/**
 * Only ORIENTATION_LANDSCAPE counts; portrait, undefined or a null context give false.
 */
fun Context?.isLandscapeMode(): Boolean {
    var isLandscape = false
    if (this != null) {
        val resources = this.resources
        if (resources != null) {
            val configuration = resources.configuration
            if (configuration != null) {
                isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            }
        }
    }
    return isLandscape
}

/**
 * True unless R.integer.max_robots is exactly 1; a null context or missing resources also give
 * true, since isSingle stays false.
 */
fun Context?.isMultiRobotMode(): Boolean {
    var isSingle = false
    if (this != null) {
        val resources = this.resources
        if (resources != null) {
            isSingle = resources.getInteger(R.integer.max_robots) == 1
        }
    }
    return !isSingle
}

fun Context?.isMultiTouchSupported(): Boolean {
    return this?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
        ?: false
}

fun isProductionBuild(): Boolean {
    return true
}

/**
 * Asks to go on, with Continue and Cancel; the callback gets true for Continue and false for
 * Cancel. Nothing is shown without an activity.
 */
fun FragmentActivity?.showPrettyDialog(@StringRes titleResId: Int, @StringRes messageResId: Int, callback: (Boolean) -> Unit) {
    this ?: return
    AlertModal.Builder(this)
        .setTitle(titleResId)
        .setBody(messageResId)
        .setPositiveButtonText(R.string.continue_str)
        .setNegativeButtonText(R.string.cancel)
        .setPositiveActionListener { callback(true) }
        .setNegativeActionListener { callback(false) }
        .show(supportFragmentManager)
}

/**
 * Checks the active connected network's type, not the Wi-Fi radio, so Wi-Fi that is on while
 * another network is active gives false.
 */
fun Context?.isWifiEnabled(): Boolean {
    val cm = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetwork = cm?.activeNetworkInfo

    return if (activeNetwork?.isConnected == true) {
        activeNetwork.type == ConnectivityManager.TYPE_WIFI
    } else {
        false
    }
}

/**
 * Reads a text asset line by line; returns null if it cannot be opened or read.
 */
fun Context.readTextFile(filename: String): String? {
    return try {
        val stream = resources.assets.open(filename)
        val reader = BufferedReader(InputStreamReader(stream))
        var line = reader.readLine()
        val builder = StringBuilder()
        while (line != null) {
            builder.append(line)
            // A newline follows every line including the last, so an asset "a\nb" is returned as
            // "a\nb\n".
            builder.append("\n")
            line = reader.readLine()
        }
        stream.close()
        builder.toString()
    } catch (e: IOException) {
        Timber.e(e, "Failed to load TestProgram.javascript")
        null
    }
}

/**
 * Runs the function on the main thread.
 */
fun (() -> Unit)?.executeOnUiThread() {
    this?.let {
        Handler(Looper.getMainLooper()).post { it.invoke() }
    }
}

/**
 * The argument is captured at call time and passed when the posted task runs.
 */
fun <T> ((T) -> Unit)?.executeOnUiThread(param: T) {
    this?.let {
        Handler(Looper.getMainLooper()).post { it.invoke(param) }
    }
}

/**
 * Both arguments are captured when called and passed when the posted task runs.
 */
fun <T, U> ((T, U) -> Unit)?.executeOnUiThread(param1: T, param2: U) {
    this?.let {
        Handler(Looper.getMainLooper()).post { it.invoke(param1, param2) }
    }
}

/**
 * Runs [block] only when all arguments are non-null, otherwise returns null.
 */
fun <T1, T2, R> let(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * A null result is ambiguous: it also comes back when block itself returns null.
 */
fun <T1, T2, T3, R> let(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

/**
 * Same rule with four values: any null argument skips block.
 */
fun <T1, T2, T3, T4, R> let(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

/**
 * Same rule with five values: block runs only when all five are non-null.
 */
fun <T1, T2, T3, T4, T5, R> let(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    p4: T4?,
    p5: T5?,
    block: (T1, T2, T3, T4, T5) -> R
): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
}
