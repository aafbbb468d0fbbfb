/*
 * One object implements many small callback interfaces, and the kind byte fixed at construction
 * picks what each method does. fromBundle rebuilds media items, license settings, requests,
 * ratings and playlist entries from Bundle keys, using fallbacks when keys are missing. runTask
 * drives robot connection steps through static state on RobotManager and ToyConnectionState, such
 * as firmware checks, power notifications, disconnect handling and timers. The remaining methods
 * forward, cast or throw. An instance behaves usefully only for the kinds its switches handle, so
 * its kind must match the method that is called on it.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.core.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Arrays;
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
import kotlin.jvm.internal.Intrinsics;

public final class BundleDispatcher implements BundleReader, CommandSink, Mapper, EventPoster, ActionTarget2, EventSink, CountListener, StateObserver, TaskRunner {
   public final byte kind;

   /**
    * The handler argument is not stored; only the kind is kept.
    */
   public BundleDispatcher(ProgramErrorHandler handler, byte kind) {
      this.kind = kind;
   }

   public BundleDispatcher(byte kind) {
      this.kind = kind;
   }

   private void discard(ObjectProvider provider) {
   }

   public static void fail() {
      throw new IllegalStateException();
   }

   /**
    * The message is the prefix, the value and a period; prefix "Size " with value 7 gives "Size
    * 7.".
    */
   public static void throwInvalidObject(int value, String prefix) throws InvalidObjectException {
      throw new InvalidObjectException(new StringBuilder(prefix).append(value).append('.').toString());
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Concatenates the prefix and the three objects with no separators between them.
    */
   public static void throwIllegalStateMessage(String prefix, Object first, Object second, Object third) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
      throw new IllegalStateException(message.toString());
   }

   /**
    * Appends the value to the caller's builder, so that builder is changed before the exception is
    * thrown.
    */
   public static void throwIllegalState(StringBuilder builder, Object value) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   @Override
   public final void applyTo(AnimatorTarget target, AnimatorHost host) {
      target.attach(host);
   }

   /**
    * Casts to TrackFormatPair and releases its sourceInfo; any other argument type throws
    * ClassCastException.
    */
   @Override
   public final void accept(Object value) {
      ((TrackFormatPair)value).sourceInfo.release();
   }

   /**
    * Kind 5 unwraps ValueEntry.value. Every other kind only casts to ActionResult, so any other
    * argument type throws ClassCastException.
    */
   @Override
   public final Object apply(Object value) {
      switch(this.kind) {
      case 5:
         return ((ValueEntry)value).value;
      default:
         return (ActionResult)value;
      }
   }

   /**
    * Wraps the event name and parameters, together with the application instance as context, in an
    * AnalyticsEvent and sends it to AnalyticsService.track.
    */
   @Override
   public final void postEvent(String name, HashMap params) {
      SprkApplication application = SprkApplication.instance;
      SprkApplication context = SprkApplication.getInstance();
      AnalyticsService.track(new AnalyticsEvent(context, name, params));
   }

   @Override
   public final Bundleable fromBundle(Bundle bundle) {
      switch(this.kind) {
      // Each missing nested bundle falls back to a shared UNSET or EMPTY constant, and a missing
      // id reads as empty. Only the request metadata becomes null when its bundle is absent.
      case 2: {
         String mediaId = bundle.getString(MediaItemSpec.FIELD_INDEX_0, "");
         Bundle localBundle = bundle.getBundle(MediaItemSpec.FIELD_INDEX_1);
         LocalConfiguration localConfiguration = localBundle == null ? LocalConfiguration.UNSET : (LocalConfiguration)LocalConfiguration.CREATOR.fromBundle(localBundle);
         Bundle liveBundle = bundle.getBundle(MediaItemSpec.FIELD_INDEX_2);
         LiveConfiguration liveConfiguration = liveBundle == null ? LiveConfiguration.EMPTY : (LiveConfiguration)LiveConfiguration.CREATOR.fromBundle(liveBundle);
         Bundle metadataBundle = bundle.getBundle(MediaItemSpec.FIELD_INDEX_3);
         MediaMetadataSpec metadata = metadataBundle == null ? MediaMetadataSpec.UNSET : (MediaMetadataSpec)MetadataFactory.CREATOR.fromBundle(metadataBundle);
         Bundle clippingBundle = bundle.getBundle(MediaItemSpec.FIELD_INDEX_4);
         ClippingSpec clipping = clippingBundle == null ? ClippingSpec.EMPTY : (ClippingSpec)ClippingSpec.CREATOR.fromBundle(clippingBundle);
         Bundle requestBundle = bundle.getBundle(MediaItemSpec.FIELD_INDEX_5);
         RequestMetadataSpec request = requestBundle != null ? (RequestMetadataSpec)RequestMetadataSpec.CREATOR.fromBundle(requestBundle) : null;
         return new MediaItemSpec(mediaId, metadata, request, localConfiguration, liveConfiguration, clipping);
      }
      case 3: {
         String schemeText = bundle.getString(ItemSpec.FIELD_SCHEME);
         UUID scheme = UUID.fromString(schemeText);
         Uri licenseUri = (Uri)bundle.getParcelable(ItemSpec.FIELD_LICENSE_URI);
         String headersKey = ItemSpec.FIELD_LICENSE_REQUEST_HEADERS;
         BaseBundle empty = Bundle.EMPTY;
         BaseBundle headersBundle = bundle.getBundle(headersKey);
         // A missing headers bundle is replaced by Bundle.EMPTY itself, so the identity check
         // below picks the shared empty header map.
         if(headersBundle == null) {
            headersBundle = empty;
         }

         Map2 emptyHeaders = Map2.EMPTY;
         ImmutableMap headers;
         if(headersBundle == empty) {
            headers = emptyHeaders;
         } else {
            HashMap map = new HashMap();
            if(headersBundle != empty) {
               // Keys whose value is null or not a String are skipped, because getString returns
               // null for them.
               for(String key : headersBundle.keySet()) {
                  String value = headersBundle.getString(key);
                  if(value != null) {
                     map.put(key, value);
                  }
               }
            }

            headers = ImmutableMap.copyOf(map);
         }

         boolean multiSession = bundle.getBoolean(ItemSpec.FIELD_MULTI_SESSION, false);
         boolean playClearContentWithoutKey = bundle.getBoolean(ItemSpec.FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
         boolean forceDefaultLicenseUri = bundle.getBoolean(ItemSpec.FIELD_FORCE_DEFAULT_LICENSE_URI, false);
         String trackTypesKey = ItemSpec.FIELD_FORCED_SESSION_TRACK_TYPES;
         ArrayList emptyTrackTypes = new ArrayList();
         ArrayList<Integer> trackTypes = bundle.getIntegerArrayList(trackTypesKey);
         // A missing track type list becomes an empty one, so the builder never receives null.
         ImmutableList forcedTrackTypes = ImmutableList.copyOf(trackTypes != null ? trackTypes : emptyTrackTypes);
         byte[] keySetId = bundle.getByteArray(ItemSpec.FIELD_KEY_SET_ID);
         ItemSpecBuilder builder = new ItemSpecBuilder();
         builder.scheme = scheme;
         builder.licenseRequestHeaders = emptyHeaders;
         builder.forcedSessionTrackTypes = RegularImmutableList.EMPTY;
         builder.licenseUri = licenseUri;
         builder.licenseRequestHeaders = ImmutableMap.copyOf(headers);
         builder.multiSession = multiSession;
         builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
         builder.playClearContentWithoutKey = playClearContentWithoutKey;
         builder.forcedSessionTrackTypes = ImmutableList.copyOf(forcedTrackTypes);
         // The key set id is copied, so the built item does not share the bundle's array; a
         // missing id stays null.
         builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
         return new ItemSpec(builder);
      }
      case 4: {
         // Media URI, search query and extras are gathered in a ChartDataSource of kind 11, and
         // ClippingSpec is built from it.
         ChartDataSource source = new ChartDataSource((byte)11);
         source.first = (Uri)bundle.getParcelable(ClippingSpec.FIELD_MEDIA_URI);
         source.second = bundle.getString(ClippingSpec.FIELD_SEARCH_QUERY);
         source.third = bundle.getBundle(ClippingSpec.FIELD_EXTRAS);
         return new ClippingSpec(source);
      }
      case 10: {
         // Accepts only bundles tagged with rating type 1. A stored percent of -1, which is also
         // the default when the key is missing, gives an unrated PercentValue.
         Preconditions.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 1);
         float percent = bundle.getFloat(PercentValue.FIELD_PERCENT, -1.0F);
         return percent == -1.0F ? new PercentValue() : new PercentValue(percent);
      }
      case 11: {
         Rating rating = null;
         // Type 0 maps to heart, 1 to percent, 2 to star and 3 to thumb. Any other type goes to
         // Intrinsics.throwIllegalArgument, and rating stays null.
         int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
         if(ratingType != 0) {
            if(ratingType != 1) {
               if(ratingType != 2) {
                  if(ratingType == 3) {
                     rating = (Rating)ThumbRating.CREATOR.fromBundle(bundle);
                  } else {
                     Intrinsics.throwIllegalArgument(ViewsAndCloseables.appendInt(ratingType, "Unknown RatingType: "));
                  }
               } else {
                  rating = (Rating)StarRating.CREATOR.fromBundle(bundle);
               }
            } else {
               rating = (Rating)PercentValue.CREATOR.fromBundle(bundle);
            }
         } else {
            rating = (Rating)HeartRating.CREATOR.fromBundle(bundle);
         }

         return rating;
      }
      case 26: {
         // Accepts only bundles tagged with rating type 2. maxStars defaults to 5, and a star
         // value of -1 gives an unrated StarRating with that maximum.
         Preconditions.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 2);
         int maxStars = bundle.getInt(StarRating.FIELD_MAX_STARS, 5);
         float starRating = bundle.getFloat(StarRating.FIELD_STAR_RATING, -1.0F);
         return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
      }
      default: {
         // Missing format bundles give an empty formats list. Otherwise each bundle is parsed
         // through MediaUtils.parseBundles, and the id falls back to empty.
         ArrayList formatBundles = bundle.getParcelableArrayList(PlaylistItems.FIELD_FORMATS);
         ImmutableCollection formats;
         if(formatBundles == null) {
            UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITR;
            formats = RegularImmutableList.EMPTY;
         } else {
            formats = MediaUtils.parseBundles(androidx.media3.common.b.T0, formatBundles);
         }

         String id = bundle.getString(PlaylistItems.FIELD_ID, "");
         return new PlaylistItems(id, (androidx.media3.common.b[])formats.toArray(new androidx.media3.common.b[0]));
      }
      }
   }

   /**
    * Kind 9 accepts any provider. Every other kind calls provider.get(), where getClass fails on a
    * null result, and then always throws ClassCastException.
    */
   @Override
   public final void checkType(ObjectProvider provider) {
      switch(this.kind) {
      case 9:
         return;
      default:
         provider.get().getClass();
         throw new ClassCastException();
      }
   }

   @Override
   public final void onCount(int count) {
   }

   @Override
   public final void runTask() {
      RobotManager manager;
      switch(this.kind) {
      // Does nothing without a connected toy. If the firmware manifest needs an update, starts it
      // with the stored listeners and a kind 1 ToyTask; otherwise it launches a kind 2 ToyTask on
      // the default dispatcher.
      case 13: {
         manager = RobotManager.instance;
         Toy toy = ToyConnectionState.toy;
         if(toy != null) {
            List manifest = RobotManager.loadFirmwareManifest();
            if(BundleCompat2.needsUpdate(toy, manifest)) {
               BundleCompat2.startUpdate(toy, ToyConnectionState.listenerD, ToyConnectionState.listenerF, ToyConnectionState.listenerI, ToyConnectionState.listenerJ, manifest, new ToyTask(toy, manifest, (byte)1), 32);
            } else {
               ResourceHelper helper = new ResourceHelper((byte)19);
               ToyTask task = new ToyTask(toy, manifest, (byte)2);
               CoroutineDispatcher dispatcher = Dispatchers.getDefault();
               BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramCwistLookup(task, helper, null, (byte)6));
            }
         }

         return;
      }
      case 14:
         // Cancels any retryTimer still pending on uiHandler.
         RobotManager.uiHandler.removeCallbacks(RobotManager.retryTimer);
         return;
      case 15: {
         manager = RobotManager.instance;
         // Acts only while the state machine is QUERYING and a toy is connected.
         if(RobotManager.getStateMachine().isInState(RobotConnectionState.QUERYING)) {
            Toy toy = ToyConnectionState.toy;
            if(toy != null) {
               Timber.d("ToyExt.setPowerNotifications");
               // Charger notifications are enabled independently. Battery notifications prefer the
               // state command, fall back to the voltage command, and if the toy has neither, the
               // code logs a warning.
               if(toy instanceof HasEnableChargerStateChangedNotifyCommand) {
                  ((HasEnableChargerStateChangedNotifyCommand)toy).enableChargerStateChangedNotify(true);
               }

               if(toy instanceof HasEnableBatteryStateChangedNotifyCommand) {
                  ((HasEnableBatteryStateChangedNotifyCommand)toy).enableBatteryStateChangedNotify(true);
               } else if(toy instanceof HasEnableBatteryVoltageStateChangeNotifyCommand) {
                  ((HasEnableBatteryVoltageStateChangeNotifyCommand)toy).enableBatteryVoltageStateChangeNotify(true);
               } else {
                  LogWriter logger = Timber.Forest;
                  Toy current = ToyConnectionState.toy;
                  String name;
                  // The name is re-read from the shared toy field and may be null if the toy was
                  // cleared meanwhile.
                  if(current != null) {
                     name = current.getName();
                  } else {
                     name = null;
                  }

                  logger.warn(SensorGroupSteps.concat("PowerNotifications not supported: ", name));
                  manager = RobotManager.instance;
                  // The state is re-checked before refreshing, so nothing is refreshed if the
                  // connection left QUERYING.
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
         // Runs a kind 18 RobotTask on the main thread; in this class kind 18 stops the sensor
         // streams.
         RobotManager.runOnMainThread(new RobotTask((byte)18));
         return;
      case 17: {
         manager = RobotManager.instance;
         // The pendingDisconnect flag lets only a call made while it is false post the failure
         // message; later calls skip straight to the reset.
         if(!RobotManager.pendingDisconnect) {
            RobotManager.pendingDisconnect = true;
            SprkApplication application = SprkApplication.instance;
            String message = SprkApplication.getInstance().getString(R.string.fw_error_code_unknown);
            RobotManager.runOnMainThread(new ConnectionFailureTask(message, (byte)0));
         }

         ToyConnectionState state = ToyConnectionState.instance;
         // Connection state is reset and the toy is cleared before the state machine is checked,
         // so any ON_DISCONNECTED handling sees no toy.
         ToyConnectionState.reset();
         ToyConnectionState.toy = null;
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
         // The attempt counter is zeroed before the startup coroutine launches, so that sequence
         // starts counting from 0.
         RobotManager.connectAttempts = 0;
         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSequence(2, null, (byte)6));
         return;
      }
      case 21:
         // Cancels the pending sleepTimer before posting a kind 16 RobotTask to the main thread.
         RobotManager.mainHandler.removeCallbacks(RobotManager.sleepTimer);
         RobotManager.runOnMainThread(new RobotTask((byte)16));
         return;
      default:
         manager = RobotManager.instance;
         // Every kind not listed above schedules wakeTimer on uiHandler 20000 ms (20 s) later.
         RobotManager.uiHandler.postDelayed(RobotManager.wakeTimer, 20000L);
         return;
      }
   }

   @Override
   public final void reportError(Object first, Object second, Object third) {
      // The three arguments must be an Integer code, an Integer detail and a String message, or
      // the casts throw ClassCastException.
      Integer code = (Integer)first;
      Integer detail = (Integer)second;
      String message = (String)third;
      RobotManager manager = RobotManager.instance;
      RobotManager.programStartFailed(code, detail, message);
   }
}
