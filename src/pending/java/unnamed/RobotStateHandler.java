package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.media3.common.StreamKey;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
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
            case 3:
                ClipSettingsBuilder builder = new ClipSettingsBuilder();
                ClipSettings defaults = ClipSettings.UNSET;
                long defaultExcludeTimeMs = bundle.getLong(ClipSettings.KEY_START_POSITION_MS, defaults.startPositionMs);
                // The start position must be non-negative. A missing key falls back to the value
                // in ClipSettings.UNSET.
                Preconditions.checkArgument(defaultExcludeTimeMs >= 0L);
                builder.startPositionMs = defaultExcludeTimeMs;
                long defaultCloseTimeoutMs = bundle.getLong(ClipSettings.KEY_END_POSITION_MS, defaults.endPositionMs);
                // The end position must be non-negative or exactly Long.MIN_VALUE. Any other
                // negative value fails the check.
                Preconditions.checkArgument(defaultCloseTimeoutMs == 0x8000000000000000L || defaultCloseTimeoutMs >= 0L);
                builder.endPositionMs = defaultCloseTimeoutMs;
                builder.relativeToLiveWindow = bundle.getBoolean(ClipSettings.KEY_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow);
                builder.relativeToDefaultPosition = bundle.getBoolean(ClipSettings.KEY_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition);
                builder.startsAtKeyFrame = bundle.getBoolean(ClipSettings.KEY_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame);

                return new ClipProperties(builder);

            case 4: {
                Bundle mediaMetadataBundle = bundle.getBundle(LocalMediaConfig.KEY_DRM);
                DrmConfig mediaMetadata = mediaMetadataBundle == null
                        ? null
                        : (DrmConfig) DrmConfig.CREATOR.fromBundle(mediaMetadataBundle);

                Bundle liveConfigurationBundle = bundle.getBundle(LocalMediaConfig.KEY_ADS);
                AdsConfig liveConfiguration = liveConfigurationBundle == null
                        ? null
                        : (AdsConfig) AdsConfig.CREATOR.fromBundle(liveConfigurationBundle);

                List<Bundle> streamKeyBundles = bundle.getParcelableArrayList(LocalMediaConfig.KEY_STREAM_KEYS);
                ImmutableMap streamKeys;
                // A missing stream-key list yields an empty collection, never null.
                if (streamKeyBundles == null) {
                    ImmutableListBase immutable = ImmutableList.EMPTY_BASE;
                    streamKeys = ImmutableMap.EMPTY;
                } else {
                    ImmutableListBase listBuilder = ImmutableList.EMPTY_BASE;
                    CoroutineLauncher.checkNonnegative(4, "initialCapacity");
                    Object[] elements = new Object[4];
                    int count = 0;
                    for (int i = 0; i < streamKeyBundles.size(); i++) {
                        Bundle streamKeyBundle = streamKeyBundles.get(i);
                        // Throws NullPointerException on a null entry in the stream-key list.
                        streamKeyBundle.getClass();
                        // A missing index key in the entry defaults to 0.
                        StreamKey streamKey = new StreamKey(
                                streamKeyBundle.getInt(StreamKey.G, 0),
                                streamKeyBundle.getInt(StreamKey.H, 0),
                                streamKeyBundle.getInt(StreamKey.I, 0)
                        );
                        // Grows the backing array only when it is full. Count is bumped before the
                        // store, so the new key lands at index count - 1.
                        if (elements.length < count + 1) {
                            elements = Arrays.copyOf(elements,
                                    ImmutableListBuilder.expandedCapacity(elements.length, count + 1));
                        } else if (false) {
                            elements = elements.clone();
                        }
                        count++;
                        elements[count - 1] = streamKey;
                    }
                    // Only the first count slots are meaningful. Slots past count in the grown
                    // array stay null.
                    streamKeys = ImmutableList.ofArray(count, elements);
                }

                ArrayList<Bundle> subtitleBundles = bundle.getParcelableArrayList(LocalMediaConfig.KEY_SUBTITLES);
                ImmutableMap subtitles;
                // A missing subtitle list likewise yields an empty collection.
                if (subtitleBundles == null) {
                    ImmutableListBase immutable = ImmutableList.EMPTY_BASE;
                    subtitles = ImmutableMap.EMPTY;
                } else {
                    subtitles = MediaUtils.fromBundleList(SubtitleConfig.CREATOR, subtitleBundles);
                }

                long durationUs = bundle.getLong(LocalMediaConfig.KEY_IMAGE_DURATION, -9223372036854775807L);
                // The URI is the only required field. requireNonNull throws NullPointerException
                // if it is absent.
                return new LocalMediaConfig(
                        Objects.requireNonNull((Uri) bundle.getParcelable(LocalMediaConfig.KEY_URI)),
                        bundle.getString(LocalMediaConfig.KEY_MIME_TYPE),
                        mediaMetadata,
                        liveConfiguration,
                        streamKeys,
                        bundle.getString(LocalMediaConfig.KEY_CACHE_KEY),
                        subtitles,
                        durationUs);
            }

            case 5: {
                androidx.media3.common.c metadataBuilder = new androidx.media3.common.c();
                metadataBuilder.a = bundle.getCharSequence(MediaMetadataInfo.KEY_TITLE);
                metadataBuilder.b = bundle.getCharSequence(MediaMetadataInfo.KEY_ARTIST);
                metadataBuilder.c = bundle.getCharSequence(MediaMetadataInfo.KEY_ALBUM_TITLE);
                metadataBuilder.d = bundle.getCharSequence(MediaMetadataInfo.KEY_ALBUM_ARTIST);
                metadataBuilder.e = bundle.getCharSequence(MediaMetadataInfo.KEY_DISPLAY_TITLE);
                metadataBuilder.f = bundle.getCharSequence(MediaMetadataInfo.KEY_SUBTITLE);
                metadataBuilder.g = bundle.getCharSequence(MediaMetadataInfo.KEY_DESCRIPTION);
                byte[] artworkData = bundle.getByteArray(MediaMetadataInfo.KEY_ARTWORK_DATA);
                Integer artworkDataType = bundle.containsKey(MediaMetadataInfo.KEY_ARTWORK_DATA_TYPE)
                        ? bundle.getInt(MediaMetadataInfo.KEY_ARTWORK_DATA_TYPE)
                        : null;
                // The artwork array is copied so the builder does not share the caller's bundle
                // array.
                metadataBuilder.j = artworkData != null ? artworkData.clone() : null;
                metadataBuilder.k = artworkDataType;
                metadataBuilder.l = (Uri) bundle.getParcelable(MediaMetadataInfo.KEY_ARTWORK_URI);
                metadataBuilder.x = bundle.getCharSequence(MediaMetadataInfo.KEY_WRITER);
                metadataBuilder.y = bundle.getCharSequence(MediaMetadataInfo.KEY_COMPOSER);
                metadataBuilder.z = bundle.getCharSequence(MediaMetadataInfo.KEY_CONDUCTOR);
                metadataBuilder.C = bundle.getCharSequence(MediaMetadataInfo.KEY_GENRE);
                metadataBuilder.D = bundle.getCharSequence(MediaMetadataInfo.KEY_COMPILATION);
                metadataBuilder.E = bundle.getCharSequence(MediaMetadataInfo.KEY_STATION);
                metadataBuilder.G = bundle.getBundle(MediaMetadataInfo.KEY_EXTRAS);

                // If the key is present but its bundle is null, the rating stays unset.
                if (bundle.containsKey(MediaMetadataInfo.KEY_USER_RATING)) {
                    Bundle ratingBundle = bundle.getBundle(MediaMetadataInfo.KEY_USER_RATING);
                    if (ratingBundle != null) {
                        metadataBuilder.h = (RatingInfo) RatingInfo.CREATOR.fromBundle(ratingBundle);
                    }
                }
                if (bundle.containsKey(MediaMetadataInfo.KEY_OVERALL_RATING)) {
                    Bundle ratingBundle = bundle.getBundle(MediaMetadataInfo.KEY_OVERALL_RATING);
                    if (ratingBundle != null) {
                        metadataBuilder.i = (RatingInfo) RatingInfo.CREATOR.fromBundle(ratingBundle);
                    }
                }
                // Numeric and boolean fields are set only when their key exists, because getInt
                // and getBoolean would otherwise return 0 or false instead of leaving the builder
                // value untouched.
                if (bundle.containsKey(MediaMetadataInfo.KEY_TRACK_NUMBER)) metadataBuilder.m = bundle.getInt(MediaMetadataInfo.KEY_TRACK_NUMBER);
                if (bundle.containsKey(MediaMetadataInfo.KEY_TOTAL_TRACK_COUNT)) metadataBuilder.n = bundle.getInt(MediaMetadataInfo.KEY_TOTAL_TRACK_COUNT);
                if (bundle.containsKey(MediaMetadataInfo.KEY_FOLDER_TYPE)) metadataBuilder.o = bundle.getInt(MediaMetadataInfo.KEY_FOLDER_TYPE);
                if (bundle.containsKey(MediaMetadataInfo.KEY_IS_BROWSABLE)) metadataBuilder.p = bundle.getBoolean(MediaMetadataInfo.KEY_IS_BROWSABLE);
                if (bundle.containsKey(MediaMetadataInfo.KEY_IS_PLAYABLE)) metadataBuilder.q = bundle.getBoolean(MediaMetadataInfo.KEY_IS_PLAYABLE);
                if (bundle.containsKey(MediaMetadataInfo.KEY_RECORDING_YEAR)) metadataBuilder.r = bundle.getInt(MediaMetadataInfo.KEY_RECORDING_YEAR);
                if (bundle.containsKey(MediaMetadataInfo.KEY_RECORDING_MONTH)) metadataBuilder.s = bundle.getInt(MediaMetadataInfo.KEY_RECORDING_MONTH);
                if (bundle.containsKey(MediaMetadataInfo.KEY_RECORDING_DAY)) metadataBuilder.t = bundle.getInt(MediaMetadataInfo.KEY_RECORDING_DAY);
                if (bundle.containsKey(MediaMetadataInfo.KEY_RELEASE_YEAR)) metadataBuilder.u = bundle.getInt(MediaMetadataInfo.KEY_RELEASE_YEAR);
                if (bundle.containsKey(MediaMetadataInfo.KEY_RELEASE_MONTH)) metadataBuilder.v = bundle.getInt(MediaMetadataInfo.KEY_RELEASE_MONTH);
                if (bundle.containsKey(MediaMetadataInfo.KEY_RELEASE_DAY)) metadataBuilder.w = bundle.getInt(MediaMetadataInfo.KEY_RELEASE_DAY);
                if (bundle.containsKey(MediaMetadataInfo.KEY_DISC_NUMBER)) metadataBuilder.A = bundle.getInt(MediaMetadataInfo.KEY_DISC_NUMBER);
                if (bundle.containsKey(MediaMetadataInfo.KEY_TOTAL_DISC_COUNT)) metadataBuilder.B = bundle.getInt(MediaMetadataInfo.KEY_TOTAL_DISC_COUNT);
                if (bundle.containsKey(MediaMetadataInfo.KEY_MEDIA_TYPE)) metadataBuilder.F = bundle.getInt(MediaMetadataInfo.KEY_MEDIA_TYPE);

                return new MediaMetadataInfo(metadataBuilder);
            }

            case 27:
                // Rejects any bundle whose rating type is not 3, including a bundle without the
                // key, since it defaults to -1.
                Preconditions.checkArgument(bundle.getInt(RatingInfo.KEY_RATING_TYPE, -1) == 3);
                // When the rated flag is false, the result is the unrated form and the value key
                // is ignored.
                boolean hasPercent = bundle.getBoolean(BinaryRating.KEY_RATED, false);
                return hasPercent
                        ? new BinaryRating(bundle.getBoolean(BinaryRating.KEY_VALUE, false))
                        : new BinaryRating();

            case 28: {
                Bundle manifestBundle = bundle.getBundle(TimelineWindow.KEY_MANIFEST);
                // A missing manifest falls back to MediaEntry.EMPTY rather than null.
                MediaEntry manifest = manifestBundle != null
                        ? (MediaEntry) MediaEntry.CREATOR.fromBundle(manifestBundle)
                        : MediaEntry.EMPTY;

                long defaultPositionUs = bundle.getLong(TimelineWindow.KEY_DEFAULT_POSITION_US, -9223372036854775807L);
                long durationUs = bundle.getLong(TimelineWindow.KEY_DURATION_US, -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(TimelineWindow.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(TimelineWindow.KEY_IS_SEEKABLE, false);
                boolean isDynamic = bundle.getBoolean(TimelineWindow.KEY_IS_DYNAMIC, false);
                Bundle liveMediaItemBundle = bundle.getBundle(TimelineWindow.KEY_LIVE_MEDIA_ITEM);
                LiveConfig liveMediaItem = liveMediaItemBundle != null
                        ? (LiveConfig) LiveConfig.CREATOR.fromBundle(liveMediaItemBundle)
                        : null;
                boolean isPlaceholder = bundle.getBoolean(TimelineWindow.KEY_IS_PLACEHOLDER, false);
                long firstPeriodIndex = bundle.getLong(TimelineWindow.KEY_FIRST_PERIOD_INDEX, 0L);
                long lastPeriodIndex = bundle.getLong(TimelineWindow.KEY_LAST_PERIOD_INDEX, -9223372036854775807L);
                int windowIndexInFirstPeriod = bundle.getInt(TimelineWindow.KEY_WINDOW_INDEX_IN_FIRST_PERIOD, 0);
                int lastWindowIndexInFirstPeriod = bundle.getInt(TimelineWindow.KEY_LAST_WINDOW_INDEX_IN_FIRST_PERIOD, 0);
                long positionInFirstPeriodUs = bundle.getLong(TimelineWindow.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);

                TimelineWindow timeline = new TimelineWindow();
                // The uid is always DEFAULT_UID, whatever the bundle held.
                timeline.set(TimelineWindow.DEFAULT_UID, manifest, null,
                        defaultPositionUs, durationUs, elapsedRealtimeEpochOffsetMs,
                        isSeekable, isDynamic, liveMediaItem, firstPeriodIndex,
                        lastPeriodIndex, windowIndexInFirstPeriod,
                        lastWindowIndexInFirstPeriod, positionInFirstPeriodUs);
                // isPlaceholder is assigned after set() because set() takes no placeholder
                // argument.
                timeline.isPlaceholder = isPlaceholder;
                return timeline;
            }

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
