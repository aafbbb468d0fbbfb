package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.HashMap;
import com.bravelio.sprk.robot.RobotType;
import timber.log.Timber;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

// Shared implementation of several callbacks; the type byte selects the behaviour.
public final class RobotStateHandler implements ActionSource, CommandSink, EventSource, BundleReader, ActionTarget2, ConnectionTask, StateObserver {

    public final byte type;

    public RobotStateHandler(ProgramErrorHandler handler, byte type) {
        this.type = type;
    }

    public RobotStateHandler(byte type) {
        this.type = type;
    }

    // Helpers that build a message from their arguments and throw.
    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * The values are concatenated directly after the prefix, with no separator between them.
     */
    public static void throwIllegalArgument(Object v1, Object v2, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(v1);
        sb.append(v2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateValue(String prefix, Object value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateValues(String prefix, Object value, Object value2, Object value3) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(value2);
        sb.append(value3);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new RuntimeException(sb.toString(), cause);
    }

    public static void throwIllegalArgumentCause(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    /**
     * The third argument is used as the message prefix, not placed between the values.
     */
    public static void throwLibraryError(Object v1, Object v2, String sep) {
        StringBuilder sb = new StringBuilder(sep);
        sb.append(v1);
        sb.append(v2);
        throw new HttpException(sb.toString());
    }

    public static void throwIllegalStateMessage(String prefix, Object value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public final AutoCloseable buildCloser(ModelSelection2 selection) {
        // Throws NullPointerException early when selection is null.
        selection.getClass();
        TypedValueSupplier sender = new TypedValueSupplier((byte) 7);
        TypedValueSupplier progress = new TypedValueSupplier((byte) 8);
        TypedValueSupplier stream = new TypedValueSupplier((byte) 9);
        QueryDispatcher dispatcher = new QueryDispatcher((byte) 3);
        return ViewUtils.createCloseable(selection.model, sender, progress, stream, dispatcher);
    }

    @Override
    public final Object apply(Object o) {
        // Lists each transport context that has at least one event row. DISTINCT keeps a context
        // with many events from appearing more than once.
        Cursor cursor = ((SQLiteDatabase) o).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        ArrayList<Object> contexts;
        try {
            contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                TransportContextBuilder contextBuilder = TransportContexts.builder();
                contextBuilder.setBackendName(cursor.getString(1));
                contextBuilder.priority = PriorityMapper.fromValue(cursor.getInt(2));
                String extras = cursor.getString(3);
                // Extras are stored as Base64 text, and a null column stays null. Malformed text
                // makes Base64.decode throw IllegalArgumentException.
                contextBuilder.extras = extras == null ? null : Base64.decode(extras, 0);
                contexts.add(contextBuilder.build());
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }

    @Override
    public final void onEvent(String s, HashMap map) {
    }

    @Override
    public final AudioAttributesSource fromBundle(Bundle bundle) {
        switch (type) {
            default: {
                BundleCreator creator = TrackGroupInfo.CREATOR;
                Bundle trackGroupBundle = bundle.getBundle(TrackSelectionInfo.KEY_TRACK_GROUP);
                // The track group is required; a missing one throws NullPointerException.
                trackGroupBundle.getClass();
                TrackGroupInfo trackGroups = (TrackGroupInfo) creator.fromBundle(trackGroupBundle);
                // The fallback arrays are allocated on every call and sized to the group length,
                // so missing support or selection data reads as all zeros or false.
                int[] support = (int[]) Futures.firstNonNull(
                        bundle.getIntArray(TrackSelectionInfo.KEY_SUPPORT),
                        new int[trackGroups.length]
                );
                boolean[] trackGroupSelected = (boolean[]) Futures.firstNonNull(
                        bundle.getBooleanArray(TrackSelectionInfo.KEY_SELECTED),
                        new boolean[trackGroups.length]
                );
                boolean isAdaptive = bundle.getBoolean(TrackSelectionInfo.KEY_ADAPTIVE, false);
                return new TrackSelectionInfo(trackGroups, isAdaptive, support, trackGroupSelected);
            }
        }
    }

    @Override
    public final boolean evaluate(int mime, int mimeType, int flags, int j, int k) {
        // True only for two fixed triples of mimeType, flags and j. Each also needs k to match its
        // own value, except that mime == 2 waives the k check.
        return mimeType == 67 && flags == 79 && j == 77
                && (k == 77 || mime == 2)
                || mimeType == 77 && flags == 76 && j == 76
                && (k == 84 || mime == 2);
    }

    @Override
    public final int getScore(Object codecInfo) {
        // Codec names starting with "OMX.google" score 1, and all others score 0.
        return ((CodecInfo) codecInfo).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void handle(int duration) {
        ProgramRepository3 repository = ProgramRepository3.instance;
        ProgramRepository3.durationState.update(duration);
    }

    /**
     * Switches on type: 14 to 21 each have a step, and every other value reports a connection
     * failure.
     */
    @Override
    public final void execute() {
        switch (this.type) {
            case 14: {
                RobotManager robotManager = RobotManager.instance;
                // Defers the update-failed event of type 15 to the main thread.
                RobotManager.runOnMainThread(new RobotTask((byte) 15));
                return;
            }
            case 15: {
                RobotManager robotManager = RobotManager.instance;
                RobotManager.getStateMachine().handleEvent(ToyEvent.ON_UPDATE_FAILED);
                return;
            }
            case 16: {
                RobotManager robotManager = RobotManager.instance;
                StateMachine3 stateMachine = RobotManager.getStateMachine();
                // Acts only while still querying; in any other state the call does nothing.
                if (!stateMachine.isInState(RobotConnectionState.QUERYING)) return;

                // Sends the disconnect event before the connected steps of type 17 are queued.
                RobotManager.sendEvent(ToyEvent.ON_DISCONNECTED);
                RobotManager.runOnMainThread(new RobotTask((byte) 17));
                return;
            }
            case 17: {
                RobotManager robotManager = RobotManager.instance;

                // Each step rereads the connected toy, since the field can be null or change
                // between reads.
                Toy connectedToy = ToyConnectionState.toy;
                if (connectedToy != null) {
                    ToyExt.dispatch(connectedToy, LifecycleEvent.ON_CONNECT, robotManager);
                }

                Toy toy = ToyConnectionState.toy;
                if (toy != null && toy instanceof HasGetBoardRevisionCommand) {
                    ((HasGetBoardRevisionCommand) toy).getBoardRevision();
                }

                Toy toy2 = ToyConnectionState.toy;
                if (toy2 != null && toy2 instanceof HasGetManufacturingDateCommand) {
                    ((HasGetManufacturingDateCommand) toy2).getManufacturingDate();
                }

                RobotType robotType = RobotManager.getRobotType();
                String label = robotType.getDisplayName();

                // Only RVR uses the model code. 23 and 26 map to labels, and any other code gets
                // the "bravelio rvr?" label.
                if (robotType == RobotType.RVR) {
                    switch (ToyConnectionState.modelCode) {
                        case 23:
                            label = "bravelio rvr";
                            break;
                        case 26:
                            label = "bravelio rvr+";
                            break;
                        default:
                            label = "bravelio rvr?";
                            break;
                    }
                }

                FirebaseAnalytics firebase = Analytics2.firebaseAnalytics;
                // The robot name is set before the success event is logged; a null label is
                // recorded as "None".
                Analytics2.robotName = label == null ? "None" : label;

                SprkApplication application = SprkApplication.instance;
                SprkApplication context = SprkApplication.getInstance();
                AnalyticsService.track(new AnalyticsEvent(context, "connect robot succeeded", null));

                Timber.d("RobotService::changedState(CONNECTED)");
                RobotManager.runOnMainThread(new RobotTask((byte) 11));
                // Reset after queuing task 11, so the next connection attempt starts from -1.
                RobotManager.connectIndex = -1;
                return;
            }

            case 18: {
                RobotManager robotManager = RobotManager.instance;
                // Records when the state last changed and clears the active task.
                RobotManager.lastStateChangeTime = System.currentTimeMillis();
                RobotManager.activeTask = null;
                return;
            }
            case 19: {
                RobotManager robotManager = RobotManager.instance;
                SpeechAndSoundPlayer.INSTANCE.stopAll();
                return;
            }
            case 20: {
                RobotManager robotManager = RobotManager.instance;
                LockHolder2 holder = RobotManager.lockHolder;

                RobotTask task = new RobotTask((byte) 14);
                // Task 14 runs while holding the holder's lock.
                synchronized (holder.lock) {
                    task.perform();
                    return;
                }
            }
            case 21: {
                // Schedules the connect timeout 20000 ms, which is 20 seconds, ahead.
                RobotManager.handler.postDelayed(RobotManager.connectTimeoutRunnable, 20000L);
                return;
            }
            default: {
                RobotManager robotManager = RobotManager.instance;
                ToyConnectionState connectionState = ToyConnectionState.INSTANCE;
                String robotName = ToyConnectionState.getToyName();
                // A null toy name is logged as "unknown".
                if (robotName == null) {
                    robotName = "unknown";
                }

                SprkApplication application = SprkApplication.instance;
                SprkApplication context = SprkApplication.getInstance();
                AnalyticsService.track(new AnalyticsEvent(context, "connect robot failed",
                        MapsKt.hashMapOf(new ObjectPair("robot", robotName))));

                StateMachine3 stateMachine = RobotManager.getStateMachine();
                // The failure event is logged before the state machine receives the
                // charger-failure event.
                stateMachine.handleEvent(ToyEvent.ON_CONNECT_FAILED_IN_CHARGER);
            }
        }
    }
}
