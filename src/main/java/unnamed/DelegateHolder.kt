package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.ui.landing.HomeLandingFragment
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.ui.robots.DriveFragment
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.widget.TextViewAutoLinkListener
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException
import org.json.JSONObject
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.robot.RobotType

/**
 * Routes each callback to the object held in target, cast to the type that method needs; calling a
 * method while target holds another type throws ClassCastException.
 */
class DelegateHolder :
    TextViewAutoLinkListener {

    @JvmField
    val kind: Byte

    /**
     * Mutable, so the receiver can be swapped after construction; a null target makes every method
     * fail at its cast.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    companion object {
        /**
         * Volatile, so a write on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: DelegateHolder? = null

        /**
         * Builds a JSON string such as {"name":"tap","parameters":{"count":1}} from an event name
         * and a bundle; an empty bundle gives an empty parameters object.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, name: String): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                // org.json drops a key whose value is null and throws JSONException for NaN or
                // infinite numbers.
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }

    fun onHideAction() {
        // A null binding means there is no view to change, so the button is left untouched.
        val binding = (target as HomeLandingFragment).binding
        if (binding != null) {
            (binding.homeLandingGoogleSignIn as AppCompatButton).visibility = 8
        }
    }

    fun onDriveScreenShown() {
        val drive = target as DriveFragment
        val properties = HashMap<String, String>()
        properties["type"] = "drive screen"
        val application: SprkApplication = SprkApplication.instance
        AnalyticsService.track(AnalyticsEvent(application, "page driving viewed", properties))
        // Reapplies the stored reversed state once the screen is shown.
        drive.updateReverse(drive.reversed)
    }

    fun onJoystickMoved(magnitude: Double, angle: Double) {
        val drive = target as DriveFragment
        // While input is locked, every joystick move is ignored.
        if (!drive.inputLocked) {
            if (RobotManager.robotType != RobotType.RVR) {
                // Without the reverse toggle, non-RVR robots are not driven at all; the toggle's
                // inverted check state sets the direction.
                val toggle: CompoundButton = drive.reverseToggle ?: return
                drive.reversed = !toggle.isChecked
                drive.drive(magnitude, angle, drive.reversed)
                return
            }
            // The angle arrives in degrees. For example, angle 90 with magnitude 0.5 gives forward
            // ≈ 0 and sideways 0.5, so turnSpeed is -0.25.
            val radians = angle * 3.141592653589793 / 180.0
            // Clamping keeps each squared component within -1 to 1.
            val bounded = magnitude.coerceIn(-1.0, 1.0)
            val forward = Math.cos(radians) * bounded
            val sideways = Math.sin(radians) * bounded
            // Square each component while keeping its sign
            val forwardSign = Math.signum(forward)
            drive.linearSpeed = (Math.pow(forward, 2.0) * forwardSign).toFloat()
            // The turn sign is negated, so a positive sideways push gives a negative turn value.
            val turnSign = -Math.signum(sideways)
            drive.turnSpeed = (Math.pow(sideways, 2.0) * turnSign).toFloat()
            drive.driveDirty = true
            val driver = drive.getRobotControl()
            if (driver != null) {
                // The turn value is passed first and the linear value second; with no robot
                // control the speeds are stored but not sent.
                driver.setRcDriveSpeedAndRotationRate(drive.turnSpeed, drive.linearSpeed)
            }
        }
    }

    fun onDriveReleased() {
        (target as DriveFragment).stopDriving()
    }

    fun onShowAction() {
        val binding = (target as HomeLandingFragment).binding
        if (binding != null) {
            (binding.homeLandingGoogleSignIn as AppCompatButton).visibility = 0
        }
    }

    fun onDialogClosed(dialog: AlertDialog) {
        // Restores the sign-in button just as onShowAction does; the dialog itself is not used.
        val binding = (target as HomeLandingFragment).binding
        if (binding != null) {
            (binding.homeLandingGoogleSignIn as AppCompatButton).visibility = 0
        }
    }

    // Kind 16: a link tapped in a lesson description (HtmlTextBinder) opens like the description holder's links.
    override fun requestNavigateToLink(link: String) {
        (target as HtmlTextBinder).textView.context.openLink(link = link)
    }

}
