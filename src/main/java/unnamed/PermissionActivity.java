/*
 * Gives activities a permission flow: requestPermission explains a missing permission in a dialog,
 * then asks the system, using the permission's position in the manifest as the request code. The
 * callback is parked in singleRequestCallbacks under that code. onRequestPermissionsResult looks
 * it up, removes it and reports granted, cancelled or denied, marking a denial permanent when no
 * rationale may be shown. Multi-permission callbacks stored in multiRequestCallbacks get lists of
 * granted names and denied results. The manifest index is built lazily, and onDestroy clears it
 * together with the single callbacks.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bravelio.sprk.permissions.PermissionsActivity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

/**
 * Base activity that handles requesting permissions.
 */
public abstract class PermissionActivity extends AppCompatActivity {
    /**
     * Maps each permission name to the string resource that explains it. Both Bluetooth
     * permissions reuse the location text and are added only on API 31 and up. requestPermission
     * reads this map with getValue, which throws for a permission with no entry.
     */
    public static final HashMap PERMISSION_EXPLANATIONS = new HashMap();

    static {
        Integer storageExplanation = com.bravelio.sprk.R.string.storage_permission_explanation;
        PERMISSION_EXPLANATIONS.put("android.permission.CAMERA", com.bravelio.sprk.R.string.camera_permission_explanation);
        Integer locationExplanation = com.bravelio.sprk.R.string.location_permission_explanation;
        PERMISSION_EXPLANATIONS.put("android.permission.ACCESS_FINE_LOCATION", locationExplanation);
        if (Build.VERSION.SDK_INT >= 31) {
            PERMISSION_EXPLANATIONS.put("android.permission.BLUETOOTH_SCAN", locationExplanation);
            PERMISSION_EXPLANATIONS.put("android.permission.BLUETOOTH_CONNECT", locationExplanation);
        }

        PERMISSION_EXPLANATIONS.put("android.permission.RECORD_AUDIO", com.bravelio.sprk.R.string.microphone_permission_explanation);
        PERMISSION_EXPLANATIONS.put("android.permission.READ_EXTERNAL_STORAGE", storageExplanation);
        PERMISSION_EXPLANATIONS.put("android.permission.WRITE_EXTERNAL_STORAGE", storageExplanation);
    }

    /**
     * Maps a manifest permission name to its position, which doubles as the request code;
     * getRequestedPermissions fills it on first use.
     */
    public final HashMap requestedPermissionIndex = new HashMap();
    public final SparseArray singleRequestCallbacks = new SparseArray();
    /**
     * Maps a request code to a multiple-permissions callback, which onRequestPermissionsResult
     * consumes.
     */
    public final SparseArray multiRequestCallbacks = new SparseArray();

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.singleRequestCallbacks.clear();
        this.getRequestedPermissions().clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SparseArray singleCallbacks = this.singleRequestCallbacks;
        if (singleCallbacks.get(requestCode) != null) {
            PermissionsActivity.SinglePermissionCallback callback = (PermissionsActivity.SinglePermissionCallback) singleCallbacks.get(requestCode);
            // The callback is removed before dispatch, so each one fires for only one result.
            singleCallbacks.remove(requestCode);
            // 0 is PackageManager.PERMISSION_GRANTED, and only the first result decides a single
            // request.
            if (grantResults.length != 0 && grantResults[0] == 0) {
                callback.onPermissionGranted();
                return;
            }
            // Empty arrays mean the request was interrupted, so it counts as a cancel, not a
            // denial.
            if (permissions.length == 0) {
                callback.onRequestCancelled();
                return;
            }
            // A false shouldShowRequestPermissionRationale is passed on as true, marking the
            // denial as permanent.
            callback.onPermissionDenied(!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]));
            return;
        }

        SparseArray multiCallbacks = this.multiRequestCallbacks;
        if (multiCallbacks.get(requestCode) != null) {
            PermissionsActivity.MultiplePermissionsCallback callback = (PermissionsActivity.MultiplePermissionsCallback) multiCallbacks.get(requestCode);
            multiCallbacks.remove(requestCode);
            // Results are paired with names only up to the shorter array, so extra entries in
            // either are dropped; for example, 3 names and 2 results give 2 pairs.
            int count = Math.min(grantResults.length, permissions.length);
            ArrayList results = new ArrayList(count);
            for (int index = 0; index < count; index++) {
                Integer grantResult = grantResults[index];
                results.add(new ObjectPair(grantResult, permissions[index]));
            }

            ArrayList grantedResults = new ArrayList();
            ArrayList deniedResults = new ArrayList();
            for (Object result : results) {
                if (((Number) ((ObjectPair) result).first).intValue() == 0) {
                    grantedResults.add(result);
                    continue;
                }
                deniedResults.add(result);
            }

            ArrayList granted = new ArrayList(CollectionsKt.collectionSizeOrDefault(grantedResults, 10));
            for (Object result : grantedResults) {
                granted.add((String) ((ObjectPair) result).second);
            }

            ArrayList denied = new ArrayList(CollectionsKt.collectionSizeOrDefault(deniedResults, 10));
            for (Object result : deniedResults) {
                String permission = (String) ((ObjectPair) result).second;
                // Each denied name gets its own permanent flag from the rationale check, as in the
                // single case.
                boolean isPermanent = !ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                denied.add(new PermissionsActivity.MultiplePermissionsCallback.DeniedPermissionResult(permission, isPermanent));
            }

            callback.onResult(granted, denied);
            return;
        }

        // Codes with no stored callback go to the framework's handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final HashMap getRequestedPermissions() {
        HashMap permissionIndex = this.requestedPermissionIndex;
        // A non-empty map is the cached result. A manifest with no permissions leaves it empty, so
        // the package lookup repeats on every call.
        if (!permissionIndex.isEmpty()) {
            return permissionIndex;
        }

        try {
            // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions with the
            // manifest's uses-permission names.
            String[] requestedPermissions = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 4096).requestedPermissions;
            if (requestedPermissions != null) {
                for (String permission : requestedPermissions) {
                    // Each name gets the map size before insertion, giving 0, 1, 2 in manifest
                    // order. A repeated name is overwritten with the later index; for example, A,
                    // B, A gives A to 2 and B to 1.
                    permissionIndex.put(permission, permissionIndex.size());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Error parsing requested permissions from manifest");
        }

        return permissionIndex;
    }

    public final void requestPermission(String permission, final PermissionsActivity.SinglePermissionCallback callback) {
        // -1 is PackageManager.PERMISSION_DENIED; a granted permission skips the dialog and
        // reports success at once.
        if (ContextCompat.checkSelfPermission(this, permission) == -1) {
            // Only manifest-declared permissions have a request code, so any other permission is
            // logged and its callback is never called.
            if (this.getRequestedPermissions().containsKey(permission)) {
                DialogBuilder dialog = new DialogBuilder(this);
                dialog.setTitleResource(com.bravelio.sprk.R.string.permission_required);
                // The explanation string is formatted with the app name as its argument.
                String body = this.getString(((Number) MapsKt.getValue(PERMISSION_EXPLANATIONS, permission)).intValue(),
                        this.getString(com.bravelio.sprk.R.string.app_name));
                dialog.body = body;
                dialog.setPositiveResource(com.bravelio.sprk.R.string.okay);
                dialog.pendingLayers = (Function0<Unit>) () -> {
                    // The callback is stored before the request so onRequestPermissionsResult can
                    // find it under the permission's request code.
                    int requestCode = ((Number) this.getRequestedPermissions().get(permission)).intValue();
                    this.singleRequestCallbacks.put(requestCode, callback);
                    this.requestPermissionsFor(requestCode, permission);
                    return Unit.INSTANCE;
                };
                dialog.setNegativeResource(com.bravelio.sprk.R.string.cancel);
                dialog.onNeutral = new ClickHandler((Object) callback, (byte) 5);
                dialog.show(this.getSupportFragmentManager());
                return;
            }
            Timber.e("The permission you are requesting must be specified in the manifest (" + permission + ")");
            return;
        }
        callback.onPermissionGranted();
    }

    /**
     * Keeps a BaseActivity's robot service bound while the system request is shown.
     */
    public final void requestPermissionsFor(int requestCode, String... permissions) {
        BaseActivity activity;
        if (this instanceof BaseActivity) {
            activity = (BaseActivity) this;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.keepBound = true;
        }

        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * Shows a dialog telling the user that a permission is required, with buttons for the app settings
     * and for closing.
     *
     * @param messageId The message resource describing the permission that was denied
     */
    public final void showSettingsDialog(int messageId) {
        final DialogBuilder dialog = new DialogBuilder(this);
        dialog.setTitleResource(com.bravelio.sprk.R.string.permission_required);
        dialog.setBodyResource(messageId);
        dialog.setPositiveResource(com.bravelio.sprk.R.string.app_settings);
        dialog.setNegativeResource(com.bravelio.sprk.R.string.close);
        dialog.pendingLayers = new ClickHandler((Object) this, (byte) 6);
        dialog.show(this.getSupportFragmentManager());
    }
}
