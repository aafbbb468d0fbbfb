/*
 * Receives robot fault and protection callbacks in one shared object, turns them into a single
 * LiveData warning state, and records notable events with analytics. Efuse, motor stall, motor
 * fault and thermal callbacks post a RobotWarning when their data reports a problem. The enable
 * responses only track analytics, and only when a non-null status is unsuccessful. Both thermal
 * callbacks copy their args into a ThermalProtectionResponse and share one handler that picks the
 * worse motor state. Display protection changes never touch the warning state and are sent as
 * local broadcasts instead. The state keeps its last posted value until clearWarning posts NONE.
 */
package com.bravelio.sprk.robot

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums.ThermalProtectionStatus
import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListener
import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListenerArgs
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorFaultNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorStallNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableEfuseResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorThermalProtectionStatusNotifyListenerArgs
import com.bravelio.sprk.base.BaseConstants
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService

import timber.log.Timber

/**
 * Singleton that listens for robot notifications that may cause the apis to not function
 * correctly.
 */
object RobotWarningListener : HasEfuseFaultOccurredNotifyListener,
        HasGetEfuseFaultStatusResponseListener,
        HasEnableEfuseResponseListener,
        HasMotorStallNotifyListener,
        HasEnableMotorStallNotifyResponseListener,
        HasMotorFaultNotifyListener,
        HasEnableMotorFaultNotifyResponseListener,
        HasGetMotorFaultStateResponseListener,
        HasMotorThermalProtectionStatusNotifyListener,
        HasEnableMotorThermalProtectionStatusNotifyResponseListener,
        HasGetMotorThermalProtectionStatusResponseListener,
        HasDisplayProtectionChangedAsyncListener {

    /**
     * Backing store for the warning. Every write uses postValue, so posting works from any thread,
     * but if several posts land before the main thread runs, only the last one reaches observers.
     */
    private val mutableWarningState = MutableLiveData<RobotWarning>()
    /**
     * Read-only view for observers. It holds null until the first post, and afterwards hands the
     * latest warning to each new observer.
     */
    val getWarningState: LiveData<RobotWarning> = mutableWarningState

    override fun efuseFaultOccurredNotify(responseStatus: HasResponseStatus?, efuseFaultOccurredNotifyListenerArgs: HasEfuseFaultOccurredNotifyListenerArgs?) {
        Timber.d("efuseFaultOccurredNotify: ${responseStatus?.status}")

        // Every efuse notification counts as a fault; neither the status nor the args are checked
        // before EFUSE is tracked and posted.
        AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "efuse fault occurred"))
        mutableWarningState.postValue(RobotWarning(RobotWarningState.EFUSE))
    }

    /**
     * Reply to an efuse status query; unlike the notification above, it inspects the args before
     * posting.
     */
    override fun getEfuseFaultStatusResponse(responseStatus: HasResponseStatus?, getEfuseFaultStatusResponseListenerArgs: HasGetEfuseFaultStatusResponseListenerArgs?) {
        Timber.d("getEfuseFaultStatusResponse: ${responseStatus?.status}")

        // Only an explicit zero flag suppresses the warning. Args with any nonzero isFaultPresent,
        // or null args, fall through and post EFUSE: a flag of 1 tracks and posts, a flag of 0
        // returns silently.
        if (getEfuseFaultStatusResponseListenerArgs != null && getEfuseFaultStatusResponseListenerArgs.isFaultPresent.toInt() == 0) {
            return
        }

        AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "efuse status tripped"))
        mutableWarningState.postValue(RobotWarning(RobotWarningState.EFUSE))
    }

    override fun enableEfuseResponse(responseStatus: HasResponseStatus?) {
        Timber.d("enableEfuseResponse: ${responseStatus?.status}")
        // A null status is ignored, and a failed enable only reaches analytics; it never changes
        // the warning state.
        if (responseStatus != null && !responseStatus.isSuccessful) {
            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "efuse enabled command failed"))
        }
    }

    override fun motorStallNotify(status: HasResponseStatus?, triggeredArgs: HasMotorStallNotifyListenerArgs?) {
        Timber.d("motorStallNotify: ${status?.status}")
        // Null args or a false isTriggered leave the state unchanged, so a cleared stall does not
        // post NONE; only clearWarning resets it.
        if (triggeredArgs != null && triggeredArgs.isTriggered) {
            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "motor stall occurred"))
            mutableWarningState.postValue(RobotWarning(RobotWarningState.STALL))
        }
    }

    override fun enableMotorStallNotifyResponse(status: HasResponseStatus?) {
        Timber.d("enableMotorStallNotifyResponse: ${status?.status}")
        // Same pattern as the efuse enable: a failure is logged and tracked but never posted as a
        // warning.
        if (status != null && !status.isSuccessful) {
            Timber.w("enableMotorStallNotifyResponse failed")
            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "enable motor stall notify failed"))
        }
    }

    override fun motorFaultNotify(status: HasResponseStatus?, isMotorFaultNotifyListenerArgs: HasMotorFaultNotifyListenerArgs?) {
        Timber.d("motorFaultNotify: ${status?.status}")
        // This notification and the fault-state query below both post FAULT when isFault is set,
        // so a pushed report and a polled answer end in the same state.
        if (isMotorFaultNotifyListenerArgs != null && isMotorFaultNotifyListenerArgs.isFault) {
            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "motor fault occurred"))
            mutableWarningState.postValue(RobotWarning(RobotWarningState.FAULT))
        }
    }

    override fun enableMotorFaultNotifyResponse(status: HasResponseStatus?) {
        Timber.d("enableMotorFaultNotifyResponse: ${status?.status}")
        if (status != null && !status.isSuccessful) {
            Timber.w("enableMotorFaultNotifyResponse failed")
            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance,"enable motor fault notify failed"))
        }
    }

    override fun getMotorFaultStateResponse(responseStatus: HasResponseStatus?, motorFaultStateResponseArgs: HasGetMotorFaultStateResponseListenerArgs?) {
        Timber.d("getMotorFaultStateResponse: ${responseStatus?.status}")
        // A false isFault posts nothing, and null args are ignored here, unlike the efuse query
        // where null args still post.
        if (motorFaultStateResponseArgs != null && motorFaultStateResponseArgs.isFault) {
            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance,"motor fault status tripped"))
            mutableWarningState.postValue(RobotWarning(RobotWarningState.FAULT))
        }
    }

    override fun enableMotorThermalProtectionStatusNotifyResponse(status: HasResponseStatus?) {
        Timber.d("enableMotorThermalProtectionStatusNotifyResponse: ${status?.status}")
        if (status != null && !status.isSuccessful) {
            Timber.w("enableMotorThermalProtectionStatusNotifyResponse failed")
            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance,"enable motor thermal notify failed"))
        }
    }

    override fun motorThermalProtectionStatusNotify(responseStatus: HasResponseStatus?, listenerArgs: HasMotorThermalProtectionStatusNotifyListenerArgs?) {

        Timber.d("motorThermalProtectionStatusNotify: ${responseStatus?.status}")
        // Null args end the callback without posting or tracking anything.
        if (listenerArgs == null) { return }
        // Copies the four values into a ThermalProtectionResponse so both thermal callbacks, whose
        // args have different types, can share one handler.
        handleThermalProtectionResponse(ThermalProtectionResponse(
                listenerArgs.leftMotorStatus,
                listenerArgs.leftMotorTemperature,
                listenerArgs.rightMotorStatus,
                listenerArgs.rightMotorTemperature))
    }

    /**
     * Polled counterpart of the thermal notification above; the null check, conversion and
     * handling are the same.
     */
    override fun getMotorThermalProtectionStatusResponse(responseStatus: HasResponseStatus?, listenerArgs: HasGetMotorThermalProtectionStatusResponseListenerArgs?) {

        Timber.d("getMotorThermalProtectionStatusResponse: ${responseStatus?.status}")
        if (listenerArgs == null) { return }
        handleThermalProtectionResponse(ThermalProtectionResponse(
                listenerArgs.leftMotorStatus,
                listenerArgs.leftMotorTemperature,
                listenerArgs.rightMotorStatus,
                listenerArgs.rightMotorTemperature))
    }

    /**
     * Maps the combined motor state to a warning. WARN posts THERMAL_WARNING, CRITICAL posts
     * THERMAL_CRITICAL, and OK or any other state posts and tracks nothing.
     */
    private fun handleThermalProtectionResponse(response: ThermalProtectionResponse) {
        // The parameters are built before the state is known, so they are discarded when neither
        // motor is in warning or critical. All four values are sent as strings.
        val eventParams = HashMap<String, String>().apply {
            put("left motor status", response.leftMotorStatus.toString())
            put("right motor status", response.rightMotorStatus.toString())
            put("left motor temperature", response.leftMotorTemperature.toString())
            put("right motor temperature", response.rightMotorTemperature.toString())
        }
        // Example: left WARN with right CRITICAL resolves to CRITICAL, so only THERMAL_CRITICAL is
        // posted and tracked; left OK with right WARN posts THERMAL_WARNING.
        when (motorThermalState(response)) {
            ThermalProtectionStatus.WARN -> {
                mutableWarningState.postValue(RobotWarning(RobotWarningState.THERMAL_WARNING))
                AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "motor thermal warning occurred", eventParams))
            }
            ThermalProtectionStatus.CRITICAL -> {
                mutableWarningState.postValue(RobotWarning(RobotWarningState.THERMAL_CRITICAL))
                AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "motor thermal critical occurred", eventParams))
            }
            else -> {}
        }
    }

    // The worse of the two motor states wins: CRITICAL before WARN before OK.
    private fun motorThermalState(response: ThermalProtectionResponse) = when {
        response.leftMotorStatus == ThermalProtectionStatus.CRITICAL
                || response.rightMotorStatus == ThermalProtectionStatus.CRITICAL -> ThermalProtectionStatus.CRITICAL

        // Only reached when neither motor is CRITICAL, so one WARN is enough whatever the other
        // motor reports.
        response.leftMotorStatus == ThermalProtectionStatus.WARN
                || response.rightMotorStatus == ThermalProtectionStatus.WARN -> ThermalProtectionStatus.WARN

        else -> ThermalProtectionStatus.OK
    }

   /**
    * Display protection never changes the RobotWarning state. Warning and critical statuses are
    * sent as a local broadcast instead, while OK and unknown statuses are only logged.
    */
   override fun displayProtectionChangedAsync(responseStatus: HasResponseStatus?, listenerArgs: HasDisplayProtectionChangedAsyncListenerArgs?) {
       listenerArgs?.let {
           when (it.protectionStatus) {
               DisplayEnums.ProtectionStatuses.PROTECTION_STATUS_OK -> Timber.d("Display Protection Status: OK")
               DisplayEnums.ProtectionStatuses.PROTECTION_STATUS_WARNING -> {
                   Timber.d("Display Protection Status: Warning")
                   // Both broadcasting branches build the same intent and carry the status under
                   // the extra key, so receivers can tell warning from critical.
                   val statusIntent = Intent(BaseConstants.INTENT_DISPLAY_PROTECTION_CHANGED)
                   statusIntent.putExtra("key-protection_changed-status", it.protectionStatus)
                   // LocalBroadcastManager delivers only to receivers registered within this app's
                   // process.
                   LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(statusIntent)
               }
               DisplayEnums.ProtectionStatuses.PROTECTION_STATUS_CRITICAL -> {
                   Timber.d("Display Protection Status: Critical")
                   val statusIntent = Intent(BaseConstants.INTENT_DISPLAY_PROTECTION_CHANGED)
                   statusIntent.putExtra("key-protection_changed-status", it.protectionStatus)
                   LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(statusIntent)
               }
               else -> {
                   Timber.d("Display Protection Status: Unknown")
               }
           }

       } ?: Timber.d("Display Protection Changed Async Args is null")

    }

    /**
     * Posting NONE is the only way the state leaves a fault, because no callback here resets it;
     * the warning stays set until this is called.
     */
    fun clearWarning() {
        mutableWarningState.postValue(RobotWarning(RobotWarningState.NONE))
    }
}
