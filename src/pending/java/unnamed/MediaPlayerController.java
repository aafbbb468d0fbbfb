/*
 * Wraps an Android MediaPlayer that is created lazily on first use and tracks playback as a
 * PlayerState. Each state change, buffering update, error and video size is reported to a single
 * VideoPlaybackListener. MediaPlayer callbacks drive the transitions: preparation moves to READY
 * and then applies a pending seek or starts playback, buffering info switches to and from
 * BUFFERING, a finished seek resumes or pauses, and completion or an error ends in COMPLETED or
 * ERROR. The playWhenReady flag stores a play request so that it takes effect once the player
 * becomes playable.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class MediaPlayerController
		implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener,
		MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

	public final Context context;
	public final LazyValue playerLazy;

	public Uri sourceUri;
	public Surface surface;

	public boolean prepared;
	public boolean playWhenReady;

	public int bufferPercent;
	public long pendingSeekMs;

	public float volume = 1f;
	public PlayerState state = PlayerState.IDLE;

	public VideoPlaybackListener listener;

	/**
	 * Only states in this set allow start() and a reported duration. States outside it, such as
	 * IDLE, COMPLETED and ERROR, do neither.
	 */
	public static final Set PLAYABLE_STATES = ArraysKt.toSet(
			new PlayerState[] { PlayerState.BUFFERING, PlayerState.SEEKING,
					PlayerState.READY, PlayerState.PLAYING, PlayerState.PAUSED });

	public MediaPlayerController(Context context) {
		this.context = context;

		DispatchFactory playerFactory = new DispatchFactory(this, (byte) 8);
		this.playerLazy = new LazyValue(playerFactory);
	}

	public final Timeline getMediaInfo() {
		Uri uri = sourceUri;

		// A COMPLETED item still gets a timeline, but its duration stays 0 because COMPLETED is
		// not in the playable set.
		if (uri == null || (!isPlayable() && state != PlayerState.COMPLETED)) {
			return Timeline.EMPTY_WINDOW;
		}

		long durationUs = 0;
		if (prepared && isPlayable()) {
			// MediaPlayer reports milliseconds, so multiplying by 1000 gives microseconds; for
			// example, 2500 ms becomes 2,500,000.
			durationUs = getPlayer().getDuration() * 1000L;
		}

		return new SingleItemTimeline(uri, durationUs);
	}

	public final boolean isPlayable() {
		return PLAYABLE_STATES.contains(state);
	}

	public final MediaPlayer getPlayer() {
		return (MediaPlayer) playerLazy.getValue();
	}

	public final void play() {
		if (isPlayable()) {
			getPlayer().start();
			setState(PlayerState.PLAYING);
		}

		// Set even when the player is not yet playable, so that onPrepared, onInfo or
		// onSeekComplete can start playback later.
		playWhenReady = true;
	}

	public final void setState(PlayerState newState) {
		// Setting the state it already has triggers no notifications.
		if (newState != state) {
			state = newState;

			if (listener != null) {
				listener.onStateChanged(newState);
			}

      VideoPlaybackListener target = listener;
			if (target != null) {
				// The timeline is built after the new state is stored, so its emptiness and
				// duration match that state.
				target.consume(getMediaInfo());
			}
		}
	}

	@Override
	public final void onBufferingUpdate(MediaPlayer mp, int percent) {
		// Throws NullPointerException if the player argument is null. The other callbacks repeat
		// this check.
		mp.getClass();
		bufferPercent = percent;

		if (listener != null) {
			listener.accept(percent);
		}
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		mp.getClass();
		setState(PlayerState.COMPLETED);
	}

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		setState(PlayerState.ERROR);

		if (listener != null) {
			listener.onPlaybackError(this, what, extra);
		}

		// Returning false lets MediaPlayer go on to call onCompletion, which can then move the
		// state from ERROR to COMPLETED.
		return false;
	}

	@Override
	public final boolean onInfo(MediaPlayer mp, int what, int extra) {
		mp.getClass();

		// 701 and 702 are MediaPlayer's buffering-start and buffering-end info codes. Any other
		// code leaves the state unchanged.
		if (what == 701) {
			setState(PlayerState.BUFFERING);
		} else if (what == 702) {
			// When buffering ends, a player that is already running is marked PLAYING. Otherwise a
			// pending play request restarts it, or it is shown as PAUSED.
			if (isPlayable() && getPlayer().isPlaying()) {
				setState(PlayerState.PLAYING);
			} else {
				if (playWhenReady) {
					play();
				} else {
					setState(PlayerState.PAUSED);
				}
			}
		}

		return false;
	}

	@Override
	public final void onPrepared(MediaPlayer mp) {
		mp.getClass();
		prepared = true;

		setState(PlayerState.READY);

		if (listener != null) {
			int width = mp.getVideoWidth();
			int height = mp.getVideoHeight();
			listener.activityHost.onVideoSizeChanged(width, height, 0, 1.0F);
		}

		// A seek requested before preparation is applied here. The state moves to SEEKING, and
		// onSeekComplete later starts or pauses playback.
		long seekPos = pendingSeekMs;
		if (seekPos != 0L) {
			// If the notifications above moved the state out of the playable set, the seek
			// position stays pending and playback does not start.
			if (!isPlayable()) {
				pendingSeekMs = seekPos;
				return;
			}

			setState(PlayerState.SEEKING);
			getPlayer().seekTo((int) seekPos);
			pendingSeekMs = 0L;
		} else if (playWhenReady) {
			play();
		}
	}

	@Override
	public final void onSeekComplete(MediaPlayer mp) {
		mp.getClass();

		if (listener != null && listener.playbackCallback != null) {
			((VideoPlaybackListener) listener.playbackCallback).propagateCompletion();
		}

		// A play request takes priority over pausing. If the player was never prepared, the state
		// is left unchanged.
		if (playWhenReady) {
			play();
		} else if (prepared) {
			setState(PlayerState.PAUSED);
		}
	}

	@Override
	public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		mp.getClass();

		// The size is read again from the player rather than taken from the arguments, and is
		// passed on with the fixed extra arguments 0 and 1.0.
		if (listener != null) {
			int videoWidth = mp.getVideoWidth();
			int videoHeight = mp.getVideoHeight();
			listener.activityHost.onVideoSizeChanged(videoWidth, videoHeight, 0, 1.0F);
		}
	}
}
