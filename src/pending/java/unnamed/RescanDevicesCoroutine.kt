/*
 * Runs one of two suspend steps against a ScanRobotsFragment, chosen by kind. Zero clears the
 * discovered robots and puts the views into their empty state. Any other value waits a second,
 * marks the fragment initialized and fills its adapter from the discovered robots.
 */
package unnamed

import android.widget.Button
import android.view.View
import com.bravelio.sprk.R
import kotlinx.coroutines.delay
import timber.log.Timber
import com.bravelio.sprk.robot.RobotType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RescanDevicesCoroutine(
    private val fragment: ScanRobotsFragment, completion: Continuation<*>?, private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = if (kind.toInt() == 0) runRescan() else runSetLoading()

    suspend fun runRescan() {
        Timber.d("RobotScanningFragment rescan devices")
        // The BLE empty view is shown for robot types that use BLE, the classic one otherwise, and
        // the list is hidden, so only the empty state is visible.
        fragment.discoveredRobots.clear()
        (if (fragment.getRobotType().usesBLE()) fragment.leEmptyView else fragment.classicEmptyView)
            ?.visibility = View.VISIBLE
        fragment.robotRecyclerView?.visibility = View.GONE
        // The scan title stays visible only when the robot type is BOLT_PLUS.
        fragment.scanTitleView?.visibility =
            if (fragment.getRobotType() != RobotType.BOLT_PLUS) View.GONE else View.VISIBLE
        val reScanDevice = fragment.view?.findViewById<Button>(R.id.reScanDevice)
        reScanDevice?.visibility = View.GONE
        delay(1000L)
    }

    suspend fun runSetLoading() {
        delay(1000L)
        fragment.initialized = true
        // toList hands the adapter a new list, so later changes to discoveredRobots do not reach
        // it until the next setItems.
        fragment.getRobotAdapter().setItems(
            fragment.discoveredRobots.toList()
        )
        fragment.updateEmptyViews()
    }
}
