package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.sprk.base.SprkApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.bravelio.sprk.robot.RobotType;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bravelio.sprk.util.analytics.AnalyticsService;

/**
 * One class serves many callback interfaces. kind selects the branch only in fromBundle and
 * execute; the other callbacks ignore it.
 */
public final class SwitchTaskHandler implements ActionSource, CommandSink, Mapper, BundleReader, ActionTarget2, ThrowingFunction, TaskCallback
{
    public final byte kind;

    /**
     * The Object argument is not stored.
     */
    public SwitchTaskHandler(final Object o, final byte kind) {
        this.kind = kind;
    }
    
    public SwitchTaskHandler(final byte kind) {
        this.kind = kind;
    }
    
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
    
    /**
     * The message is the prefix followed by the number, e.g. ("count ", 3) gives "count 3".
     */
    public static void throwIllegalStateWithNumber(final int n, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(n);
        throw new IllegalStateException(sb.toString());
    }
    
    /**
     * Both parts are concatenated with no separator.
     */
    public static void throwIllegalArgumentOf(final Object obj, final Object obj2) {
        final StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }
    
    /**
     * Three parts are concatenated with no separator, and cause is kept on the exception.
     */
    public static void throwIllegalStateWithCause(final Object obj, final Object obj2, final Object obj3, final Throwable cause) {
        final StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString(), cause);
    }
    
    /**
     * The message is str + obj + " at path " + obj2, e.g. ("x", "a.b", "Bad ") gives "Bad x at
     * path a.b".
     */
    public static void throwAtPath(final Object obj, final Object obj2, final String str) {
        final StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(" at path ");
        sb.append(obj2);
        throw new DataPathException(sb.toString());
    }
    
    public static void throwIllegalArgumentWithValue(final String s, final Object obj) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }
    
    public static void throwIllegalStateWithValues(final String s, final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }
    
    /**
     * The prefix s comes first in the message even though it is the last parameter.
     */
    public static void throwIllegalArgumentWithPrefix(final Object obj, final Object obj2, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }
    
    /**
     * Same argument order as the IllegalArgumentException variant: s first, then obj and obj2.
     */
    public static void throwIllegalStateWithPrefix(final Object obj, final Object obj2, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }
    
    /**
     * Returns null when RobotManager is not initialised or the toy model is NONE.
     */
    public final ModelError getModelError() {
        final RobotManager instance = RobotManager.instance;
        final RobotType toyModel = RobotManager.getToyModel();
        if (RobotManager.isInitialized() && toyModel != RobotType.NONE) {
            return new ModelError(toyModel.getProduct().getId(), toyModel.getDisplayName());
        }
        return null;
    }
    
    @Override
    public final Object apply(final Object o) {
        // The argument must be a TimedSegments; anything else throws ClassCastException.
        return ((TimedSegments)o).duration;
    }
    
    @Override
    public final AudioAttributesSource fromBundle(final Bundle bundle) {
        // Kinds 3, 4, 5 and 28 restore specific configs; every other kind restores a
        // TrackGroupSet.
        switch (this.kind) {
            case 3: {
                final Uri adTagUri = (Uri)bundle.getParcelable(AdTagConfig.KEY_AD_TAG_URI);
                // getClass() throws NullPointerException when the URI key is absent, so the ad tag
                // URI is required.
                adTagUri.getClass();
                final AdTagConfigBuilder builder = new AdTagConfigBuilder();
                builder.adTagUri = adTagUri;
                return new AdTagConfig(builder);
            }
            case 4: {
                // Absent offsets default to Long.MIN_VALUE + 1 and absent speeds to
                // -Float.MAX_VALUE, so missing keys stay distinguishable from real values.
                return new LiveOffsetConfig(bundle.getLong(LiveOffsetConfig.KEY_TARGET_OFFSET_MS, -9223372036854775807L),
                        bundle.getLong(LiveOffsetConfig.KEY_MIN_OFFSET_MS, -9223372036854775807L), bundle.getLong(LiveOffsetConfig.KEY_MAX_OFFSET_MS, -9223372036854775807L),
                        bundle.getFloat(LiveOffsetConfig.KEY_MIN_PLAYBACK_SPEED, -3.4028235E38F), bundle.getFloat(LiveOffsetConfig.KEY_MAX_PLAYBACK_SPEED, -3.4028235E38F));
            }
            case 5: {
                final Uri uri = (Uri)bundle.getParcelable(SubtitleConfig.KEY_URI);
                // The subtitle URI is required like the ad tag URI. Mime type, language, label and
                // id may stay null, and the flags default to 0.
                uri.getClass();
                final String mimeType = bundle.getString(SubtitleConfig.KEY_MIME_TYPE);
                final String language = bundle.getString(SubtitleConfig.KEY_LANGUAGE);
                final int selectionFlags = bundle.getInt(SubtitleConfig.KEY_SELECTION_FLAGS, 0);
                final int roleFlags = bundle.getInt(SubtitleConfig.KEY_ROLE_FLAGS, 0);
                final String label = bundle.getString(SubtitleConfig.KEY_LABEL);
                final String id = bundle.getString(SubtitleConfig.KEY_ID);
                final SubtitleConfigBuilder builder = new SubtitleConfigBuilder();
                builder.uri = uri;
                builder.mimeType = mimeType;
                builder.language = language;
                builder.selectionFlags = selectionFlags;
                builder.roleFlags = roleFlags;
                builder.label = label;
                builder.id = id;
                return new SubtitleConfig(builder);
            }
            case 28: {
                final int windowIndex = bundle.getInt(TimelinePeriod.KEY_WINDOW_INDEX, 0);
                // An absent duration uses the same Long.MIN_VALUE + 1 default, while the position
                // defaults to 0.
                final long durationUs = bundle.getLong(TimelinePeriod.KEY_DURATION_US, -9223372036854775807L);
                final long positionInWindowUs = bundle.getLong(TimelinePeriod.KEY_POSITION_IN_WINDOW_US, 0L);
                final boolean isPlaceholder = bundle.getBoolean(TimelinePeriod.KEY_IS_PLACEHOLDER, false);
                final Bundle adBundle = bundle.getBundle(TimelinePeriod.KEY_AD_PLAYBACK_STATE);
                // Without an ad bundle the period gets AdPlaybackInfo.NONE.
                final AdPlaybackInfo adInfo = adBundle != null ? (AdPlaybackInfo)AdPlaybackInfo.CREATOR.fromBundle(adBundle) : AdPlaybackInfo.NONE;
                final TimelinePeriod period = new TimelinePeriod();
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adInfo, isPlaceholder);
                return period;
            }
            default: {
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupSet.KEY_TRACK_GROUPS);
                // A bundle without the track group list yields an empty TrackGroupSet.
                return parcelableArrayList == null ? new TrackGroupSet()
                        : new TrackGroupSet((TrackGroupInfo[])BundleListHelper.fromBundleList(TrackGroupInfo.CREATOR, parcelableArrayList).toArray(new TrackGroupInfo[0]));
            }
        }
    }
    
    @Override
    public final Object apply2(final ScopeOwner scopeOwner) {
        // A failed task is logged with its exception and returns FALSE, and no report file is
        // touched.
        if (!scopeOwner.isSuccessful()) {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", scopeOwner.getException());
            return Boolean.FALSE;
        }
        final QueuedReport report = (QueuedReport)scopeOwner.getResult();
        final String reportId = report.reportId;
        Log.isLoggable("FirebaseCrashlytics", 3);
        final File reportFile = report.reportFile;
        // A failed delete is only logged; the result stays TRUE because the report was already
        // enqueued.
        if (reportFile.delete()) {
            reportFile.getPath();
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        else {
            Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: ".concat(reportFile.getPath()), (Throwable)null);
        }
        return Boolean.TRUE;
    }
    
    @Override
    public final int score(final Object o) {
        // Scores 1 for names starting "OMX.google" or "c2.android". The MTK raw decoder scores -1
        // below SDK 26. Everything else scores 0, e.g. "c2.android.aac.decoder" gives 1 and the
        // MTK decoder on SDK 26 gives 0.
        final String name = ((CodecInfo)o).name;
        final boolean startsWith = name.startsWith("OMX.google");
        int n = 1;
        if (!startsWith) {
            if (!name.startsWith("c2.android")) {
                if (Handlers.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                n = -1;
            }
        }
        return n;
    }
    
    @Override
    public final void onValue(final int n) {
        final ProgramRepository3 instance = ProgramRepository3.instance;
        // Writes to the static syncState shared by all users of ProgramRepository3.
        ProgramRepository3.syncState.setValue(n);
    }
    
    @Override
    public final void execute() {
        // Kinds 14 to 22 each have a branch; any other kind cancels the wake timer.
        switch (this.kind) {
            case 14: {
                // Schedules retryTimer on the UI handler 20000 ms (20 s) from now.
                RobotManager.uiHandler.postDelayed(RobotManager.retryTimer, 20000L);
                return;
            }
            case 15: {
                final RobotManager instance = RobotManager.instance;
                final ToyConnectionState connectionState = ToyConnectionState.instance;
                final Toy toy = ToyConnectionState.toy;
                // The update needs a selected device, a non-empty toy name and a toy. If any is
                // missing, the branch logs which ones and reports failure.
                if (RobotManager.selectedDevice != null) {
                    final String toyName = ToyConnectionState.getToyName();
                    if (toyName != null && toyName.length() != 0 && toy != null) {
                        final HasFirmwareUpdateControl control = ToyFirmwareSupport.getFirmwareUpdateControl(toy);
                        if (control != null) {
                            // The listener is registered before either update path starts.
                            control.addListener(instance);
                        }
                        // The flag is reset before both the direct and the file-based update.
                        RobotManager.firmwareUpdateFinished = false;
                        final List firmwareFiles = RobotManager.getFirmwareFiles();
                        if (ToyFirmwareSupport.canUpdateDirectly(toy, firmwareFiles)) {
                            ToyFirmwareSupport.updateFirmware$default(toy, null, null, null, null, firmwareFiles, new ToyUpdateCallback(toy, (byte)0), 15);
                            return;
                        }
                        final ResultCallback resultCallback = new ResultCallback((byte)19);
                        final ToyFilesCallback filesCallback = new ToyFilesCallback(toy, firmwareFiles, (byte)0);
                        final DefaultDispatcher dispatcher = Dispatchers.getDefault();
                        // When a direct update is not possible, the file callback runs in a
                        // coroutine on a scope built from CoroutineDispatcher.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallbackCoroutine(filesCallback, resultCallback, null, (byte)6));
                        return;
                    }
                }
                ErrorLogger.INSTANCE.log("Firmware update failed with invalid arguments - Name: " + ToyConnectionState.getToyName() + " HasDevice: "
                        + (RobotManager.selectedDevice != null) + " HasToy: " + (toy != null));
                instance.firmwareUpdateFailed();
                return;
            }
            case 16: {
                final RobotManager instance = RobotManager.instance;
                // This acts only in QUERYING, and the toy is put away before the state machine
                // sees ON_FIRMWARE_VERSION_TOO_LOW.
                if (RobotManager.getStateMachine().isInState(RobotConnectionState.QUERYING)) {
                    if (ToyConnectionState.toy != null) {
                        RobotManager.getToyBox().putAwayToy(ToyConnectionState.toy);
                    }
                    RobotManager.getStateMachine().handleEvent(ToyEvent.ON_FIRMWARE_VERSION_TOO_LOW);
                    RobotManager.runOnMainThread(new RobotTask((byte)13));
                }
                return;
            }
            case 17: {
                final RobotManager instance = RobotManager.instance;
                RobotManager.runOnMainThread(new RobotTask((byte)12));
                return;
            }
            case 18: {
                final RobotManager instance = RobotManager.instance;
                // The battery value is reset before the main-thread task is posted.
                RobotManager.lastBatteryPercent = -1;
                new Handler(Looper.getMainLooper()).post(new TimeoutTask2((byte)6));
                return;
            }
            case 19: {
                RobotManager.instance.queryAndCheckLocks();
                return;
            }
            case 20: {
                final RobotManager instance = RobotManager.instance;
                final DefaultDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherHolder.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToyActionCoroutine(2, null, (byte)13));
                return;
            }
            case 21: {
                final RobotManager instance = RobotManager.instance;
                RobotManager.stopScanning();
                return;
            }
            case 22: {
                final RobotManager instance = RobotManager.instance;
                final ToyConnectionState connectionState = ToyConnectionState.instance;
                final String toyName = ToyConnectionState.getToyName();
                // A null toy name is tracked as "unknown".
                final String robotName = toyName == null ? "unknown" : toyName;
                final SprkApplication application = SprkApplication.instance;
                final SprkApplication context = SprkApplication.getInstance();
                final HashMap properties = MapsKt.hashMapOf(new ObjectPair("robot", robotName));
                // The analytics event is sent before the state machine handles ON_CONNECT_FAILED.
                AnalyticsService.track(new AnalyticsEvent(context, "connect robot failed", properties));
                RobotManager.getStateMachine().handleEvent(ToyEvent.ON_CONNECT_FAILED);
                return;
            }
            default: {
                final RobotManager instance = RobotManager.instance;
                RobotManager.uiHandler.removeCallbacks(RobotManager.wakeTimer);
                return;
            }
        }
    }
}
