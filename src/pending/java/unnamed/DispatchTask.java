package unnamed;

import android.content.SharedPreferences;

import com.bravelio.android.convenience.HasToyAnimationControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasForceBleDisconnectCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetPowerStateCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetVersionsCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasAnimationCompleteAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasDisplayProtectionChangedAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasEnableAnimationCompleteAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasEnableDisplayProtectionAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetAnimationCompleteStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetAnimationIdAndLoopingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetMotorFaultStateCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveForTimeAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveToDistanceAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayAudioFileCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEfuseFaultOccurredNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableEfuseCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetEfuseFaultStatusCommand;
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetMotorThermalProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasRobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetPersistentOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy;
import com.bravelio.sprk.R;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import timber.log.Timber;
import timber.log.Timber.Forest;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.base.SprkApplication;

/**
 * A Task whose work is picked by type: 0, 1 and 2 each have their own branch, and every other
 * value runs the default branch. The meaning of argument and flag depends on type, and each branch
 * casts argument to the class it expects.
 */
public final class DispatchTask implements Function0 {
   public final byte type;
   public final Object argument;
   public final boolean flag;

   /**
    * Stores the three fields unchanged. No check is made here that argument matches the class that
    * type will cast it to, so a mismatch only shows up in call() as a ClassCastException.
    */
   public DispatchTask(Object argument, boolean flag, byte type) {
      this.type = type;
      this.argument = argument;
      this.flag = flag;
   }

   /**
    * Same three fields as the other constructor, with the parameters in a different order.
    */
   public DispatchTask(boolean flag, Object argument, byte type) {
      this.type = type;
      this.flag = flag;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // Return values differ by branch. Branches 0 and the default return Unit.INSTANCE.
      // Branch 1 returns Unit.INSTANCE or null. Branch 2 returns a Subscription.
      switch (this.type) {
         case 0: {
            BaseActivity activity = (BaseActivity)this.argument;
            boolean navigateToLanding = this.flag;
            PrefsManager prefsManager = PrefsManager.INSTANCE;
            // The preference is written only when an editor comes back. If it is null, the write
            // is skipped silently but navigation below still happens.
            SharedPreferences.Editor editor = PrefsManager.getEditor(activity, true);
            if (editor != null) {
               editor.putBoolean("key-ignored-expired-authentication", true);
               // commit() writes synchronously, so the flag is stored before the activity can be
               // finished below.
               editor.commit();
            }

            if (navigateToLanding) {
               // Navigation is issued before finish(), so the landing screen is requested while
               // this activity is still alive.
               activity.getNavController().navigate(R.id.mainLandingActivity, null, null);
               activity.finish();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Unit result = Unit.INSTANCE;
            boolean resetListeners = this.flag;
            Toy toy = (Toy)this.argument;
            // When flag is set, every registered activity is reset before the toy is switched. Its
            // view model gets stateCode 0 and isActive false, its components are told about the
            // change, and then it checks for a firmware update.
            if (resetListeners) {
               Iterator iterator = RobotManager.toyListeners.iterator();

               while (iterator.hasNext()) {
                  BaseActivity activity = (BaseActivity)iterator.next();
                  activity.getRobotViewModel().stateCode = 0;
                  activity.getRobotViewModel().isActive = false;
                  ArrayList listeners = activity.listeners;
                  // The size is read once, so components added during onToyChanged() in this pass
                  // are not notified.
                  int size = listeners.size();
                  int i = 0;

                  while (i < size) {
                     Component component = (Component)listeners.get(i);
                     i++;
                     component.onToyChanged();
                  }

                  activity.checkFirmwareUpdate();
               }
            }

            // Close the previous sensor epoch before switching to the new toy.
            Object flushResult;
            try {
               // A failing flush is turned into a Failure value instead of propagating, so the
               // branch below can choose what to do with the toy.
               RobotManager.sensorStreamManager.flush();
               flushResult = Unit.INSTANCE;
            } catch (Throwable e) {
               flushResult = new Failure(e);
            }

            Throwable error = ResultUtils.exceptionOrNull(flushResult);
            // If the previous epoch could not be closed, the new toy is put away and nothing is
            // registered on it. The branch still returns Unit.INSTANCE.
            if (error != null) {
               Timber.e(error, "Failed to close the previous robot sensor epoch");
               RobotManager manager = RobotManager.instance;
               RobotManager.getToyBox().putAwayToy(toy);
            } else {
               RobotManager manager = RobotManager.instance;
               // Old listeners are removed and listenedToy points at the new toy before the checks
               // below. A throw from those checks leaves listenedToy already set to the new toy.
               manager.removeToyListeners();
               RobotManager.listenedToy = toy;
               RobotSensorRegistry registry = RobotManager.sensorStreamManager;
               // Subscriptions are accepted again only when every piece of the previous toy's
               // state is empty under the registry lock: no pending batch, no subscriptions, no
               // last, active or pending sensors, and not dispatching. Any leftover state throws
               // IllegalStateException instead.
               synchronized (registry.lock) {
                  if (registry.pendingBatch != null) {
                     throw new IllegalStateException("Robot sensor cleanup is still in progress");
                  }

                  if (!registry.subscriptions.isEmpty()) {
                     throw new IllegalStateException("The previous robot still has sensor owners");
                  }

                  if (!registry.lastSensors.isEmpty() || !registry.activeSensors.isEmpty() || registry.dispatching || !registry.pendingSensors.isEmpty()) {
                     throw new IllegalStateException("The previous robot sensor state has not been cleaned up");
                  }

                  registry.acceptingSubscriptions = true;
               }

               ChartDataSource holder = RobotManager.sensorDataHolder;
               SensorDataSink sink;
               // Only one sink may be active at a time. The check and the assignment share the
               // source lock, so two switches cannot both install a sink.
               synchronized (((GraphDataSource)holder.source).lock) {
                  if ((SensorDataSink)holder.activeSink != null) {
                     throw new IllegalStateException("The previous robot sensor ingress is still active");
                  }

                  sink = new SensorDataSink(holder);
                  holder.activeSink = sink;
               }

               RobotManager.sensorListener = sink;
               ToyConnectionState connectionState = ToyConnectionState.instance;
               ToyConnectionState.reset();
               ToyConnectionState.reset();
               ToyConnectionState.toy = toy;
               int sensorRate;
               if (toy instanceof HasToySensorControl) {
                  sensorRate = 150;
               } else {
                  sensorRate = 0;
               }

               if (sensorRate > 0) {
                  int interval = 100 / sensorRate;
               }

               SensorDataSink listener = RobotManager.sensorListener;
               // If sensorListener reads back as null, the branch logs a failure and returns null,
               // and no listeners are registered on the toy.
               if (listener == null) {
                  Intrinsics.throwIllegalState("Required value was null.");
                  return null;
               }

               if (toy instanceof HasToySensorControl) {
                  ((HasToySensorControl)toy).getSensorControl().addSensorDataListener(listener);
               }

               // Each capability is tested on its own, not as an else-if chain. A toy that
               // implements one of these interfaces under both the async/core package and the
               // power or sensor package gets the manager added once for each interface.
               if (toy instanceof HasSetPersistentOptionsCommand) {
                  ((HasSetPersistentOptionsCommand)toy).addSetPersistentOptionsResponseListener(manager);
               }

               if (toy instanceof HasGetVersionsCommand) {
                  ((HasGetVersionsCommand)toy).addGetVersionsResponseListener(manager);
               }

               if (toy instanceof HasGetMainAppVersionCommand) {
                  ((HasGetMainAppVersionCommand)toy).addGetMainAppVersionResponseListener(manager);
               }

               if (toy instanceof HasGetMainAppVersionWithTargetsCommand) {
                  ((HasGetMainAppVersionWithTargetsCommand)toy).addGetMainAppVersionResponseListener(manager);
               }

               if (toy instanceof HasGetSecondaryMainAppVersionNotifyCommand) {
                  ((HasGetSecondaryMainAppVersionNotifyCommand)toy).addGetSecondaryMainAppVersionNotifyListener(manager);
               }

               if (toy instanceof HasGetSecondaryMainAppVersionCommand) {
                  ((HasGetSecondaryMainAppVersionCommand)toy).addGetSecondaryMainAppVersionResponseListener(manager);
               }

               if (toy instanceof HasGetPendingUpdateFlagsCommand) {
                  ((HasGetPendingUpdateFlagsCommand)toy).addGetPendingUpdateFlagsResponseListener(manager);
               }

               if (toy instanceof HasEnableBatteryStateChangedNotifyCommand) {
                  ((HasEnableBatteryStateChangedNotifyCommand)toy).addEnableBatteryStateChangedNotifyResponseListener(manager);
               }

               // This is a different interface from the one above with the same simple name, and
               // it is matched separately.
               if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand) {
                  ((com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand)toy).addEnableBatteryStateChangedNotifyResponseListener(manager);
               }

               if (toy instanceof HasEnableChargerStateChangedNotifyCommand) {
                  ((HasEnableChargerStateChangedNotifyCommand)toy).addEnableChargerStateChangedNotifyResponseListener(manager);
               }

               if (toy instanceof HasGetPowerStateCommand) {
                  ((HasGetPowerStateCommand)toy).addGetPowerStateResponseListener(manager);
               }

               if (toy instanceof HasGetBatteryStateCommand) {
                  ((HasGetBatteryStateCommand)toy).addGetBatteryStateResponseListener(manager);
               }

               if (toy instanceof HasGetBatteryVoltageCommand) {
                  ((HasGetBatteryVoltageCommand)toy).addGetBatteryVoltageResponseListener(manager);
               }

               if (toy instanceof HasGetChargerStateCommand) {
                  ((HasGetChargerStateCommand)toy).addGetChargerStateResponseListener(manager);
               }

               if (toy instanceof HasChargerStateChangedNotifyCommand) {
                  ((HasChargerStateChangedNotifyCommand)toy).addChargerStateChangedNotifyListener(manager);
               }

               if (toy instanceof HasCollisionDetectedNotifyCommand) {
                  ((HasCollisionDetectedNotifyCommand)toy).addCollisionDetectedNotifyListener(manager);
               }

               if (toy instanceof com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand) {
                  ((com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand)toy).addCollisionDetectedNotifyListener(manager);
               }

               if (toy instanceof HasGyroMaxNotifyCommand) {
                  ((HasGyroMaxNotifyCommand)toy).addGyroMaxNotifyListener(manager);
               }

               if (toy instanceof com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand) {
                  ((com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand)toy).addGyroMaxNotifyListener(manager);
               }

               if (toy instanceof HasBatteryStateChangedNotifyCommand) {
                  ((HasBatteryStateChangedNotifyCommand)toy).addBatteryStateChangedNotifyListener(manager);
               }

               if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand) {
                  ((com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand)toy).addBatteryStateChangedNotifyListener(manager);
               }

               if (toy instanceof HasWillSleepNotifyCommand) {
                  ((HasWillSleepNotifyCommand)toy).addWillSleepNotifyListener(manager);
               }

               if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand) {
                  ((com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand)toy).addWillSleepNotifyListener(manager);
               }

               if (toy instanceof HasDidSleepNotifyCommand) {
                  ((HasDidSleepNotifyCommand)toy).addDidSleepNotifyListener(manager);
               }

               if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand) {
                  ((com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand)toy).addDidSleepNotifyListener(manager);
               }

               if (toy instanceof HasEnterDeepSleepCommand) {
                  ((HasEnterDeepSleepCommand)toy).addEnterDeepSleepResponseListener(manager);
               }

               if (toy instanceof HasSleepCommand) {
                  ((HasSleepCommand)toy).addSleepResponseListener(manager);
               }

               if (toy instanceof com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) {
                  ((com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand)toy).addSleepResponseListener(manager);
               }

               if (toy instanceof HasPlayAnimationCompleteNotifyCommand) {
                  ((HasPlayAnimationCompleteNotifyCommand)toy).addPlayAnimationCompleteNotifyListener(manager);
               }

               if (toy instanceof HasEnableGyroMaxNotifyCommand) {
                  ((HasEnableGyroMaxNotifyCommand)toy).addEnableGyroMaxNotifyResponseListener(manager);
               }

               if (toy instanceof HasPlayAudioFileCommand) {
                  ((HasPlayAudioFileCommand)toy).addPlayAudioFileListener(manager);
               }

               if (toy instanceof HasMagnetometerNorthYawNotifyCommand) {
                  ((HasMagnetometerNorthYawNotifyCommand)toy).addMagnetometerNorthYawNotifyListener(manager);
               }

               if (toy instanceof HasRobotToRobotInfraredMessageReceivedNotifyCommand) {
                  ((HasRobotToRobotInfraredMessageReceivedNotifyCommand)toy).addRobotToRobotInfraredMessageReceivedNotifyListener(manager);
               }

               if (toy instanceof HasSetCompressedFramePlayerTextScrollingNotifyCommand) {
                  ((HasSetCompressedFramePlayerTextScrollingNotifyCommand)toy).addSetCompressedFramePlayerTextScrollingNotifyListener(manager);
               }

               if (toy instanceof HasToyAnimationControl) {
                  HasToyAnimationControl control = (HasToyAnimationControl)toy;
                  control.getAnimationControl().addAnimationSetSavedListener(manager);
                  control.getAnimationControl().addAnimationFrameSavedListener(manager);
               }

               if (toy instanceof HasGetStatsIdCommand) {
                  ((HasGetStatsIdCommand)toy).addGetStatsIdResponseListener(manager);
               }

               if (toy instanceof HasBatteryVoltageStateChangeNotifyCommand) {
                  ((HasBatteryVoltageStateChangeNotifyCommand)toy).addBatteryVoltageStateChangeNotifyListener(manager);
               }

               if (toy instanceof HasGetBatteryPercentageCommand) {
                  ((HasGetBatteryPercentageCommand)toy).addGetBatteryPercentageResponseListener(manager);
               }

               if (toy instanceof HasGetBatteryVoltageStateCommand) {
                  ((HasGetBatteryVoltageStateCommand)toy).addGetBatteryVoltageStateResponseListener(manager);
               }

               if (toy instanceof HasEnableBatteryVoltageStateChangeNotifyCommand) {
                  ((HasEnableBatteryVoltageStateChangeNotifyCommand)toy).addEnableBatteryVoltageStateChangeNotifyResponseListener(manager);
               }

               if (toy instanceof HasEnableSensitivityBasedCollisionDetectionNotifyCommand) {
                  ((HasEnableSensitivityBasedCollisionDetectionNotifyCommand)toy).addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(manager);
               }

               if (toy instanceof HasConfigureSensitivityBasedCollisionDetectionCommand) {
                  ((HasConfigureSensitivityBasedCollisionDetectionCommand)toy).addConfigureSensitivityBasedCollisionDetectionResponseListener(manager);
               }

               if (toy instanceof HasSensitivityBasedCollisionDetectedNotifyCommand) {
                  ((HasSensitivityBasedCollisionDetectedNotifyCommand)toy).addSensitivityBasedCollisionDetectedNotifyListener(manager);
               }

               if (toy instanceof HasEnableColorDetectionCommand) {
                  ((HasEnableColorDetectionCommand)toy).addEnableColorDetectionResponseListener(manager);
               }

               if (toy instanceof HasSetActiveColorPaletteCommand) {
                  ((HasSetActiveColorPaletteCommand)toy).addSetActiveColorPaletteResponseListener(manager);
               }

               if (toy instanceof HasReachedEndDriveToDistanceAsyncCommand) {
                  ((HasReachedEndDriveToDistanceAsyncCommand)toy).addReachedEndDriveToDistanceAsyncListener(manager);
               }

               if (toy instanceof HasReachedEndDriveForTimeAsyncCommand) {
                  ((HasReachedEndDriveForTimeAsyncCommand)toy).addReachedEndDriveForTimeAsyncListener(manager);
               }

               if (toy instanceof HasGetActiveControlSystemIdCommand) {
                  ((HasGetActiveControlSystemIdCommand)toy).addGetActiveControlSystemIdResponseListener(manager);
               }

               if (toy instanceof HasGetBoardRevisionCommand) {
                  ((HasGetBoardRevisionCommand)toy).addGetBoardRevisionResponseListener(manager);
               }

               if (toy instanceof HasGetManufacturingDateCommand) {
                  ((HasGetManufacturingDateCommand)toy).addGetManufacturingDateResponseListener(manager);
               }

               if (toy instanceof HasGetAmbientLightSensorValueCommand) {
                  ((HasGetAmbientLightSensorValueCommand)toy).addGetAmbientLightSensorValueResponseListener(manager);
               }

               if (toy instanceof HasSetAnimationIdAndLoopingCommand) {
                  ((HasSetAnimationIdAndLoopingCommand)toy).addSetAnimationIdAndLoopingResponseListener(manager);
               }

               if (toy instanceof HasEnableAnimationCompleteAsyncsCommand) {
                  ((HasEnableAnimationCompleteAsyncsCommand)toy).addEnableAnimationCompleteAsyncsResponseListener(manager);
               }

               if (toy instanceof HasAnimationCompleteAsyncCommand) {
                  ((HasAnimationCompleteAsyncCommand)toy).addAnimationCompleteAsyncListener(manager);
               }

               if (toy instanceof HasGetAnimationCompleteStatusCommand) {
                  ((HasGetAnimationCompleteStatusCommand)toy).addGetAnimationCompleteStatusResponseListener(manager);
               }

               if (toy instanceof HasForceBleDisconnectCommand) {
                  ((HasForceBleDisconnectCommand)toy).addForceBleDisconnectResponseListener(manager);
               }

               if (toy instanceof HasConfigureCollisionThresholdCommand) {
                  ((HasConfigureCollisionThresholdCommand)toy).addConfigureCollisionThresholdResponseListener(manager);
               }

               // From here on, efuse, motor and display protection callbacks go to
               // MotorProtectionListener.INSTANCE, not to the manager.
               if (toy instanceof HasEfuseFaultOccurredNotifyCommand) {
                  ((HasEfuseFaultOccurredNotifyCommand)toy).addEfuseFaultOccurredNotifyListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasGetEfuseFaultStatusCommand) {
                  ((HasGetEfuseFaultStatusCommand)toy).addGetEfuseFaultStatusResponseListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasMotorStallNotifyCommand) {
                  ((HasMotorStallNotifyCommand)toy).addMotorStallNotifyListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasMotorFaultNotifyCommand) {
                  ((HasMotorFaultNotifyCommand)toy).addMotorFaultNotifyListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasMotorThermalProtectionStatusNotifyCommand) {
                  ((HasMotorThermalProtectionStatusNotifyCommand)toy).addMotorThermalProtectionStatusNotifyListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasEnableEfuseCommand) {
                  ((HasEnableEfuseCommand)toy).addEnableEfuseResponseListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasEnableMotorStallNotifyCommand) {
                  ((HasEnableMotorStallNotifyCommand)toy).addEnableMotorStallNotifyResponseListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasEnableMotorFaultNotifyCommand) {
                  ((HasEnableMotorFaultNotifyCommand)toy).addEnableMotorFaultNotifyResponseListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasEnableMotorThermalProtectionStatusNotifyCommand) {
                  ((HasEnableMotorThermalProtectionStatusNotifyCommand)toy).addEnableMotorThermalProtectionStatusNotifyResponseListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasGetMotorFaultStateCommand) {
                  ((HasGetMotorFaultStateCommand)toy).addGetMotorFaultStateResponseListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasGetMotorThermalProtectionStatusCommand) {
                  ((HasGetMotorThermalProtectionStatusCommand)toy).addGetMotorThermalProtectionStatusResponseListener(MotorProtectionListener.INSTANCE);
               }

               if (toy instanceof HasDisplayProtectionChangedAsyncCommand) {
                  ((HasDisplayProtectionChangedAsyncCommand)toy).addDisplayProtectionChangedAsyncListener(MotorProtectionListener.INSTANCE);
               }

               // The casts here have no instanceof checks. A toy that is HasBravelioRVRToy but lacks
               // any of these command interfaces throws ClassCastException at that cast. The
               // protection listeners are registered above before these enables and queries are
               // sent. The three queries request the current efuse, motor fault and thermal state
               // once, and the enabled notifications then report later changes.
               if (toy instanceof HasBravelioRVRToy) {
                  ((HasEnableMotorStallNotifyCommand)toy).enableMotorStallNotify(true);
                  ((HasEnableMotorFaultNotifyCommand)toy).enableMotorFaultNotify(true);
                  ((HasEnableMotorThermalProtectionStatusNotifyCommand)toy).enableMotorThermalProtectionStatusNotify(true);
                  ((HasGetEfuseFaultStatusCommand)toy).getEfuseFaultStatus(PowerEnums.EfuseIds.PRIMARY_EFUSE);
                  ((HasGetMotorFaultStateCommand)toy).getMotorFaultState();
                  ((HasGetMotorThermalProtectionStatusCommand)toy).getMotorThermalProtectionStatus();
               } else if (toy instanceof HasBravelioBoltPlusToy) {
                  ((HasEnableDisplayProtectionAsyncsCommand)toy).enableDisplayProtectionAsyncs(true);
               } else {
                  // Any other toy gets no protection notifications enabled; only the warning is
                  // logged.
                  Timber.w(StringUtils3.concat("WarningNotifications not supported: ", toy.getName()));
               }

               // Ask for pending update flags; fall back to querying the main app version.
               Toy connectedToy = ToyConnectionState.toy;
               // ToyConnectionState.toy was just set to toy above, so this is normally the new
               // toy. It is still checked for null before use.
               if (connectedToy != null) {
                  Forest logger = Timber.Forest;
                  logger.d("ToyExt.getPendingUpdateFlags");
                  if (connectedToy instanceof HasGetPendingUpdateFlagsCommand) {
                     ((HasGetPendingUpdateFlagsCommand)connectedToy).getPendingUpdateFlags();
                  } else {
                     Toy currentToy = ToyConnectionState.toy;
                     if (currentToy != null) {
                        logger.d("ToyExt.getMainAppVersion");
                        // Version queries are tried in order: getVersions, then getMainAppVersion,
                        // then the targeted form with the primary processor index narrowed to a
                        // byte. If the toy supports none of them, the state machine receives
                        // ON_VALIDATED directly, so the flow is not left waiting for a reply that
                        // cannot come.
                        if (currentToy instanceof HasGetVersionsCommand) {
                           ((HasGetVersionsCommand)currentToy).getVersions();
                        } else if (currentToy instanceof HasGetMainAppVersionCommand) {
                           ((HasGetMainAppVersionCommand)currentToy).getMainAppVersion();
                        } else if (currentToy instanceof HasGetMainAppVersionWithTargetsCommand) {
                           ((HasGetMainAppVersionWithTargetsCommand)currentToy).getMainAppVersion((byte)ToyExt.getPrimaryProcessorIndex(currentToy));
                        } else {
                           RobotManager.getStateMachine().handle(ToyEvent.ON_VALIDATED);
                        }
                     }
                  }
               }
            }

            // Reached after both the failed-flush path and the normal path. Only the null-listener
            // case returns early with null.
            return result;
         }
         case 2: {
            boolean loadExisting = this.flag;
            String name = (String)this.argument;
            SprkAppDatabase database = SprkAppDatabase.getInstance(SprkApplication.getInstance());
            List list;
            // With flag false, no lookup is made and the subscription starts from an empty list.
            if (loadExisting) {
               list = database.programLocalStore().findByKey(name);
            } else {
               list = EmptyList.INSTANCE;
            }

            RobotLockRegistry registry = RobotLockRegistry.INSTANCE;
            // The name is added before the query runs. Any Throwable from the query, including a
            // ClassCastException if execute() does not return a Number, removes the name again
            // before rethrowing, so a failed call leaves enabledNames as it was.
            RobotLockRegistry.enabledNames.add(name);
            ProgramSyncType syncType = ProgramSyncType.DETACH;

            try {
               ProgramLocalStore store = (ProgramLocalStore)database.programLocalStore();
               ((Number)ClientConnectionBase.execute(
                     store.database, false, true, new QueryTask((byte)3, store, name, loadExisting)
                  ))
                  .intValue();
               // The int from the query is not used. A Subscription is returned only after the
               // query completes without throwing, and it carries the list read above.
               return new Subscription(name, new ListWrapper(list));
            } catch (Throwable e) {
               RobotLockRegistry.enabledNames.remove(name);
               throw e;
            }
         }
         // Runs for any type other than 0, 1 or 2.
         default: {
            SubscribeToNewsletterFragment fragment = (SubscribeToNewsletterFragment)this.argument;
            boolean showProgress = this.flag;
            FragmentActivity host = fragment.getActivity();
            ProgressController controller;
            // Progress is shown or hidden only when the host returned by fragment.getActivity() implements
            // ProgressController. Otherwise the call does nothing and still returns
            // Unit.INSTANCE.
            if (host instanceof ProgressController) {
               controller = (ProgressController)host;
            } else {
               controller = null;
            }

            if (controller != null) {
               if (showProgress) {
                  controller.showProgress();
               } else {
                  controller.hideProgress();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
