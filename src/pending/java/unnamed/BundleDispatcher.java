package unnamed;

import android.os.Bundle;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.core.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

/**
 * One class serves several single-method interfaces. The kind value picks the branch in the
 * methods that switch on it.
 */
public final class BundleDispatcher implements BundleReader, CommandSink, Mapper, EventPoster, ActionTarget2, EventSink, CountListener, StateObserver, TaskRunner {
   public final byte kind;

   public BundleDispatcher(ProgramErrorHandler handler, byte kind) {
      this.kind = kind;
   }

   public BundleDispatcher(byte kind) {
      this.kind = kind;
   }

   private void discard(ValueProvider2 provider) {
   }

   /**
    * These helpers never return normally.
    */
   public static void fail() {
      throw new IllegalStateException();
   }

   /**
    * The message is the prefix, then the value, then a period. For example, "size " and 3 give
    * "size 3.".
    */
   public static void throwInvalidObject(int value, String prefix) throws InvalidObjectException {
      throw new InvalidObjectException(new StringBuilder(prefix).append(value).append('.').toString());
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwIllegalStateMessage(String prefix, Object first, Object second, Object third) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
      throw new IllegalStateException(message.toString());
   }

   public static void throwIllegalState(StringBuilder builder, Object value) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   @Override
   public final void applyTo(AnimatorTarget target, AnimatorHost host) {
      target.attach(host);
   }

   @Override
   public final void accept(Object value) {
      ((TrackFormatPair)value).sourceInfo.release();
   }

   @Override
   public final Object apply(Object value) {
      // Kind 5 unwraps ValueEntry.value. Every other kind casts, and throws ClassCastException for
      // a non-ActionResult.
      switch(this.kind) {
      default:
         return (ActionResult)value;
      }
   }

   @Override
   public final void postEvent(String name, HashMap params) {
      SprkApplication application = SprkApplication.instance;
      SprkApplication context = SprkApplication.getInstance();
      // Events are logged against the application from AppContext.requireApplication.
      AnalyticsService.track(new AnalyticsEvent(context, name, params));
   }

   @Override
   public final Bundleable fromBundle(Bundle bundle) {
      // Kind picks the type rebuilt from the bundle. Absent nested bundles fall back to UNSET or
      // EMPTY defaults.
      switch(this.kind) {
      default: {
         ArrayList formatBundles = bundle.getParcelableArrayList(PlaylistItems.FIELD_FORMATS);
         ImmutableCollection formats;
         // A missing format list gives a playlist with no formats.
         if(formatBundles == null) {
            UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITR;
            formats = RegularImmutableList.EMPTY;
         } else {
            formats = MediaUtils.parseBundles(androidx.media3.common.b.T0, formatBundles);
         }

         // A missing id becomes the empty string.
         String id = bundle.getString(PlaylistItems.FIELD_ID, "");
         return new PlaylistItems(id, (androidx.media3.common.b[])formats.toArray(new androidx.media3.common.b[0]));
      }
      }
   }

   @Override
   public final void checkType(ValueProvider2 provider) {
      // Kind 9 accepts anything. Other kinds call provider.get() and then always throw
      // ClassCastException.
      switch(this.kind) {
      default:
         provider.get().getClass();
         throw new ClassCastException();
      }
   }

   @Override
   public final void onCount(int count) {
   }

   /**
    * Kind picks which robot connection step to run.
    */
   @Override
   public final void runTask() {
      RobotManager manager;
      switch(this.kind) {
      case 13: {
         manager = RobotManager.instance;
         Toy toy = ToyConnectionState.toy;
         if(toy != null) {
            List manifest = RobotManager.loadFirmwareManifest();
            // Starts a firmware update when the manifest requires one. Otherwise it launches a
            // background ToyTask of kind 2.
            if(BundleCompat2.needsUpdate(toy, manifest)) {
               BundleCompat2.startUpdate(toy, ToyConnectionState.listenerD, ToyConnectionState.listenerF, ToyConnectionState.listenerI, ToyConnectionState.listenerJ, manifest, new ToyTask(toy, manifest, (byte)1), 32);
            } else {
               ResourceHelper helper = new ResourceHelper((byte)19);
               ToyTask task = new ToyTask(toy, manifest, (byte)2);
               CoroutineDispatcher dispatcher = Dispatchers.getDefault();
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineStart.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramCwistLookup(task, helper, null, (byte)6));
            }
         }

         return;
      }
      case 14:
         RobotManager.uiHandler.removeCallbacks(RobotManager.retryTimer);
         return;
      case 15: {
         manager = RobotManager.instance;
         // Power notifications are enabled only while the connection state machine is QUERYING.
         if(RobotManager.getStateMachine().isInState(RobotConnectionState.QUERYING)) {
            Toy toy = ToyConnectionState.toy;
            if(toy != null) {
               Timber.d("ToyExt.setPowerNotifications");
               if(toy instanceof HasEnableChargerStateChangedNotifyCommand) {
                  ((HasEnableChargerStateChangedNotifyCommand)toy).enableChargerStateChangedNotify(true);
               }

               // Battery-state notify is preferred, with battery-voltage notify as the fallback.
               // If neither is supported, it warns and refreshes state if still querying.
               if(toy instanceof HasEnableBatteryStateChangedNotifyCommand) {
                  ((HasEnableBatteryStateChangedNotifyCommand)toy).enableBatteryStateChangedNotify(true);
               } else if(toy instanceof HasEnableBatteryVoltageStateChangeNotifyCommand) {
                  ((HasEnableBatteryVoltageStateChangeNotifyCommand)toy).enableBatteryVoltageStateChangeNotify(true);
               } else {
                  LogWriter logger = Timber.Forest;
                  Toy current = ToyConnectionState.toy;
                  String name;
                  if(current != null) {
                     name = current.getName();
                  } else {
                     name = null;
                  }

                  logger.warn(StringUtils2.concat("PowerNotifications not supported: ", name));
                  manager = RobotManager.instance;
                  if(RobotManager.getStateMachine().isInState(RobotConnectionState.QUERYING)) {
                     RobotManager.refreshToyState();
                  }
               }
            }
         }

         return;
      }
      case 16:
         manager = RobotManager.instance;
         RobotManager.runOnMainThread(new RobotTask((byte)18));
         return;
      case 17: {
         manager = RobotManager.instance;
         // The pendingDisconnect flag posts the failure message once until something clears it.
         if(!RobotManager.pendingDisconnect) {
            RobotManager.pendingDisconnect = true;
            SprkApplication application = SprkApplication.instance;
            String message = SprkApplication.getInstance().getString(R.string.fw_error_code_unknown);
            RobotManager.runOnMainThread(new ConnectionFailureTask(message, (byte)0));
         }

         ToyConnectionState state = ToyConnectionState.instance;
         // Connection state is reset and the toy cleared even when the message was already posted.
         ToyConnectionState.reset();
         ToyConnectionState.toy = null;
         // ON_DISCONNECTED is dispatched only from FIRMWARE_UPDATE_CONNECTION_FAILED.
         if(RobotManager.getStateMachine().isInState(RobotConnectionState.FIRMWARE_UPDATE_CONNECTION_FAILED)) {
            RobotManager.dispatchStateEvent(ToyEvent.ON_DISCONNECTED);
         }

         return;
      }
      case 18:
         manager = RobotManager.instance;
         RobotManager.stopSensorStreams();
         return;
      case 20: {
         manager = RobotManager.instance;
         // The attempt counter restarts before the startup sequence launches.
         RobotManager.connectAttempts = 0;
         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineStart.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSequence(2, null, (byte)6));
         return;
      }
      case 21:
         // The sleep timer is cancelled before RobotTask 16 runs on the main thread.
         RobotManager.mainHandler.removeCallbacks(RobotManager.sleepTimer);
         RobotManager.runOnMainThread(new RobotTask((byte)16));
         return;
      default:
         manager = RobotManager.instance;
         // The wake timer fires after 20 seconds.
         RobotManager.uiHandler.postDelayed(RobotManager.wakeTimer, 20000L);
         return;
      }
   }

   @Override
   public final void reportError(Object first, Object second, Object third) {
      // The casts throw if the arguments are not Integer, Integer and String.
      Integer code = (Integer)first;
      Integer detail = (Integer)second;
      String message = (String)third;
      RobotManager manager = RobotManager.instance;
      RobotManager.programStartFailed(code, detail, message);
   }
}
