package com.bravelio.sprk.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.SparseArray
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.widget.AlertModal
import timber.log.Timber
import kotlin.math.min

/**
 * The base activity containing common methods needed for requesting
 * permissions.
 *
 * In order for permissions to be granted, they must be requested in the app manifest. If a required
 * permission is not requested in the manifest, an exception will be thrown.
 */
abstract class PermissionsActivity : unnamed.PermissionActivity() {

    companion object {
        val RATIONALE_STRINGS = hashMapOf(
            Manifest.permission.CAMERA to AppResources.string.camera_permission_explanation,
            Manifest.permission.ACCESS_FINE_LOCATION to AppResources.string.location_permission_explanation,
            Manifest.permission.BLUETOOTH_SCAN to AppResources.string.location_permission_explanation,
            Manifest.permission.BLUETOOTH_CONNECT to AppResources.string.location_permission_explanation,
            Manifest.permission.RECORD_AUDIO to AppResources.string.microphone_permission_explanation,
            Manifest.permission.READ_EXTERNAL_STORAGE to AppResources.string.storage_permission_explanation,
            Manifest.permission.WRITE_EXTERNAL_STORAGE to AppResources.string.storage_permission_explanation
        )
    }

    private val requestCodes = hashMapOf<String, Int>()

    /**
     * Each manifest-requested permission gets its position in the manifest list as its request
     * code, so three requested permissions map to codes 0, 1 and 2. The map is parsed only while
     * empty, so a failed or empty parse is retried on the next access.
     */
    private val requestCodesFromManifest: HashMap<String, Int>
        get() {
            // if we already know the request codes based on the manifest, return them
            if (requestCodes.isNotEmpty()) {
                // This returns the live backing map, not a copy, so callers such as onDestroy that
                // clear it force a re-parse.
                return requestCodes
            }

            // otherwise, parse the manifest
            try {
                val packageInfo: PackageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_PERMISSIONS
                )

                packageInfo.requestedPermissions?.forEach {
                    // The code is the map size before the insert, which gives 0, 1, 2 in manifest
                    // order. Single-permission requests reuse these codes directly.
                    requestCodes[it] = requestCodes.size
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // On failure the map stays empty, so every request that checks the manifest throws
                // IllegalArgumentException.
                Timber.e(e, "Error parsing requested permissions from manifest")
            }

            return requestCodes
        }

    /*
     * Map of request codes used to launch a permission request to its callback so we can return
     * the result to any calling classes
     */
    private var mSinglePermissionCallbacks = SparseArray<SinglePermissionCallback>()

    /*
     * Map of request codes used to launch a multiple permission request to its callback so we can
     * return the result to any calling classes. When permissions are requested, the request code
     * created will be the result of requestCodesFromManifest.size + mMultiplePermissionCallbacks.size(),
     * so we keep track of mMultiplePermissionCallbacks.size() in order to differentiate between the
     * different codes of multiple permission requests
     */
    private var mMultiplePermissionCallbacks = SparseArray<MultiplePermissionsCallback>()

    // Suspends the service of a BaseActivity before launching the system permission request.
    private fun requestPermissions(requestCode: Int, vararg permissions: String) {
        // Only a BaseActivity has its service suspended before the system dialog opens. Other
        // subclasses go straight to the request.
        val requestingActivity = this as? BaseActivity

        requestingActivity?.setSuspendService(true)

        ActivityCompat.requestPermissions(
            this,
            permissions,
            requestCode
        )
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun requestPermissionIfNecessary(
        permission: String,
        callback: SinglePermissionCallback
    ) {
        // The rationale dialog is shown on every denied check, regardless of
        // shouldShowRequestPermissionRationale.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            if (requestCodesFromManifest.containsKey(permission)) {
                // getValue throws NoSuchElementException when the permission is in the manifest
                // but has no entry in RATIONALE_STRINGS.
                val explanationMessage = getString(
                    RATIONALE_STRINGS.getValue(permission),
                    getString(AppResources.string.app_name)
                )

                AlertModal.Builder(this)
                    .setTitle(AppResources.string.permission_required)
                    .setBody(explanationMessage)
                    .setPositiveButtonText(AppResources.string.okay)
                    .setPositiveActionListener {
                        // The callback is stored before the request so onRequestPermissionsResult
                        // can find it. A second request for the same permission replaces the
                        // earlier pending callback.
                        mSinglePermissionCallbacks.put(requestCodesFromManifest.getValue(permission), callback)
                        requestPermissions(requestCodesFromManifest.getValue(permission), permission)
                    }
                    .setNegativeButtonText(AppResources.string.cancel)
                    .setNegativeActionListener {
                        // Declining the explanation dialog never reaches the system prompt, so it
                        // reports cancellation instead of denial.
                        callback.onRequestCancelled()
                    }
                    .show(supportFragmentManager)
            } else {
                throw IllegalArgumentException("The permission you are requesting must be specified in the manifest (${permission})")
            }
        } else { // already granted
            callback.onPermissionGranted()
        }
    }

    fun requestCameraPermissionIfNecessary(callback: SinglePermissionCallback) {
        requestPermissionIfNecessary(Manifest.permission.CAMERA, callback)
    }

    fun requestWritePermissionIfNecessary(callback: SinglePermissionCallback) {
        // From API 33 (TIRAMISU) the callback reports a grant without any permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestPermissionIfNecessary(Manifest.permission.WRITE_EXTERNAL_STORAGE, callback)
        } else {
            // Don't ever need to request for API 33+, just return that permission was granted
            callback.onPermissionGranted()
        }
    }

    fun requestAudioPermissionIfNecessary(callback: SinglePermissionCallback) {
        requestPermissionIfNecessary(Manifest.permission.RECORD_AUDIO, callback)
    }

    fun requestExternalStoragePermissionIfNecessary(callback: SinglePermissionCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requestPermissionIfNecessary(Manifest.permission.WRITE_EXTERNAL_STORAGE, callback)
        } else {
            // Don't ever need to request for API 33+, just return that permission was granted
            callback.onPermissionGranted()
        }
    }

    fun requestCameraAndStoragePermissionsIfNecessary(callback: MultiplePermissionsCallback) {
        // On API 33+ only CAMERA is checked, so the storage permissions are never requested there.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Storage permissions are not requested on API 33+
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        val permissionsAlreadyGranted: MutableList<String> = mutableListOf()
        val permissionsToRequest: MutableList<String> = mutableListOf()

        // Splits the list of permissions into granted and requestable
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED) {
                permissionsAlreadyGranted.add(it)
            } else {
                permissionsToRequest.add(it)
            }
        }

        // This shortcut runs before the manifest check, so a set that is already fully granted
        // never throws, even if it is absent from the manifest.
        if (permissionsToRequest.isEmpty()) {
            // If there are no requestable permissions, we already have everything granted,
            // so there's no need to prompt the user
            callback.onResult(permissionsAlreadyGranted, mutableListOf())
            return
        }

        val missingManifestPermissions: MutableList<String> = mutableListOf()

        // Every permission is checked here, including the already granted ones, so one missing
        // manifest entry rejects the whole request.
        permissions.forEach {
            if (!requestCodesFromManifest.containsKey(it)) {
                missingManifestPermissions.add(it)
            }
        }

        if (missingManifestPermissions.isNotEmpty()) {
            throw IllegalArgumentException("All of the permissions you are requesting must be specified in the manifest")
        }

        val permissionsWithRationale: MutableList<String> = mutableListOf()
        permissionsToRequest.forEach {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, it)) {
                permissionsWithRationale.add(it)
            }
        }

        // Used .toSet() after mapping to a new list of explanation messages to remove duplicates
        val explanationMessages: Set<String> = permissionsWithRationale.map {
                getString(RATIONALE_STRINGS.getValue(it), getString(AppResources.string.app_name))
            }.toSet()

        // With no rationale messages or with several, the generic camera-and-storage text is
        // shown. Only exactly one message is shown verbatim.
        when {
            explanationMessages.isEmpty() -> {
                AlertModal.Builder(this)
                    .setTitle(AppResources.string.permission_required)
                    .setBody(AppResources.string.camera_and_storage_permission_explanation)
                    .setPositiveButtonText(AppResources.string.okay)
                    .setPositiveActionListener {
                        // Multiple-request codes start above every manifest index so they cannot
                        // collide with single codes issued at the same time. For example, 5
                        // manifest permissions with 1 pending callback gives code 6.
                        val requestCode = requestCodesFromManifest.size + mMultiplePermissionCallbacks.size()
                        mMultiplePermissionCallbacks.put(requestCode, callback)
                        requestPermissions(
                            requestCode,
                            *(permissionsToRequest.toTypedArray())
                        )
                    }
                    .setNegativeButtonText(AppResources.string.cancel)
                    .setNegativeActionListener {
                        // Cancelling reports already granted permissions as granted and the rest
                        // as denied without "never ask again".
                        callback.onResult(permissionsAlreadyGranted, permissionsToRequest.map {
                            MultiplePermissionsCallback.DeniedPermissionResult(it, false)
                        })
                    }
                    .show(supportFragmentManager)
            }
            explanationMessages.size == 1 -> {
                AlertModal.Builder(this)
                    .setTitle(AppResources.string.permission_required)
                    .setBody(explanationMessages.toTypedArray()[0])
                    .setPositiveButtonText(AppResources.string.okay)
                    .setPositiveActionListener {
                        val requestCode = requestCodesFromManifest.size + mMultiplePermissionCallbacks.size()
                        mMultiplePermissionCallbacks.put(requestCode, callback)
                        requestPermissions(
                            requestCode,
                            *(permissionsToRequest.toTypedArray())
                        )
                    }
                    .setNegativeButtonText(AppResources.string.cancel)
                    .setNegativeActionListener {
                        callback.onResult(permissionsAlreadyGranted, permissionsToRequest.map {
                            MultiplePermissionsCallback.DeniedPermissionResult(it, false)
                        })
                    }
                    .show(supportFragmentManager)
            }
            else -> {
                AlertModal.Builder(this)
                    .setTitle(AppResources.string.permission_required)
                    .setBody(AppResources.string.camera_and_storage_permission_explanation)
                    .setPositiveButtonText(AppResources.string.okay)
                    .setPositiveActionListener {
                        val requestCode = requestCodesFromManifest.size + mMultiplePermissionCallbacks.size()
                        mMultiplePermissionCallbacks.put(requestCode, callback)
                        requestPermissions(
                            requestCode,
                            *(permissionsToRequest.toTypedArray())
                        )
                    }
                    .setNegativeButtonText(AppResources.string.cancel)
                    .setNegativeActionListener {
                        callback.onResult(permissionsAlreadyGranted, permissionsToRequest.map {
                            MultiplePermissionsCallback.DeniedPermissionResult(it, false)
                        })
                    }
                    .show(supportFragmentManager)
            }
        }
    }

    fun requestBLEPermissionsIfNecessary(callback: MultiplePermissionsCallback) {
        val permissions: List<String> = when {
            // Below API 31 (S) the list is empty, so the shortcut below reports success with two
            // empty lists and shows no prompt.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> listOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
            else -> listOf()
        }

        val permissionsAlreadyGranted: MutableList<String> = mutableListOf()
        val permissionsToRequest: MutableList<String> = mutableListOf()

        // Splits the list of permissions into granted and requestable
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED) {
                permissionsAlreadyGranted.add(it)
            } else {
                permissionsToRequest.add(it)
            }
        }

        if (permissionsToRequest.isEmpty()) {
            // If there are no requestable permissions, we already have everything granted,
            // so there's no need to prompt the user
            callback.onResult(permissionsAlreadyGranted, mutableListOf())
            return
        }

        val missingManifestPermissions: MutableList<String> = mutableListOf()

        permissions.forEach {
            if (!requestCodesFromManifest.containsKey(it)) {
                missingManifestPermissions.add(it)
            }
        }

        if (missingManifestPermissions.isNotEmpty()) {
            throw IllegalArgumentException("All of the permissions you are requesting must be specified in the manifest")
        }

        // No explanation dialog is shown for Bluetooth; the system prompt opens directly.
        val requestCode = requestCodesFromManifest.size + mMultiplePermissionCallbacks.size()
        mMultiplePermissionCallbacks.put(requestCode, callback)
        requestPermissions(
            requestCode,
            *(permissionsToRequest.toTypedArray())
        )
    }

    fun showGoToSettingsDialog(@StringRes messageResId: Int) {
        AlertModal.Builder(this)
            .setTitle(AppResources.string.permission_required)
            .setBody(messageResId)
            .setPositiveButtonText(AppResources.string.app_settings)
            .setNegativeButtonText(AppResources.string.close)
            .setPositiveActionListener {
                // The service is suspended before leaving for system settings, as it is for
                // permission prompts.
                val requestingActivity = this as? BaseActivity

                requestingActivity?.setSuspendService(true)

                // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI opens this app's own
                // settings page.
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                }

                startActivity(intent)
            }
            .show(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending single callbacks are dropped, so results that arrive after destruction fall
        // through to super.
        mSinglePermissionCallbacks.clear()
        // This clears the cached manifest codes through the getter, so they are parsed again on
        // next use.
        requestCodesFromManifest.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Single codes are checked first, so a code present in both maps is delivered to the
        // single callback.
        if (mSinglePermissionCallbacks[requestCode] != null) {
            val callback = mSinglePermissionCallbacks[requestCode]
            mSinglePermissionCallbacks.remove(requestCode)

            when {
                // permission was granted (might be first time, might've been previously granted)
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    callback.onPermissionGranted()
                }
                // Empty arrays mean the request was interrupted before the user answered. Empty
                // grantResults with a permission present falls through to denial.
                permissions.isEmpty() -> {
                    callback.onRequestCancelled()
                }
                else -> {
                    // After a denial, a false rationale flag is read as "never ask again" having
                    // been chosen.
                    callback.onPermissionDenied(!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                }
            }
        } else if (mMultiplePermissionCallbacks[requestCode] != null) {
            val callback = mMultiplePermissionCallbacks[requestCode]
            mMultiplePermissionCallbacks.remove(requestCode)

            // Results are paired by index and cut to the shorter array. For example, 3 permissions
            // with 2 results report only the first two.
            val pairs: MutableList<Pair<Int, String>> = permissions
                .slice((0 until min(grantResults.size, permissions.size)))
                .mapIndexed { index, permission ->
                    Pair(grantResults[index], permission)
                }
                .toMutableList()

            // Any result other than PERMISSION_GRANTED counts as denied.
            val (grantedPermissions, deniedPermissions) = pairs.partition {PackageManager.PERMISSION_GRANTED == it.first }

            callback.onResult(
                grantedPermissions.map { it.second },
                deniedPermissions.map {
                    MultiplePermissionsCallback.DeniedPermissionResult(
                        it.second,
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            it.second
                        )
                    )
                }
            )
        } else {
            // Codes not issued by this class are passed on, so fragment or other requests still
            // get their results.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    interface SinglePermissionCallback {
        /**
         * Called when a permission was either granted at request time, or
         * prior to requesting if it was previously granted
         */
        fun onPermissionGranted()

        /**
         * Called when a permission was denied at request time. This can occur when the user pressed
         * the "deny" button, or if they pressed "never ask again."
         */
        fun onPermissionDenied(neverAskAgainWasChecked: Boolean)

        /**
         * Called when a permissions request was cancelled, meaning we never recieved a response
         * back from the request.
         */
        fun onRequestCancelled()
    }

    fun interface MultiplePermissionsCallback {
        /**
         * Returns a list of granted permissions at request time as well as a list of denied
         * permissions along with whether the user checked "never ask again"
         */
        fun onResult(
            grantedPermissions: List<String>,
            deniedPermissions: List<DeniedPermissionResult>
        )

        /**
         * Represents a permission that was denied at request time. If the user
         * checked "never ask again" during the request, neverAskAgainWasChecked will be true
         */
        data class DeniedPermissionResult(
            val deniedPermission: String,
            val neverAskAgainWasChecked: Boolean
        )
    }
}
