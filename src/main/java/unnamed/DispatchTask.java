/*
 * Bundles a byte selector, an Object payload and a boolean into a Kotlin no-argument function, so
 * one class can serve as two different callbacks. Calling invoke switches on type. With 0 it casts
 * the payload to this package's BaseActivity and writes a true boolean under a fixed preference
 * key; when the flag is set, it then navigates to the main landing destination and finishes the
 * activity. With any other value it casts the payload to SubscribeToNewsletterFragment and shows
 * or dismisses the progress dialog of the fragment's host activity. The three fields are final and
 * set once by either constructor, so repeated invoke calls repeat the same work.
 */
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
 * A Task whose work is picked by type: 0 has its own branch, and every other
 * value runs the default branch. The meaning of argument and flag depends on type, and each branch
 * casts argument to the class it expects.
 */
public final class DispatchTask implements Function0 {
   /**
    * Only 0 is special, so values such as 1, 7 or -3 all reach the default branch; of the 256 byte
    * values, 255 share one behaviour.
    */
   public final byte type;
   /**
    * Must be this package's BaseActivity when type is 0 and a SubscribeToNewsletterFragment
    * otherwise, or the cast in invoke throws ClassCastException. A null passes the cast, but the
    * default branch then throws NullPointerException at getActivity.
    */
   public final Object argument;
   /**
    * For type 0, it decides whether to navigate and finish after saving the preference. For other
    * types, true shows the progress dialog and false dismisses it.
    */
   public final boolean flag;

   /**
    * The two constructors differ only in parameter order, Object then boolean versus boolean then
    * Object. Java picks one from the static types of the arguments. Both store the same three
    * fields, so they produce identical objects.
    */
   public DispatchTask(Object argument, boolean flag, byte type) {
      this.type = type;
      this.argument = argument;
      this.flag = flag;
   }

   /**
    * The order of the field assignments makes no difference, since nothing reads the fields before
    * construction ends.
    */
   public DispatchTask(boolean flag, Object argument, byte type) {
      this.type = type;
      this.flag = flag;
      this.argument = argument;
   }

   /**
    * Implementing the raw Function0 makes the return type Object rather than Unit, so callers
    * receive Unit.INSTANCE typed as Object.
    */
   @Override
   public final Object invoke() {
      // Both branches return Unit.INSTANCE.
      switch (this.type) {
         case 0: {
            // BaseActivity here is unqualified and not imported, so Java resolves it to the type
            // in this package, not the com.bravelio.sprk.ui.BaseActivity used by the default
            // branch.
            BaseActivity activity = (BaseActivity)this.argument;
            boolean navigateToLanding = this.flag;
            PrefsManager prefsManager = PrefsManager.INSTANCE;
            // When the editor is null, the preference is not written and nothing reports it, but
            // the navigation step below still runs.
            SharedPreferences.Editor editor = PrefsManager.getEditor(activity, true);
            if (editor != null) {
               editor.putBoolean("key-ignored-expired-authentication", true);
               // commit writes synchronously and returns a success boolean, which is ignored here.
               // Because it runs before navigate and finish, the write has been attempted before
               // the activity is closed.
               editor.commit();
            }

            if (navigateToLanding) {
               // Navigates through the activity's NavController to the R.id.mainLandingActivity
               // destination, with no arguments and no navigation options.
               activity.getNavController().navigate(R.id.mainLandingActivity, null, null);
               // finish is reached only after navigate has been called, and only when
               // navigateToLanding is true. With false, the preference is still saved but the
               // activity stays where it is.
               activity.finish();
            }

            return Unit.INSTANCE;
         }
         // Runs for any type other than 0.
         default: {
            SubscribeToNewsletterFragment fragment = (SubscribeToNewsletterFragment)this.argument;
            boolean showProgress = this.flag;
            // getActivity returns null when the fragment is not attached to an activity. Since
            // null fails the instanceof check below, a detached fragment makes this branch do
            // nothing.
            FragmentActivity host = fragment.getActivity();
            com.bravelio.sprk.ui.BaseActivity controller;
            // Progress is shown or hidden only when the host returned by fragment.getActivity() is a
            // BaseActivity. Otherwise the call does nothing and still returns
            // Unit.INSTANCE.
            if (host instanceof com.bravelio.sprk.ui.BaseActivity) {
               controller = (com.bravelio.sprk.ui.BaseActivity)host;
            } else {
               controller = null;
            }

            if (controller != null) {
               // A given task always takes the same side because flag is final. Showing and later
               // dismissing the dialog therefore needs two separate tasks built with opposite
               // flags, for example one with true and one with false.
               if (showProgress) {
                  controller.showProgressDialog();
               } else {
                  controller.dismissProgressDialog();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
