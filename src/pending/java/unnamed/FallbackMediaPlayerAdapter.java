/*
 * Implements PlaybackAdapter on top of a MediaPlayerController, which is created by a factory on
 * the first call to getPlayer. Each control call goes to that controller and its underlying
 * MediaPlayer, updating the controller's state, prepared flag, source URI and play-when-ready
 * flag. The constructor adds a callback to the surface provider's registry, and release removes
 * it, so each adapter should be released once. Several interface methods do nothing or return
 * null, and some state is mirrored onto the VideoPlaybackListener supplied through setListener.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * FallbackMediaPlayerAdapter - Playback adapter using Android's built-in MediaPlayer
 */
public final class FallbackMediaPlayerAdapter implements PlaybackAdapter {

    public final PlayerContext context;
    public final SurfaceProvider playerSource;
    /**
     * Null until setListener is called. Until then, setDataSource and stop2 skip their listener
     * updates.
     */
    public VideoPlaybackListener listener;
    public final PlayerCallback focusListener;
    public final LazyValue playerHolder;

    public FallbackMediaPlayerAdapter(PlayerContext context, SurfaceProvider playerSource) {
        this.context = context;
        this.playerSource = playerSource;
        
        // Lazy initialization - only create when first accessed
        this.playerHolder = new LazyValue(new DispatchFactory(this, (byte) 10));
        this.focusListener = new PlayerCallback(this, (byte) 2);
        PlayerCallback registry = ((SurfaceProviderImpl) playerSource).callbackRegistry;
        registry.getClass();
        ((LinkedHashSet) registry.callbacks).add(focusListener);
    }

    // ----- PlaybackController -----

    @Override
    public void prepare() {
    }

    @Override
    public void setDataSource(MediaItem2 mediaItem2) {
        MediaPlayerController player = getPlayer();
        // A null item clears the source and the prepared flag but leaves the player untouched.
        Uri uri = (mediaItem2 != null) ? mediaItem2.uri : null;
        player.sourceUri = uri;
        player.prepared = false;
        
        if (uri != null) {
            player.bufferPercent = 0;
            
            try {
                // The player is reset before the new source is set, then prepared asynchronously.
                // The state moves to PREPARING only if all three calls succeed.
                player.getPlayer().reset();
                player.getPlayer().setDataSource(player.context.getApplicationContext(), uri, null);
                player.getPlayer().prepareAsync();
                
                player.setState(PlayerState.PREPARING);
                
            } catch (IOException ex) {
                // Both failure types are handled the same way: state ERROR and
                // onPlaybackError(player, 1, 0) to the controller's listener, if one is set.
                Log.w("FallbackMediaPlayerImpl", "Unable to open content: " + uri, ex);
                player.setState(PlayerState.ERROR);
                if (player.listener != null) {
                    player.listener.onPlaybackError(player, 1, 0);
                }
            } catch (IllegalArgumentException ex) {
                Log.w("FallbackMediaPlayerImpl", "Unable to open content: " + uri, ex);
                player.setState(PlayerState.ERROR);
                if (player.listener != null) {
                    player.listener.onPlaybackError(player, 1, 0);
                }
            }
        }
        
        if (this.listener != null) {
            // Runs whether or not the new source opened.
            this.listener.isPrepared = false;
        }
    }

    // ----- MediaPlayer-specific APIs -----

    @Override
    public void start() {
        getPlayer().play();
    }

    @Override
    public void pause() {
        MediaPlayerController player = getPlayer();
        // Pausing the MediaPlayer is attempted only while it is playable and actually playing.
        // playWhenReady is cleared in every case, so playback does not resume on its own.
        if (player.isPlayable() && player.getPlayer().isPlaying()) {
            player.getPlayer().pause();
            player.setState(PlayerState.PAUSED);
        }
        player.playWhenReady = false;
    }

    @Override
    public void stop2(boolean clearSurface) {
        // Immediately halts playback and transitions to STOPPED state
        MediaPlayerController player = getPlayer();
        if (player.isPlayable()) {
            try {
                // Exceptions from stop are swallowed, so the state below is still reset.
                player.getPlayer().stop();
            } catch (Exception ex) {
                // Ignore exceptions during cleanup
            }
        }
        
        player.prepared = false;
        player.sourceUri = null;
        player.playWhenReady = false;
        player.setState(PlayerState.STOPPED);
        
        if (clearSurface && this.listener != null) {
            this.listener.releaseSurface = true;
            // Only when asked to clear the surface: the listener is flagged and given a weak
            // reference to the surface provider, so the provider is not kept alive by it.
            this.listener.surfaceProviderRef = new WeakReference<>(playerSource);
        }
    }

    @Override
    public void release() {
        MediaPlayerController player = getPlayer();
        if (player.isPlayable()) {
            try {
                // The player is reset and then released. A failure is ignored, and the controller
                // still ends in the RELEASED state.
                player.getPlayer().reset();
                player.getPlayer().release();
            } catch (Exception ex) {
                // Ignore exceptions during cleanup
            }
        }
        
        player.prepared = false;
        player.playWhenReady = false;
        player.setState(PlayerState.RELEASED);

        // Unregister from the surface provider's callbacks.
        PlayerCallback focusListener = this.focusListener;
        focusListener.getClass();
        PlayerCallback registry = ((SurfaceProviderImpl) this.playerSource).callbackRegistry;
        registry.getClass();
        ((LinkedHashSet) registry.callbacks).remove(focusListener);
    }

    // ----- Timeline Control -----

    @Override
    public long getDuration() {
        MediaPlayerController player = getPlayer();
        // Reports 0 until the source is prepared and the player is playable. The MediaPlayer's int
        // milliseconds are widened to long.
        return (player.prepared && player.isPlayable()) ? player.getPlayer().getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        MediaPlayerController player = getPlayer();
        return (player.prepared && player.isPlayable()) ? player.getPlayer().getCurrentPosition() : 0;
    }

    @Override
    public void seekTo2(long position) {
        MediaPlayerController player = getPlayer();
        if (!player.isPlayable()) {
            // While the player is not playable, the position is stored as a pending seek instead
            // of being applied.
            player.pendingSeekMs = position;
            return;
        }
        player.setState(PlayerState.SEEKING);
        // MediaPlayer takes int milliseconds, so the position must fit in an int, which is under
        // about 24.8 days.
        player.getPlayer().seekTo((int) position);
        player.pendingSeekMs = 0;  // Clear pending seek after use
    }

    // ----- State Queries -----

    @Override
    public boolean isPlaying() {
        MediaPlayerController player = getPlayer();
        return player.isPlayable() && player.getPlayer().isPlaying();
    }

    // ----- API Calls -----

    @Override
    public float getVolume() {
        MediaPlayerController player = getPlayer();
        return player.volume;
    }

    @Override
    public void setVolume2(float volume) {
        MediaPlayerController player = getPlayer();
        player.volume = volume;
        // The same volume is applied to the left and right channels. The stored copy is what
        // getVolume returns.
        player.getPlayer().setVolume(volume, volume);
    }

    @Override
    public void setAudioListener(AudioListener listener) {
    }

    @Override
    public float getPitch2() {
        // Read from the MediaPlayer's current PlaybackParams.
        return getPlayer().getPlayer().getPlaybackParams().getPitch();
    }

    @Override
    public float getPlaybackSpeed() {
        return getPlayer().getPlayer().getPlaybackParams().getSpeed();
    }

    @Override
    public void setRepeatMode(int mode) {
    }

    // ----- Listeners -----

    @Override
    public void setListener(VideoPlaybackListener listener) {
        // A null listener fails here, before either field is changed.
        listener.getClass();
        this.listener = listener;
        // Set on the controller too, so its playback errors reach the same listener.
        getPlayer().listener = listener;
    }

    // ----- Track Info -----

    @Override
    public MediaInfo getTrackInfo() {
        MediaPlayerController player = getPlayer();
        return player.getMediaInfo();
    }

    @Override
    public Map getMetadata() {
        // MediaPlayer doesn't provide metadata access in the same way ExoPlayer does
        return null;
    }

    // ----- Tracks -----

    @Override
    public void setTextTrack(TextTrack textTrackInfo) {
    }

    @Override
    public int getRetryCount() {
        // Returns the controller's buffer percentage, which setDataSource resets to 0 for each new
        // source.
        return getPlayer().bufferPercent;
    }

    @Override
    public CueData getCueGroup() {
        return null;
    }

    public final MediaPlayerController getPlayer() {
        // The first call runs the factory, and every later call returns the same controller.
        return (MediaPlayerController)this.playerHolder.getValue();
    }
}
