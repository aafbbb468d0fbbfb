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

/**
 * The edit-account submit (ProfileSubmitClickListener): sends the changed username, first name and last name (null when
 * unchanged) and posts the server's answer to the view model's state.
 */
class FirmwareUpdateCoroutine(
    @JvmField val viewModel: ProfileViewModel,
    @JvmField val id: String?,
    @JvmField val message: String?,
    @JvmField val path: String?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = sendFirmwareEvent(viewModel, id, message, path)

    suspend fun sendFirmwareEvent(viewModel: ProfileViewModel, id: String?, message: String?, path: String?) {
        val state = viewModel.state
        // The submit hands over the username, first name and last name in that order.
        state.postValue(AccountManager.INSTANCE.updateProfile(SprkApplication.instance, message, path, id))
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
