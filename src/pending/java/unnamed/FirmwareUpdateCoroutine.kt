package unnamed

import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import com.bravelio.sprk.base.SprkApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.viewmodels.ProfileViewModel

object FirmwareUpdateCoroutine {

    suspend fun sendEvent(type: String, address: String, id: String, params: String?, context: String?): Any? {
        return AccountManager.sendEvent(SprkApplication.getInstance(), type, address, id, params, context)
    }

    suspend fun sendFirmwareEvent(viewModel: ProfileViewModel, id: String, message: String, path: String) {
        val state = viewModel.state
        state.setValue(AccountManager.sendFirmwareEvent(SprkApplication.getInstance(), id, message, path))
    }

    suspend fun runWhileStarted(lifecycle: ObservableLifecycle, scope: CoroutineScope, block: SuspendFunction) {
        // A destroyed lifecycle never delivers another start, so nothing is registered.
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return
        }

        // Ref holders let the finally block reach the job and observer created inside the suspend
        // lambda.
        val launcherJob = Ref.ObjectRef<CancellableJob?>()
        val lifecycleObserver = Ref.ObjectRef<LifecycleObserver?>()
        try {
            // Suspends until the continuation handed to the observer is resumed or this coroutine
            // is cancelled.
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = LifecycleEvent2.ON_START
                val stopEvent = LifecycleEvent2.ON_STOP

                val guard = ObserverFactory.create()

                val observer = LifecycleJobObserver(
                        startEvent,
                        launcherJob,
                        scope,
                        stopEvent,
                        continuation,
                        guard,
                        block
                )

                lifecycleObserver.element = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            launcherJob.element?.cancel(null)
            lifecycleObserver.element?.let { lifecycle.removeObserver(it) }
        }
    }

    suspend fun selectFirmwareAsset(toy: Toy,
                                    type: FirmwareUpdatePath,
                                    asset: FirmwareAsset,
                                    force: Boolean,
                                    runnable: ResultCallback2,
                                    lastAsset: FirmwareAsset?) {

        val robotId = toy.firmwareName
        val firmwareId = FirmwareUpdateCoroutine.getFirmwareId(ToyExt.getToyModel(toy), type)

        val version = AnimationLibraryVersion(
                asset.parseVersion(false).major,
                asset.parseVersion(false).minor,
                asset.parseVersion(false).patch)

        // Without a firmware name or firmware id, verification is treated as passed with no path,
        // which makes the selection fall back to the given asset.
        val verificationResult = if (robotId == null || firmwareId == null) {
            AnimationVerificationResult(true, null, version, null, null, false)
        } else {
            ViewFinder.verify(robotId, firmwareId, version, true)
        }

        // The verified path is used only when verification passed and both path and asset are
        // present.
        val selection = if (!verificationResult.isVerified || verificationResult.path == null || verificationResult.asset == null) {
            asset
        } else {
            FirmwareAsset(type, verificationResult.path.toString())
        }

        // Forcing skips every version comparison and reports the selection as is.
        if (force) {
            runnable.onResult(selection)
            return
        }

        if (lastAsset != null) {
            // A selection newer than the last asset is reported at once.
            if (selection.parseVersion(!verificationResult.isPending).compareTo(lastAsset.parseVersion(false)) > 0) {
                runnable.onResult(selection)
                return
            }
            // When only the parseVersion(false) reading is newer, the pending flag is raised but
            // no asset is reported.
            if (selection.parseVersion(true).compareTo(lastAsset.parseVersion(false)) <= 0 && selection.parseVersion(false).compareTo(lastAsset.parseVersion(false)) > 0) {
                ToyConnectionState.pending = true
            }
        }

        // Null means no asset was selected.
        runnable.onResult(null)
    }

    // OTA firmware id for the toy model and update path, null when none applies
    private fun getFirmwareId(model: RobotType, type: FirmwareUpdatePath): String? {
        return when (model) {
            RobotType.BRAVELIO -> "mainapp_ota"
            RobotType.OLLIE -> "mainapp_ota"
            RobotType.BB8 -> "mainapp_ota"
            RobotType.SPRK2 -> "mainapp_ota"
            RobotType.MINI -> "nordic_mainapp_ota"
            // These models pick the id by update path, and any other path yields null.
            RobotType.R2D2, RobotType.R2Q5, RobotType.BB9E, RobotType.BOLT, RobotType.BOLT_PLUS, RobotType.RVR -> when (type) {
                FirmwareUpdatePath.ST_BIN_PATH, FirmwareUpdatePath.ST_METADATA_PATH -> "st_mainapp_ota"
                FirmwareUpdatePath.NORDIC_BIN_PATH, FirmwareUpdatePath.NORDIC_METADATA_PATH -> "nordic_mainapp_ota"
                FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH -> "boltplus-nordic-mainapp"
                else -> null
            }
            else -> null
        }
    }
}
