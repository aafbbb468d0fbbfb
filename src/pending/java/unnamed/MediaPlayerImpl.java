/*
 * Adapts an ExoPlayerCore, obtained through lazyPlayer, to the VideoPlayerEngine interface; every
 * call reaches the core or its PlayerImpl through getInternalPlayer. The constructor registers
 * listenerRegistration with the host surface, and release removes it again, so the two bracket the
 * instance's use. The playing field follows start, pause, stop and release. The attached
 * VideoPlaybackListener's isPrepared flag gates duration and position: setMediaItem clears it, and
 * both getters return 0 until it is set. setMediaItem picks a media source either directly from
 * the item or, for a URI, from configured rules matched first by file extension and then by regex.
 */
package unnamed;

import android.media.AudioTrack;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

public final class MediaPlayerImpl implements VideoPlayerEngine {
    public final PlayerConfig config;
    public final SurfaceProvider playerHost;
    /**
     * Set by start and cleared by pause, stop and release. It is never read back from the core.
     */
    public boolean playing;
    public final LazyValue lazyPlayer;
    public final ContentHolder eventHandler;
    public final ListenerRegistration listenerRegistration;
    /**
     * May be null until setVideoListener runs. While it is null, getDuration and
     * getCurrentPosition return 0, and stop and setMediaItem skip their listener updates.
     */
    public VideoPlaybackListener videoListener;

    public MediaPlayerImpl(PlayerConfig config, SurfaceProvider playerHost) {
        this.config = config;
        this.playerHost = playerHost;
        this.lazyPlayer = new LazyValue(new DispatchFactory(this, (byte) 7));
        this.eventHandler = new ContentHolder(this);
        this.listenerRegistration = new ListenerRegistration(this, (byte) 1);

        // playerHost must be a BaseSurface, or this cast throws ClassCastException. The
        // registration added here is removed at the end of release.
        BaseSurface baseSurface = (BaseSurface) playerHost;
        ((LinkedHashSet) baseSurface.listenerHolder.listeners).add(listenerRegistration);
        playerHost.resize(0, 0);
    }

    @Override
    public final Timeline getCurrentTimeline() {
        return getInternalPlayer().impl.getCurrentTimeline();
    }

    @Override
    public final long getDuration() {
        // Duration is reported only once the listener marks the media prepared. With no listener,
        // or before preparation, it is 0.
        VideoPlaybackListener listener = videoListener;
        if (listener != null && listener.isPrepared) {
            return getInternalPlayer().impl.getDuration();
        } else {
            return 0L;
        }
    }

    @Override
    public final PositionInfo getPositionInfo() {
        PlayerImpl player = getInternalPlayer().impl;
        Timeline currentTimeline = player.getCurrentTimeline();
        // An empty timeline yields null rather than a PositionInfo with -1 indexes.
        if (currentTimeline.isEmpty()) {
            return null;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            TimelineWindow window = currentTimeline.getWindow(currentWindowIndex, new TimelineWindow(), 0L);
            // The timeline and window index are read again for each neighbour. previousWindowIndex
            // is set to -1 only when that timeline is empty; otherwise the timeline's own lookup
            // decides.
            Timeline previousTimeline = player.getCurrentTimeline();
            int previousWindowIndex;
            if (previousTimeline.isEmpty()) {
                previousWindowIndex = -1;
            } else {
                int windowIndex = player.getCurrentWindowIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                // repeat mode 1 is looked up as mode 0 when finding neighbouring windows
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                previousWindowIndex = previousTimeline.getPreviousWindowIndex(windowIndex, effectiveRepeatMode);
            }
            Timeline nextTimeline = player.getCurrentTimeline();
            int nextWindowIndex = -1;
            if (!nextTimeline.isEmpty()) {
                int windowIndex = player.getCurrentWindowIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                nextWindowIndex = nextTimeline.getNextWindowIndex(windowIndex, effectiveRepeatMode, false);
            }
            return new PositionInfo(previousWindowIndex, currentWindowIndex, nextWindowIndex, window);
        }
    }

    @Override
    public final void pause() {
        getInternalPlayer().setPlayWhenReady(false);
        this.playing = false;
    }

    @Override
    public final void stop(boolean clearVideo) {
        ExoPlayerCore player = getInternalPlayer();
        PlayerImpl impl = player.impl;
        // getAndSet makes the stop sequence run only for a caller that finds stopRequested false.
        // Calls that find it already true skip the sequence, but still clear playing and apply
        // clearVideo.
        if (!player.stopRequested.getAndSet(true)) {
            impl.verifyApplicationThread();
            PlaybackInfoHolder sessionHolder = impl.sessionHolder;
            impl.verifyApplicationThread();
            // The play-when-ready value comes from sessionHolder.requestFocus for the current
            // state with false. It is applied before the player is stopped and marked STOPPED.
            impl.updatePlayWhenReady(sessionHolder.requestFocus(impl.playbackState.state, false), 1, false);
            impl.stopInternal();
            player.setPlaybackState(PlaybackState3.STOPPED);
        }
        playing = false;
        if (clearVideo) {
            VideoPlaybackListener listener = videoListener;
            if (listener != null) {
                // With clearVideo set, the listener is flagged for EGL cleanup and given only a
                // weak reference to the host, so it does not keep the host reachable.
                listener.pendingEglCleanup = true;
                listener.surfaceRef = new WeakReference<>(playerHost);
            }
        }
    }

    @Override
    public final void seekTo(long positionMs) {
        getInternalPlayer().seekTo(positionMs);
    }

    @Override
    public final void setMediaItem(MediaItem2 mediaItem) {
        Object obj = null;
        Object obj2;
        int extensionStart = 0;
        VideoPlaybackListener listener = videoListener;
        if (listener != null) {
            // Clearing isPrepared first makes duration and position read 0 until the new media is
            // prepared. The seek to 0 resets the position before the source changes.
            listener.isPrepared = false;
        }

        getInternalPlayer().seekTo(0L);

        // A media source on the item takes priority over its URI. A null item, or an item with
        // neither, ends with setMediaSource(null) and no prepare.
        if (mediaItem != null) {
            MediaSource mediaSource = mediaItem.mediaSource;
            if (mediaSource != null) {
                getInternalPlayer().setMediaSource(mediaSource);
                getInternalPlayer().prepareInternal();
                return;
            }
            Uri uri = mediaItem.uri;
            if (uri != null) {
                ExoPlayerCore player = getInternalPlayer();
                PlayerConfig playerConfig = player.config;
                AudioAttributes audioAttributes;
                // Falls back to a new ReferenceCleaner((byte) 24) when the core has no
                // audioAttributes set through setAudioAttributes.
                MediaSourceAttributes attributes = new MediaSourceAttributes(playerConfig.context, uri, playerConfig.handler, playerConfig.userAgentHolder.userAgent, playerConfig.transferListener, (audioAttributes = player.audioAttributes) == null ? new ReferenceCleaner((byte) 24) : audioAttributes, playerConfig.dataSourceFactoryProvider);

                List list = playerConfig.mediaSourceRules.items;

                String scheme = uri.getScheme();
                if (scheme != null && scheme.length() > 0) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        MediaSourceRule rule = (MediaSourceRule) it.next();
                        rule.getClass();
                    }
                }

                // Extension examples: .../clip.MP4 gives ".mp4". /a/stream.ism/manifest has no dot
                // in its last segment, so the segment before it yields ".ism". /a/b/manifest finds
                // no dot in either segment and becomes ".manifest". The result keeps its leading
                // dot and is lowercased.
                String lastPathSegment = uri.getLastPathSegment();
                String substring;
                // A URI without a last path segment skips the extension lookup and goes straight
                // to the regex rules.
                if (lastPathSegment == null) {
                    substring = "";
                } else {
                    int lastIndexOf = CharSequenceSearchKt.lastIndexOf(lastPathSegment, '.', 0, 6);
                    if (lastIndexOf == -1 && uri.getPathSegments().size() > 1) {
                        lastPathSegment = uri.getPathSegments().get(uri.getPathSegments().size() - 2);

                        lastIndexOf = CharSequenceSearchKt.lastIndexOf(lastPathSegment, '.', 0, 6);
                    }
                    if (lastIndexOf == -1) {
                        lastPathSegment = "." + uri.getLastPathSegment();
                    } else {
                        extensionStart = lastIndexOf;
                    }
                    substring = lastPathSegment.substring(extensionStart).toLowerCase(Locale.ROOT);
                }

                if (substring.length() <= 0) {
                    substring = null;
                }

                if (substring != null) {
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            // Rules are tried in list order, and the first whose extension equals
                            // the derived one, ignoring case, wins. Because the derived value
                            // starts with a dot, a rule's extension must also start with one to
                            // match.
                            if (((MediaSourceRule) next).extension.equalsIgnoreCase(substring)) {
                                obj2 = next;
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    obj = (MediaSourceRule) obj2;
                }

                // Without an extension match, each rule's pattern is compiled in list order and
                // must match the whole URI string; the first match wins.
                if (obj == null) {
                    String uriString = uri.toString();

                    Iterator it3 = list.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            Object next2 = it3.next();
                            Pattern pattern = Pattern.compile(((MediaSourceRule) next2).pattern);
                            if (pattern.matcher(uriString).matches()) {
                                obj = next2;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                }

                MediaSourceRule rule2 = (MediaSourceRule) obj;
                // If no rule matches, MediaSourceCreator((byte) 1) is used instead. Either way,
                // the created source is set and the core is prepared.
                player.setMediaSource((rule2 != null ? rule2.creator : new MediaSourceCreator((byte) 1)).createMediaSource(attributes));
                getInternalPlayer().prepareInternal();
                return;
            }
        }

        getInternalPlayer().setMediaSource(null);
    }

    @Override
    public final int getPlaybackState() {
        return getInternalPlayer().getPlaybackState();
    }

    @Override
    public final float getVolume() {
        return getInternalPlayer().volume;
    }

    @Override
    public final long getCurrentPosition() {
        VideoPlaybackListener listener = videoListener;
        if (listener != null && listener.isPrepared) {
            return getInternalPlayer().getPosition();
        } else {
            return 0L;
        }
    }

    @Override
    public final Map getTrackMetadata() {
        RendererTrackInfo trackInfo = ((SpatializerHolder) getInternalPlayer().config.trackInfo.spatializerHolder).trackInfo;
        if (trackInfo == null) {
            return null;
        }
        // Builds one entry per TrackKind. Each entry holds all track groups of the renderers whose
        // track type equals that kind's typeCode. The method returns null earlier when the
        // spatializer holder has no track info.
        TrackGroupList[] trackGroups = (TrackGroupList[]) trackInfo.trackGroups;
        ArrayMap map = new ArrayMap<>();
        for (TrackKind kind : TrackKind.values()) {
            ArrayList groups = new ArrayList<>();
            ArrayList rendererIndices = new ArrayList<>();
            int rendererCount = trackInfo.rendererCount;
            int firstRenderer = -1;
            int trackCount = 0;
            for (int index = 0; index < rendererCount; index++) {
                if (kind.typeCode == ((int[]) trackInfo.trackTypes)[index]) {
                    rendererIndices.add(Integer.valueOf(index));
                    TrackGroupList group = trackGroups[index];
                    int total = group.length + trackCount;
                    if (total <= 0) {
                        trackCount = total;
                    } else if (firstRenderer == -1) {
                        firstRenderer = index;
                    }
                }
            }
            // Groups are appended renderer by renderer in index order, so each kind's list keeps
            // renderer order. Kinds with no groups are left out of the map.
            int size = rendererIndices.size();
            int position = 0;
            while (position < size) {
                Object rendererIndex = rendererIndices.get(position);
                position++;
                TrackGroupList group = trackGroups[((Number) rendererIndex).intValue()];
                int length = group.length;
                for (int entry = 0; entry < length; entry++) {
                    groups.add(group.get(entry));
                }
            }
            if (!groups.isEmpty()) {
                TrackGroupEntry[] entries = (TrackGroupEntry[]) groups.toArray(new TrackGroupEntry[0]);
                // Each kind gets a new TrackGroupList over a copy of the collected array.
                map.put(kind, new TrackGroupList(Arrays.copyOf(entries, entries.length)));
            }
        }
        return map;
    }

    @Override
    public final boolean isPlaying() {
        return getInternalPlayer().impl.isPlaying();
    }

    @Override
    public final void setVideoListener(VideoPlaybackListener listener) {
        VideoPlaybackListener oldListener = videoListener;
        // The old listener is detached from both the core's listener list and the session's event
        // dispatcher before the new one is attached to both.
        if (oldListener != null) {
            ExoPlayerCore player = getInternalPlayer();
            player.getClass();
            player.listeners.remove(oldListener);

            ExoPlayerCore player2 = getInternalPlayer();
            player2.getClass();
            EventDispatcher eventDispatcher = player2.config.session.eventDispatcher;
            eventDispatcher.assertThread();
            CopyOnWriteArraySet entries = eventDispatcher.listeners;
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                VideoListenerEntry entry = (VideoListenerEntry) it.next();
                // Removing during iteration works because a CopyOnWriteArraySet iterator walks a
                // snapshot. An entry with needsIteration set has that flag cleared and gets
                // onReleased with the built flags before it is removed.
                if (entry.listener.equals(oldListener)) {
                    ReleaseCallback releaseCallback = eventDispatcher.releaseCallback;
                    entry.released = true;
                    if (entry.needsIteration) {
                        entry.needsIteration = false;
                        releaseCallback.onReleased(entry.listener, entry.flagsBuilder.build());
                    }
                    entries.remove(entry);
                }
            }
        }

        videoListener = listener;
        ExoPlayerCore player3 = getInternalPlayer();
        player3.getClass();
        player3.listeners.add(listener);

        ExoPlayerCore player4 = getInternalPlayer();
        player4.getClass();
        player4.config.session.eventDispatcher.addListener(listener);
    }

    @Override
    public final float getPlaybackSpeed() {
        PlayerImpl player = getInternalPlayer().impl;
        player.verifyApplicationThread();
        return player.playbackState.playbackParameters.speed;
    }

    @Override
    public final void setAudioAttributes(AudioAttributes attributes) {
        getInternalPlayer().audioAttributes = attributes;
    }

    @Override
    public final void start() {
        getInternalPlayer().setPlayWhenReady(true);
        playing = true;
    }

    @Override
    public final float getPlaybackPitch() {
        PlayerImpl player = getInternalPlayer().impl;
        player.verifyApplicationThread();
        return player.playbackState.playbackParameters.pitch;
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        PlayerImpl player = getInternalPlayer().impl;
        EventDispatcher listeners = player.listeners;
        player.verifyApplicationThread();
        // An unchanged mode does nothing. A new mode is stored, sent to the internal player's
        // handler as message 11 with the mode as its first argument, and announced to listeners as
        // event 8 before the queue is flushed.
        if (player.repeatMode != repeatMode) {
            player.repeatMode = repeatMode;
            HandlerWrapper handler = player.internalPlayer.handler;
            handler.getClass();
            HandlerMessage pending = HandlerWrapper.obtainMessageHolder();
            pending.message = handler.handler.obtainMessage(11, repeatMode, 0);
            pending.sendToTarget();
            listeners.enqueue(8, new RepeatModeEvent(repeatMode));
            player.notifyListeners();
            listeners.flush();
        }
    }

    @Override
    public final void setTrackParameters(TrackParametersBase parameters) {
        ExoPlayerCore player = getInternalPlayer();
        player.getClass();
        SpatializerHolder spatializerHolder = (SpatializerHolder) player.config.trackInfo.spatializerHolder;
        // A full TrackParameters is applied straight away. Then, for any parameters, the current
        // set is read under the holder's lock, overlaid with the given values through the builder,
        // and applied again.
        if (parameters instanceof TrackParameters) {
            spatializerHolder.setParameters((TrackParameters) parameters);
        }

        TrackParameters current;
        synchronized (spatializerHolder.lock) {
            current = spatializerHolder.parameters;
        }
        TrackParametersBuilder builder = new TrackParametersBuilder(current);
        builder.set(parameters);

        spatializerHolder.setParameters(new TrackParameters(builder));
    }

    @Override
    public final void prepare() {
        getInternalPlayer().playbackSource.getClass();
    }

    @Override
    public final void setVolume(float volume) {
        ExoPlayerCore player = getInternalPlayer();
        player.getClass();
        // Volume is clamped to 0..1 and stored on the core before the player itself is updated.
        // For example, 1.5 becomes 1.0 and -0.2 becomes 0.0.
        if (volume < 0.0f) {
            volume = 0.0f;
        } else if (volume > 1.0f) {
            volume = 1.0f;
        }
        player.volume = volume;

        PlayerImpl exoPlayer = player.impl;
        exoPlayer.verifyApplicationThread();
        float clampedVolume = Handlers.clamp(volume, 0.0f, 1.0f);
        // If the player's level is unchanged, the method returns early with no renderer message or
        // event.
        if (exoPlayer.volumeLevel == clampedVolume) {
            return;
        }
        exoPlayer.volumeLevel = clampedVolume;
        // Renderers get the level scaled by sessionHolder.volumeScale; for example, a scale of 0.5
        // and a volume of 0.8 send 0.4. Listeners are told the unscaled level as event 22.
        exoPlayer.sendRendererMessage(1, 2, Float.valueOf(exoPlayer.sessionHolder.volumeScale * clampedVolume));
        exoPlayer.listeners.queueAndFlush(22, new VolumeListenerEvent(clampedVolume));
    }

    @Override
    public final void release() {
        ExoPlayerCore player = getInternalPlayer();
        ((DelayedTask) player.taskHolder.getValue()).active.getAndSet(false);
        player.listeners.clear();
        MediaSource mediaSource = player.mediaSource;
        if (mediaSource != null) {
            PlaybackSession playbackSession = player.config.session;
            ((MediaSourceHost) mediaSource).detach(playbackSession);
        }
        player.setVideoOutput(null);
        player.setPlayWhenReady(false);
        PlayerImpl impl = player.impl;
        impl.getClass();

        // Logs a line naming the player by its identity hash in hex, along with the device name
        // and the registered modules string. The modules string is read under the Versions class
        // lock.
        StringBuilder sb = new StringBuilder("Release ");
        sb.append(Integer.toHexString(System.identityHashCode(impl)));
        sb.append(" [AndroidXMedia3/1.2.0] [");
        sb.append(Handlers.deviceName);
        sb.append("] [");
        HashSet modules = Versions.modules;
        String modulesString;
        synchronized (Versions.class) {
            modulesString = Versions.modulesString;
        }
        sb.append(modulesString);
        sb.append("]");
        ListUtils.log(sb.toString());

        impl.verifyApplicationThread();
        int sdkInt = Handlers.sdkInt;
        if (sdkInt < 21) {
            AudioTrack audioTrack = impl.audioTrack;
            if (audioTrack != null) {
                audioTrack.release();
                impl.audioTrack = null;
            }
        }
        impl.streamVolumeManager.release();
        impl.bandwidthMeter.getClass();
        impl.analyticsCollector.getClass();

        PlaybackInfoHolder sessionHolder = impl.sessionHolder;
        sessionHolder.listener = null;
        sessionHolder.reset();

        InternalPlayer internalPlayer = impl.internalPlayer;
        boolean released;
        // Under the internal player's monitor: if it is not released and its playback thread is
        // alive, message 7 is sent, a ReleaseTask is posted, and then the released flag is read.
        // Otherwise the release counts as done.
        synchronized (internalPlayer) {
            if (!internalPlayer.released && internalPlayer.playbackThread.getThread().isAlive()) {
                internalPlayer.handler.sendEmptyMessage(7);
                internalPlayer.postRunnable(new ReleaseTask(internalPlayer, (byte) 5));
                released = internalPlayer.released;
            } else {
                released = true;
            }
        }

        // If the internal player still reports not released, listeners get event 10. After that,
        // the listener set is released and all pending callbacks on the playback handler are
        // dropped.
        if (!released) {
            impl.listeners.queueAndFlush(10, new Logger5((byte) 18));
        }
        impl.listeners.release();
        impl.playbackHandler.handler.removeCallbacksAndMessages(null);

        TransferListener trackSelector = impl.transferListener;
        PlaybackSession session = impl.session;
        // Entries owned by this player's session are marked released and removed. The
        // CopyOnWriteArrayList iterator uses a snapshot, so removal inside the loop is allowed.
        CopyOnWriteArrayList rendererCapabilitiesList = (CopyOnWriteArrayList) trackSelector.listenerHolder.listeners;
        Iterator iterator = rendererCapabilitiesList.iterator();
        while (iterator.hasNext()) {
            ListenerEntry rendererCapabilities = (ListenerEntry) iterator.next();
            if (rendererCapabilities.owner == session) {
                rendererCapabilities.released = true;
                rendererCapabilitiesList.remove(rendererCapabilities);
            }
        }

        PlaybackState2 state = impl.playbackState;
        // An offline state is first updated to the current position. The state is then set to 1
        // and rebuilt with its media id, and its position is reset to the last position with
        // nothing buffered.
        if (state.isOffline) {
            state = state.withCurrentPosition();
            impl.playbackState = state;
        }
        PlaybackState2 stopped = state.withState(1);
        impl.playbackState = stopped;
        PlaybackState2 currentTracks = stopped.withMediaId(stopped.mediaId);
        impl.playbackState = currentTracks;
        currentTracks.positionUs = currentTracks.lastPositionUs;
        impl.playbackState.bufferedPositionUs = 0L;

        PlaybackSession session1 = impl.session;
        HandlerWrapper handlerWrapper = session1.handlerWrapper;
        // The session's handler wrapper must be non-null here before a SessionRunnable is posted
        // to it.
        Checks.checkNotNull(handlerWrapper);

        handlerWrapper.post(new SessionRunnable(session1, (byte) 12));

        SpatializerHolder spatializerHolder = impl.spatializerHolder;
        synchronized (spatializerHolder.lock) {
            // From SDK 32, the spatializer state listener is unregistered and its handler cleared,
            // but only when both the listener and the handler are set. This check runs under the
            // holder's lock.
            if (sdkInt >= 32) {
                SpatializerState spatializer = spatializerHolder.spatializerState;
                if (spatializer != null) {
                    SpatializerListener listener = spatializer.listener;
                    if (listener != null && spatializer.handler != null) {
                        spatializer.spatializer.removeOnSpatializerStateChangedListener(listener);
                        spatializer.handler.removeCallbacksAndMessages(null);
                        spatializer.handler = null;
                        spatializer.listener = null;
                    }
                }
            }
        }

        spatializerHolder.audioDeviceCallback = null;
        spatializerHolder.audioFormatCallback = null;

        // Any surface held by the player is released and the field is cleared.
        Surface surface = impl.surface;
        if (surface != null) {
            surface.release();
            impl.surface = null;
        }

        int defaultFlags = ImmutableLongList.DEFAULT_FLAGS;
        ComponentB componentB = player.config.componentB;

        // Ends by marking the core RELEASED, clearing playing and removing the host registration
        // added in the constructor.
        player.setPlaybackState(PlaybackState3.RELEASED);
        this.playing = false;
        ((LinkedHashSet) ((BaseSurface) playerHost).listenerHolder.listeners).remove(listenerRegistration);
    }

    /**
     * Returns lazyPlayer's value cast to ExoPlayerCore. Every player call in this class goes
     * through it.
     */
    public final ExoPlayerCore getInternalPlayer() {
        return (ExoPlayerCore) lazyPlayer.getValue();
    }
}
