/*
 * Receives the robot's protection callbacks for efuse, motor stall, motor fault, motor thermal and
 * display status. Fault notifications and status responses are logged with Timber and tracked as
 * an AnalyticsEvent. When a fault is reported, they are also posted to the static eventBus as a
 * ProtectionEventMessage carrying a RobotWarningState. Thermal notifications and thermal query
 * responses both go through handleThermalStatus, which reduces the two motors to the most severe
 * status. Responses to enable requests only log and track failures, and display protection is sent
 * as a local broadcast instead of on the event bus.
 */
package unnamed;

import android.content.Intent;

import com.bravelio.android.convenience.HasResponseStatus;
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorFaultNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorStallNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableEfuseResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorThermalProtectionStatusNotifyListenerArgs;

import java.util.HashMap;

import com.bravelio.sprk.robot.RobotWarningState;
import timber.log.Timber;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
/**
 * Handles motor, efuse and display protection events from the robot.
 *
 * The events are reported to analytics and posted as protection events on the event bus.
 */
final public class MotorProtectionListener implements
    HasEfuseFaultOccurredNotifyListener,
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

    HasDisplayProtectionChangedAsyncListener
{
  /**
   * Shared instance; the class has no instance fields, so any instance behaves the same and all
   * output goes through static state.
   */
  public final static MotorProtectionListener INSTANCE = new MotorProtectionListener();

  /**
   * Every post in this class goes to eventBus, and defaultEventBus holds the same object, so
   * subscribers reached through either field see the same messages.
   */
  public static final MutableEventBus eventBus = new MutableEventBus();
  public static final MutableEventBus defaultEventBus = eventBus;

  @Override
  public void getMotorFaultStateResponse(HasResponseStatus response, HasGetMotorFaultStateResponseListenerArgs args) {
    // A null response is logged as null and does not stop processing.
    Timber.i("getMotorFaultStateResponse: " + ((response != null) ? response.getStatus() : null));
    // FAULT is posted only when args is present and isFault is true. The analytics name differs
    // from the one in motorFaultNotify, so the two sources of the same FAULT can be told apart in
    // tracking.
    if ((args != null) && (args.getIsFault())) {
      AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"motor fault status tripped", null));
      eventBus.post(new ProtectionEventMessage(RobotWarningState.FAULT));
    }
  }

  @Override
  public void motorThermalProtectionStatusNotify(HasResponseStatus response, HasMotorThermalProtectionStatusNotifyListenerArgs asyncArgs) {
    Timber.i("motorThermalProtectionStatusNotify: " + ((response != null) ? response.getStatus() : null));
    // A null asyncArgs only logs. Both motors' temperatures and statuses are copied into one
    // ThermalProtectionResponse, so this notification and the query response below share the same
    // handling.
    if (asyncArgs != null) {
      SensorEnums.ThermalProtectionStatus leftMotorStatus = asyncArgs.getLeftMotorStatus();
      float leftMotorTemperature = asyncArgs.getLeftMotorTemperature();
      SensorEnums.ThermalProtectionStatus rightMotorStatus = asyncArgs.getRightMotorStatus();
      float rightMotorTemperature = asyncArgs.getRightMotorTemperature();
      handleThermalStatus(new ThermalProtectionResponse(leftMotorTemperature, leftMotorStatus, rightMotorTemperature, rightMotorStatus));
    }
  }

  @Override
  public void getMotorThermalProtectionStatusResponse(HasResponseStatus response, HasGetMotorThermalProtectionStatusResponseListenerArgs args) {
    Timber.i("getMotorThermalProtectionStatusResponse: " + ((response != null) ? response.getStatus() : null));
    // Same unpacking as motorThermalProtectionStatusNotify, fed from the query response instead of
    // an asynchronous notification.
    if (args != null) {
      SensorEnums.ThermalProtectionStatus leftMotorStatus = args.getLeftMotorStatus();
      float leftMotorTemperature = args.getLeftMotorTemperature();
      SensorEnums.ThermalProtectionStatus rightMotorStatus = args.getRightMotorStatus();
      float rightMotorTemperature = args.getRightMotorTemperature();
      handleThermalStatus(new ThermalProtectionResponse(leftMotorTemperature, leftMotorStatus, rightMotorTemperature, rightMotorStatus));
    }
  }

  /**
   * Both statuses must be non-null, since toString is called on them to build the analytics
   * properties. Posting and tracking depend only on the more severe of the two statuses; the
   * temperatures are only reported as properties.
   */
  public static void handleThermalStatus(ThermalProtectionResponse status) {

    // The properties map is built before the severity is known and is sent with either thermal
    // event.
    HashMap<java.lang.String, java.lang.String> props = new HashMap();
    props.put("left motor status", status.leftMotorStatus.toString());
    props.put("right motor status", status.rightMotorStatus.toString());
    props.put("left motor temperature", String.valueOf(status.leftMotorTemperature));
    props.put("right motor temperature", String.valueOf(status.rightMotorTemperature));

    // Severity is found by testing CRITICAL first, then WARN, falling back to OK. Example: left
    // WARN and right CRITICAL give CRITICAL, left OK and right WARN give WARN, and left OK and
    // right OK give OK.
    SensorEnums.ThermalProtectionStatus mostSevereStatus = SensorEnums.ThermalProtectionStatus.CRITICAL;
    if ((status.leftMotorStatus == mostSevereStatus) || (status.rightMotorStatus == mostSevereStatus)) {
    } else {
      mostSevereStatus = SensorEnums.ThermalProtectionStatus.WARN;
      if ((status.leftMotorStatus == mostSevereStatus) || (status.rightMotorStatus == mostSevereStatus)) {
      } else {
        mostSevereStatus = SensorEnums.ThermalProtectionStatus.OK;
      }
    }

    // OK has no case here, so a reading with neither side at WARN or CRITICAL posts and tracks
    // nothing. WARN and CRITICAL each post their own RobotWarningState before tracking.
    switch (mostSevereStatus) {
      case WARN:
        eventBus.post(new ProtectionEventMessage(RobotWarningState.THERMAL_WARNING));
        AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"motor thermal warning occurred", props));
        break;
      case CRITICAL:
        eventBus.post(new ProtectionEventMessage(RobotWarningState.THERMAL_CRITICAL));
        AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"motor thermal critical occurred", props));
        break;
    }
  }

  @Override
  public void motorFaultNotify(HasResponseStatus response, HasMotorFaultNotifyListenerArgs asyncArgs) {
    Timber.i("motorFaultNotify: " + ((response != null) ? response.getStatus() : null));
    // Posts FAULT only for a present asyncArgs whose isFault is true; otherwise only the log line
    // is written.
    if ((asyncArgs != null) && (asyncArgs.getIsFault())) {
      AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"motor fault occurred", null));
      eventBus.post(new ProtectionEventMessage(RobotWarningState.FAULT));
    }
  }

  @Override
  public void enableMotorThermalProtectionStatusNotifyResponse(HasResponseStatus response) {
    Timber.i("enableMotorThermalProtectionStatusNotifyResponse: " + ((response != null) ? response.getStatus() : null));
    // A null response counts as no failure, and only a non-null, unsuccessful response logs a
    // warning and tracks the failure. Success triggers nothing beyond the info log.
    if ((response != null) && !response.getIsSuccessful()) {
      Timber.w("enableMotorThermalProtectionStatusNotifyResponse failed");
      AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"enable motor thermal notify failed", null));
    }
  }

  @Override
  public void enableMotorFaultNotifyResponse(HasResponseStatus response) {
    Timber.i("enableMotorFaultNotifyResponse: " + ((response != null) ? response.getStatus() : null));
    // Same failure rule as the thermal enable response, with its own analytics event name.
    if ((response != null) && !response.getIsSuccessful()) {
      Timber.w("enableMotorFaultNotifyResponse failed");
      AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"enable motor fault notify failed", null));
    }
  }

  @Override
  public void motorStallNotify(HasResponseStatus response, HasMotorStallNotifyListenerArgs asyncArgs) {
    Timber.i("motorStallNotify: " + ((response != null) ? response.getStatus() : null));
    // A stall is reported only when asyncArgs is present and getIsTriggered is true; that tracks
    // the stall and then posts STALL.
    if ((asyncArgs != null) && (asyncArgs.getIsTriggered())) {
      AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"motor stall occurred", null));

      eventBus.post(new ProtectionEventMessage(RobotWarningState.STALL));

    }
  }

  @Override
  public void enableMotorStallNotifyResponse(HasResponseStatus response) {
    Timber.i("enableMotorStallNotifyResponse: " + ((response != null) ? response.getStatus() : null));
    // Same failure rule as the other enable responses.
    if ((response != null) && !response.getIsSuccessful()) {
      Timber.w("enableMotorStallNotifyResponse failed");
      AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"enable motor stall notify failed", null));
    }
  }

  @Override
  public void getEfuseFaultStatusResponse(HasResponseStatus response, HasGetEfuseFaultStatusResponseListenerArgs args) {
    Timber.i("getEfuseFaultStatusResponse: " + ((response != null) ? response.getStatus() : null));

    // The only early return is a non-null args whose getIsFaultPresent is 0. Any other value, and
    // also a null args, tracks the trip and posts EFUSE. Example: getIsFaultPresent 1 posts EFUSE,
    // while 0 returns.
    if ((args != null) && (args.getIsFaultPresent()==0)) {
      return;
    }

    AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"efuse status tripped", null));

    eventBus.post(new ProtectionEventMessage(RobotWarningState.EFUSE));
  }

  @Override
  public void enableEfuseResponse(HasResponseStatus response) {
    Timber.i("enableEfuseResponse: " + ((response != null) ? response.getStatus() : null));
    // Failure is only tracked here, with no warning log, unlike the motor enable responses; a null
    // response counts as no failure.
    if ((response != null) && !response.getIsSuccessful()) {
      AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"efuse enabled command failed", null));
    }
  }

  @Override
  public void efuseFaultOccurredNotify(HasResponseStatus response, HasEfuseFaultOccurredNotifyListenerArgs asyncArgs) {
    Timber.i("efuseFaultOccurredNotify: " + ((response != null) ? response.getStatus() : null));

    // asyncArgs is not examined, so every call tracks an efuse fault and posts EFUSE.
    AnalyticsService.track(new AnalyticsEvent(SprkApplication.getInstance(),"efuse fault occurred", null));

    eventBus.post(new ProtectionEventMessage(RobotWarningState.EFUSE));
  }

  /**
   * Handle when display protection triggers
   */
  @Override
  public void displayProtectionChangedAsync(HasResponseStatus asyncBase, HasDisplayProtectionChangedAsyncListenerArgs asyncArgs) {
    // Display protection is driven by a status rather than a fault flag. A null asyncArgs skips to
    // the final log line, and a null status logs Unknown.
    if (asyncArgs != null) {
      DisplayEnums.ProtectionStatuses status = asyncArgs.getProtectionStatus();
      if (status != null) {
        // OK only logs. WARNING and CRITICAL each send a PROTECTION_CHANGED intent through
        // LocalBroadcastManager, with the status enum in the extra
        // "key-protection_changed-status", so only receivers registered in this process get it and
        // nothing goes to eventBus. Any other value logs Unknown.
        switch (status) {
          case OK:
            Timber.i("Display Protection Status: OK");
            break;
          case WARNING:
            Timber.i("Display Protection Status: Warning");
            Intent intent = new Intent(ProtectionIntents.PROTECTION_CHANGED);
            intent.putExtra("key-protection_changed-status", asyncArgs.getProtectionStatus());
            LocalBroadcastManager.getInstance(SprkApplication.getInstance()).sendBroadcast(intent);
            break;
          case CRITICAL:
            Timber.i("Display Protection Status: Critical");
            Intent criticalIntent = new Intent(ProtectionIntents.PROTECTION_CHANGED);
            criticalIntent.putExtra("key-protection_changed-status", asyncArgs.getProtectionStatus());
            LocalBroadcastManager.getInstance(SprkApplication.getInstance()).sendBroadcast(criticalIntent);
            break;
          default:
            Timber.i("Display Protection Status: Unknown");
            break;
        }
        // Returning here keeps the null-args log below from running when asyncArgs was present.
        return;
      } else  {
        Timber.i("Display Protection Status: Unknown");
        return;
      }
    }
    Timber.i("Display Protection Changed Async Args is null");

  }

}
