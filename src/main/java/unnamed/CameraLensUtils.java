/*
 * Finds which lens facings the device's cameras report and picks one of them. getLensFacings fills
 * the shared static list from the camera service on first use and returns that same list on later
 * calls. findLensFacing reads the list and returns either the requested facing or the first cached
 * one.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.Iterator;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.base.SprkApplication;

public abstract class CameraLensUtils {
    /**
     * Shared cache that getLensFacings fills and nothing here clears; it stays empty when no
     * camera reports a facing, so later calls query again.
     */
    public static final ArrayList<Integer> lensFacings = new ArrayList<>();

    /**
     * Returns facing if some camera reports it, else the first cached facing. Returns null when
     * getLensFacings finds no facing.
     */
    public static Integer findLensFacing(int facing) {
        // This call fills the cache on demand, so it can trigger the camera query.
        if (getLensFacings().isEmpty()) return null;

        Object match;
        // Linear search for the first entry equal to facing; match ends as null when no entry is
        // equal.
        Iterator<Integer> it = getLensFacings().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((Number) match).intValue() == facing) {
                break;
            }
        }

        Integer result = (Integer) match;
        if (result != null) {
            facing = result.intValue();
        } else {
            // Fallback when there is no match. Example: asking for 0 with the cache [1, 2] finds
            // nothing and returns 1.
            ArrayList<Integer> arrayList = lensFacings;
            facing = ((Number) CollectionsKt.first(arrayList)).intValue();
        }

        return Integer.valueOf(facing);
    }

    public static ArrayList<Integer> getLensFacings() {
        // Only an empty cache triggers the query, so facings are read once unless none were found.
        if (lensFacings.isEmpty()) {
            try {
                Object systemService = SprkApplication.getInstance().getSystemService(Context.CAMERA_SERVICE);
                // With no camera service the list stays empty instead of throwing.
                CameraManager cameraManager = (systemService instanceof CameraManager ? (CameraManager) systemService : null);
                if (cameraManager != null) {
                    for (String cameraId : cameraManager.getCameraIdList()) {
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                        Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        // Cameras without a reported facing are skipped; duplicates are kept, one
                        // entry per camera.
                        if (lensFacing != null) {
                            lensFacings.add(lensFacing);
                        }
                    }
                }
            } catch (CameraAccessException e) {
                // Facings added before the access error stay in the cache.
                Timber.e(e, "Error in getSupportedCameraLenses");
            }
        }
        return lensFacings;
    }
}
