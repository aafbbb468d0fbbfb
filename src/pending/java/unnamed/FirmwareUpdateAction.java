/*
 * Runs once a firmware asset has been resolved. It adds the asset, plus a second entry that places
 * the asset's file name under the first file's folder, to the shared file list. It then starts an
 * update on the toy along NORDIC_BIN_PATH and passes a FirmwareUpdateStep that carries the same
 * list and the remaining callbacks for the next stage.
 */
package unnamed;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.enums.FirmwareUpdatePath;

import java.util.ArrayList;

public final class FirmwareUpdateAction implements ResultCallback2 {
    /**
     * The caller's list is mutated in place here, and the next FirmwareUpdateStep receives this
     * same instance.
     */
    public final ArrayList $files;
    public final FirmwareAsset $firstFile;
    public final FirmwareAsset $onCancel;
    public final FirmwareAsset $onComplete;
    public final FirmwareAsset $onError;
    public final FirmwareAsset $onFailure;
    public final boolean $onFinishDelay;
    public final ResultCallback2 $onFinished;
    public final FirmwareAsset $onPause;
    public final FirmwareAsset $onProgress;
    public final FirmwareAsset $onResume;
    public final FirmwareAsset $onRetry;
    public final FirmwareAsset $onSuccess;
    public final FirmwareAsset $onTick;
    public final Toy $toy;

    public FirmwareUpdateAction(ArrayList arrayList, FirmwareAsset firmwareAsset, Toy toy, FirmwareAsset firmwareAsset2, FirmwareAsset firmwareAsset3, boolean z, FirmwareAsset firmwareAsset4, FirmwareAsset firmwareAsset5, FirmwareAsset firmwareAsset6, FirmwareAsset firmwareAsset7, FirmwareAsset firmwareAsset8, FirmwareAsset firmwareAsset9, FirmwareAsset firmwareAsset10, FirmwareAsset firmwareAsset11, ResultCallback2 resultCallback2) {
        this.$files = arrayList;
        this.$firstFile = firmwareAsset;
        this.$toy = toy;
        this.$onSuccess = firmwareAsset2;
        this.$onFailure = firmwareAsset3;
        this.$onFinishDelay = z;
        this.$onProgress = firmwareAsset4;
        this.$onTick = firmwareAsset5;
        this.$onError = firmwareAsset6;
        this.$onCancel = firmwareAsset7;
        this.$onComplete = firmwareAsset8;
        this.$onPause = firmwareAsset9;
        this.$onResume = firmwareAsset10;
        this.$onRetry = firmwareAsset11;
        this.$onFinished = resultCallback2;
    }

    @Override
    public final Object invoke(Object value) {
        FirmwareAsset firmwareAsset = (FirmwareAsset) value;
        // A null asset adds nothing, but the update still starts with whatever the list already
        // holds.
        if (firmwareAsset != null) {
            this.$files.add(firmwareAsset);
            FirmwareAsset firmwareAsset2 = this.$firstFile;
            if (firmwareAsset2 != null) {
                ArrayList arrayList = this.$files;
                // For example, with an empty list, a resolved asset A and a first file in folder
                // F, the list becomes A followed by a new asset made from folder F and A's file
                // name. Without a first file, only A is added.
                arrayList.add(new FirmwareAsset(firmwareAsset2.getFolder(), firmwareAsset.getFileName(), null, null, null, 28, null));
            }
        }
        BundleCompat2.startUpdate(this.$toy, FirmwareUpdatePath.NORDIC_BIN_PATH, this.$onSuccess, this.$onFailure, this.$onFinishDelay, new FirmwareUpdateStep(this.$files, this.$onProgress, this.$onTick, this.$toy, this.$onError, this.$onCancel, this.$onFinishDelay, this.$onComplete, this.$onPause, this.$onResume, this.$onRetry, this.$onFinished));
        // The Unit singleton is returned as the callback's result.
        return UnitValue.INSTANCE;
    }
}
