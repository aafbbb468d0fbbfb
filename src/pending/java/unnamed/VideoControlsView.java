/*
 * Abstract base layout for video playback controls. setup, run from the constructor, inflates the
 * subclass's layout, finds the time labels, titles, buttons, progress bar and seek bar, binds
 * clicks and loads the play and pause icons. Player state changes arrive through
 * onPlayerStateChanged, which sends loading states to updateLoadState and the rest to
 * updatePlayState. Timelines arrive through consume and set a TimelineStyle that decides how the
 * time labels are written. currentLoadState, userInteracting and hideDelay together decide when
 * the controls may auto-hide, and subclasses supply the layout and the load-state and pinning
 * hooks.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.bravelio.sprk.R;

import java.util.LinkedList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class VideoControlsView extends RelativeLayout implements ControlsView, ValueConsumer {
    /**
     * These view fields stay null until findViews fills them, and their getters throw rather than
     * return null.
     */
    public TextView currentTimeTextView;
    public TextView endTimeTextView;
    public View timeSeparatorView;
    public TextView titleTextView;
    public TextView subTitleTextView;
    public ImageButton playPauseButton;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public ProgressBar loadingProgressBar;
    public SeekBar seekBar;
    /**
     * Set in setup; updatePlayState shows pauseDrawable while playing and playDrawable otherwise.
     */
    public Drawable playDrawable;
    public Drawable pauseDrawable;
    public VideoView videoView;
    public SeekListener seekListener;
    public Toggleable buttonsListener;
    public VisibilityListener2 visibilityListener;
    /**
     * Null means no loading state is in progress. While it is set, hideControls and scheduleHide
     * do nothing, so the controls stay up during loading.
     */
    public PlaybackState currentLoadState;
    /**
     * While true, scheduleHide posts nothing.
     */
    public boolean userInteracting;
    /**
     * Position last recorded by updateCurrentTime; the value 0 turns off its one-second skip
     * check.
     */
    public long lastUpdatedPosition;
    /**
     * Duration last recorded by updateEndTime. It is null until the first call, so that first call
     * is never skipped.
     */
    public Long knownDuration;
    /**
     * Bound to the main looper, so posted hide actions run on the UI thread.
     */
    public Handler visibilityHandler = new Handler(Looper.getMainLooper());
    /**
     * updatePlayState posts the first run only when the repeater's pending flag was false, and
     * onDetachedFromWindow clears that flag.
     */
    public DelayedTask progressPollRepeater = new DelayedTask(new DispatchFactory(this, (byte) 2), 3);
    /**
     * togglePlayback falls back to this listener's owner when buttonsListener gives no video view.
     */
    public InternalListener internalListener = new InternalListener(this);
    /**
     * Maps the next and previous button ids to the enabled state last set for each.
     */
    public SparseBooleanArray enabledViews = new SparseBooleanArray();
    /**
     * Auto-hide delay in milliseconds, used by updatePlayState; it starts at the same 2500 that
     * getDEFAULT_CONTROL_HIDE_DELAY returns.
     */
    public long hideDelay = 2500L;
    /**
     * Starts as UNKNOWN, so the first other style from consume counts as a change in
     * updateTimelineStyle.
     */
    public TimelineStyle currentTimelineStyle = TimelineStyle.UNKNOWN;
    /**
     * setVisible only stores this flag; applyVisibility is what pushes it to the listener's view.
     */
    public boolean visible = true;

    /**
     * setup runs here, before any subclass field initializers, so getLayoutResource, findViews and
     * the other overrides must not rely on subclass fields.
     */
    public VideoControlsView(Context context) {
        super(context);
        setup(getContext());
    }

    @Override
    public final void onPlayerStateChanged(PlaybackState3 playbackState) {
        int ordinal = playbackState.ordinal();
        // Ordinals 1 to 3 are loading states. Ordinal 5 is the only one treated as playing, while
        // 4 and 6 to 10 are handled as not playing. Ordinal 0 and any ordinal above 10 change
        // nothing.
        switch(ordinal) {
            case 1:
                this.updateLoadState(playbackState);
                break;
            case 2:
                this.updateLoadState(playbackState);
                break;
            case 3:
                this.updateLoadState(playbackState);
                break;
            case 4:
                this.updatePlayState(false);
                break;
            case 5:
                this.updatePlayState(true);
                break;
            case 6:
                this.updatePlayState(false);
                break;
            case 7:
                this.updatePlayState(false);
                break;
            case 8:
                this.updatePlayState(false);
                break;
            case 9:
                this.updatePlayState(false);
                break;
            case 10:
                this.updatePlayState(false);
                break;
            default:
                break;
        }
    }

    public final void updateLoadState(PlaybackState3 state) {
        PlaybackState newLoadState= null;
        int ordinal = state.ordinal();
        // Only ordinals 1, 2 and 3 map to a load state, as PREPARING, BUFFERING and SEEKING; every
        // other ordinal leaves newLoadState null.
        switch(ordinal) {
            case 1:
                newLoadState = PlaybackState.PREPARING;
                break;
            case 2:
                newLoadState = PlaybackState.BUFFERING;
                break;
            case 3:
                newLoadState = PlaybackState.SEEKING;
                break;
        }

        // A new load state only replaces one that comes later in the enum order
        int newStateWeight = 99;
        if (newLoadState != null)
            newStateWeight = newLoadState.ordinal();

        // An absent current state weighs 100, above the ordinals of the three states, so the first
        // mapped state always starts. The same state arriving twice has equal weights and is
        // ignored, so onLoadStateStarted is not called again.
        int currentStateWeight = 100;
        if (this.currentLoadState != null)
            currentStateWeight = this.currentLoadState.ordinal();

        // With no current state the weights are 99 and 100. That makes this null check the only
        // thing stopping an unmapped ordinal from setting a null state and calling
        // onLoadStateStarted(null).
        if (newStateWeight < currentStateWeight && newLoadState != null) {
            this.currentLoadState = newLoadState;
            this.onLoadStateStarted(newLoadState);
        }

    }

    @Override
    public final void consume(Timeline timeline) {

        // An empty timeline, like an unavailable window, gives UNKNOWN.
        if (timeline.isEmpty()) {
            this.updateTimelineStyle(TimelineStyle.UNKNOWN);
        } else {

            TimelineWindow window = new TimelineWindow();
            // The last window decides between on-demand and live. For example, a last window that
            // is not live gives ON_DEMAND whatever the earlier windows are.
            timeline.getWindow(timeline.getWindowCount() - 1, window);

            if (window.unavailable) {
                this.updateTimelineStyle(TimelineStyle.UNKNOWN);
            } else {
                boolean isLive = window.isLive();
                if (!isLive) {
                    this.updateTimelineStyle(TimelineStyle.ON_DEMAND);
                } else {
                    // The same window object is refilled with the first entry
                    timeline.getWindow(0, window);
                    if (window.unavailable) {
                        this.updateTimelineStyle(TimelineStyle.UNKNOWN);
                    } else {
                        // When the last window is live, a first window that is neither dynamic nor
                        // live marks an event, and a first window that is dynamic or live gives
                        // LIVE.
                        boolean isEvent = !window.dynamic && !window.isLive();
                        this.updateTimelineStyle(isEvent ? TimelineStyle.EVENT : TimelineStyle.LIVE);
                    }
                }
            }
        }
    }

    public final void updateTimelineStyle(TimelineStyle newTimelineStyle) {
        long windowDuration;
        // Both labels are refreshed before the new style is stored, so updateCurrentTime and
        // updateEndTime see a style that differs from the current one and bypass their duplicate
        // checks. With no video view, the style is stored without a refresh.
        if (newTimelineStyle != this.currentTimelineStyle) {
            VideoView videoView = this.videoView;
            if (videoView != null) {
                windowDuration = videoView.getCurrentPosition();
                this.updateCurrentTime(windowDuration, newTimelineStyle);
                windowDuration = videoView.getDuration();
                this.updateEndTime(windowDuration, newTimelineStyle);
            }
            this.currentTimelineStyle = newTimelineStyle;
        }

    }

    public static final long getDEFAULT_CONTROL_HIDE_DELAY() {
        return 2500L;
    }

    /**
     * Called by setup, from the constructor, to choose the layout inflated into this view.
     */
    public abstract int getLayoutResource();

    /**
     * Called by updateLoadState when a new load state takes over.
     */
    public abstract void onLoadStateStarted(PlaybackState state);

    /**
     * Called by updatePlayState with the load state it is about to clear.
     */
    public abstract void onLoadStateEnded(PlaybackState state);

    /**
     * Called by updatePlayState whenever playback is not playing.
     */
    public abstract void onControlsPinned();

    /**
     * Called with false by hideControls.
     */
    public abstract void onControlsPinned(boolean pinned);

    /**
     * Returns a new empty list on each call; subclasses may override it.
     */
    public List<View> getExtraViews() {
        return new LinkedList<>();
    }

    /**
     * The layout must contain these ids with matching view types. A missing id leaves its field
     * null, so the getter throws later, and a wrong type fails the cast here.
     */
    public void findViews() {
        View view = this.findViewById(R.id.exomedia_controls_current_time);

        setCurrentTimeTextView((TextView)view);
        view = this.findViewById(R.id.exomedia_controls_end_time);

        setEndTimeTextView((TextView)view);
        view = this.findViewById(R.id.exomedia_controls_time_separator);

        setTimeSeparatorView(view);
        view = this.findViewById(R.id.exomedia_controls_title);

        setTitleTextView((TextView)view);
        view = this.findViewById(R.id.exomedia_controls_sub_title);

        setSubTitleTextView((TextView)view);
        view = this.findViewById(R.id.exomedia_controls_play_pause_btn);

        setPlayPauseButton((ImageButton)view);
        view = this.findViewById(R.id.exomedia_controls_previous_btn);

        setPreviousButton((ImageButton)view);
        view = this.findViewById(R.id.exomedia_controls_next_btn);

        setNextButton((ImageButton)view);
        view = this.findViewById(R.id.exomedia_controls_video_loading);

        setLoadingProgressBar((ProgressBar)view);
        view = this.findViewById(R.id.exomedia_controls_video_seek);

        setSeekBar((SeekBar)view);
    }

    /**
     * Each button gets its own ControlsClickListener with a distinct byte code. findViews must
     * have run first, since the getters throw on unset buttons.
     */
    public void bindButtonClicks() {
        this.getPlayPauseButton().setOnClickListener((View.OnClickListener)(new ControlsClickListener(this, (byte) 0)));
        this.getPreviousButton().setOnClickListener((View.OnClickListener)(new ControlsClickListener(this, (byte) 1)));
        this.getNextButton().setOnClickListener((View.OnClickListener)(new ControlsClickListener(this, (byte) 2)));
    }

    public final void hideControls() {
        // While loading, the controls are not hidden.
        if (this.currentLoadState != null) {
            return;
        }

        // Removing every callback and message on this handler also drops any hides queued by
        // scheduleHide.
        this.visibilityHandler.removeCallbacksAndMessages(null);
        this.clearAnimation();
        this.onControlsPinned(false);
    }

    public final void togglePlayback() {
        // When set, buttonsListener must be an InternalListener, because it is cast to one to
        // reach its owner's video view. When it is null or yields no video view,
        // internalListener's owner is used instead.
        Toggleable listener = this.buttonsListener;
        if (listener != null) {
            VideoView videoView = ((InternalListener) listener).owner.getVideoView();
            if (videoView != null) {
                // A playing video is paused through pause(false); otherwise playback starts.
                if (videoView.isPlaying()) {
                    videoView.pause(false);
                    return;
                }
                videoView.start();
                return;
            }
        }
        VideoView videoView = this.internalListener.owner.getVideoView();
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause(false);
                return;
            }
            videoView.start();
        }
    }

    public final Toggleable getButtonsListener() {
        return this.buttonsListener;
    }

    public final Handler getVisibilityHandler() {
        return this.visibilityHandler;
    }

    public final void setVisibilityHandler(Handler handler) {
        this.visibilityHandler = handler;
    }

    public final PlaybackState getCurrentLoadState() {
        return this.currentLoadState;
    }

    public final void setCurrentLoadState(PlaybackState loadState) {
        this.currentLoadState = loadState;
    }

    public final DelayedTask getProgressPollRepeater() {
        return this.progressPollRepeater;
    }

    public final void setProgressPollRepeater(DelayedTask repeater) {
        this.progressPollRepeater = repeater;
    }

    public final long getHideDelay() {
        return this.hideDelay;
    }

    public final void setHideDelay(long hideDelay) {
        this.hideDelay = hideDelay;
    }

    public final void setDefaultHideDelay(long hideDelay) {
        // Negative delays are ignored here, unlike setHideDelay, which stores any value.
        if (hideDelay < 0L) {
            return;
        }
        this.hideDelay = hideDelay;
    }

    public void scheduleHide(long hideDelay) {
        // Earlier posts stay queued and only hideControls removes them, so repeated calls can
        // leave several hide actions pending.
        if (hideDelay >= 0L && this.getCurrentLoadState() == null && !this.getUserInteracting()) {
            this.getVisibilityHandler().postDelayed((Runnable)(new DelayedAction(this, (byte) 18)), hideDelay);
        }

    }

    public final void setButtonListener(Toggleable buttonListener) {
        this.buttonsListener = buttonListener;
    }

    /**
     * Same effect as setButtonListener.
     */
    public final void setButtonsListener(Toggleable buttonListener) {
        this.buttonsListener = buttonListener;
    }

    public final void updateCurrentTime(long position, TimelineStyle style) {
        // The update is skipped only when the style is unchanged, the new position is under 1000
        // away from the last one and that last one is not 0. For example, after 5000, a position
        // of 5400 is skipped while 6000 is written.
        boolean updatedPosition = Math.abs((position - this.lastUpdatedPosition)) < (long)1000;
        if (style == this.currentTimelineStyle && updatedPosition && this.lastUpdatedPosition != (long)0) {
            return;
        }

        // The position is recorded even for style ordinals above 3, which write no text.
        this.lastUpdatedPosition = position;
        switch(style.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.getCurrentTimeTextView().setText(TimeStrings.getTimeString(position));
                break;
            default:
                break;
        }

    }

    public final void updateEndTime(long duration, TimelineStyle style) {
        // A repeat of the known duration under the same style is skipped; a style change is never
        // skipped.
        if (style == this.currentTimelineStyle) {
            Long knownDuration = this.knownDuration;
            if (knownDuration != null && knownDuration == duration) {
                return;
            }
        }

        // The duration is stored before the label is written, whatever the ordinal.
        this.setKnownDuration(duration);
        switch(style.ordinal()) {
            // Ordinal 1 shows the localized live text in place of a time, while ordinals 0, 2 and
            // 3 show the formatted duration.
            case 1:
                this.getEndTimeTextView().setText((CharSequence)this.getContext().getString(R.string.exomedia_controls_live));
                break;
            case 0:
            case 2:
            case 3:
                this.getEndTimeTextView().setText(TimeStrings.getTimeString(duration));
                break;
            default:
                break;
        }
    }

    /**
     * Like every view and drawable getter here, this throws Kotlin's
     * UninitializedPropertyAccessException naming the field when it is still null.
     */
    public final TextView getCurrentTimeTextView() {
        TextView currentTimeTextView = this.currentTimeTextView;
        if (currentTimeTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("currentTimeTextView"));
        }

        return currentTimeTextView;
    }

    public final void setCurrentTimeTextView(TextView textView) {

        this.currentTimeTextView = textView;
    }

    public final TextView getEndTimeTextView() {
        TextView endTimeTextView = this.endTimeTextView;
        if (endTimeTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("endTimeTextView"));
        }

        return endTimeTextView;
    }

    public final void setEndTimeTextView(TextView textView) {
        this.endTimeTextView = textView;
    }

    public final TextView getTitleTextView() {
        TextView titleTextView = this.titleTextView;
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }

        return titleTextView;
    }

    public final void setTitleTextView(TextView textView) {
        this.titleTextView = textView;
    }

    public final TextView getSubTitleTextView() {
        TextView subTitleTextView = this.subTitleTextView;
        if (subTitleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subTitleTextView");
        }

        return subTitleTextView;
    }

    public final void setSubTitleTextView(TextView textView) {
        this.subTitleTextView = textView;
    }

    public final View getTimeSeparatorView() {
        View timeSeparatorView = this.timeSeparatorView;
        if (timeSeparatorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("timeSeparatorView"));
        }

        return timeSeparatorView;
    }

    public final void setTimeSeparatorView(View view) {
        this.timeSeparatorView = view;
    }

    public final ImageButton getPlayPauseButton() {
        ImageButton playPauseButton = this.playPauseButton;
        if (playPauseButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("playPauseButton"));
        }

        return playPauseButton;
    }

    public final void setPlayPauseButton(ImageButton playPauseButton) {
        this.playPauseButton = playPauseButton;
    }

    public final ImageButton getPreviousButton() {
        ImageButton previousButton = this.previousButton;
        if (previousButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previousButton");
        }

        return previousButton;
    }

    public final void setPreviousButton(ImageButton imageButton) {
        this.previousButton = imageButton;
    }

    public final ImageButton getNextButton() {
        ImageButton nextButton = this.nextButton;
        if (nextButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
        }

        return nextButton;
    }

    public final void setNextButton(ImageButton imageButton) {
        this.nextButton = imageButton;
    }

    public final ProgressBar getLoadingProgressBar() {
        ProgressBar loadingProgressBar = this.loadingProgressBar;
        if (loadingProgressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingProgressBar");
        }

        return loadingProgressBar;
    }

    public final void setLoadingProgressBar(ProgressBar progressBar) {
        this.loadingProgressBar = progressBar;
    }

    public final SeekBar getSeekBar() {
        SeekBar seekBar = this.seekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("seekBar"));
        }

        return seekBar;
    }

    public final void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public final SeekListener getSeekListener() {
        return this.seekListener;
    }

    public final void setSeekListener(SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public final Drawable getPlayDrawable() {
        Drawable playDrawable = this.playDrawable;
        if (playDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playDrawable");
        }

        return playDrawable;
    }

    public final void setPlayDrawable(Drawable drawable) {
        this.playDrawable = drawable;
    }

    public final Drawable getPauseDrawable() {
        Drawable pauseDrawable = this.pauseDrawable;
        if (pauseDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pauseDrawable");
        }

        return pauseDrawable;
    }

    public final void setPauseDrawable(Drawable drawable) {
        this.pauseDrawable = drawable;
    }

    public final boolean getUserInteracting() {
        return this.userInteracting;
    }

    public final void setUserInteracting(boolean userInteracting) {
        this.userInteracting = userInteracting;
    }

    public final TimelineStyle getCurrentTimelineStyle() {
        TimelineStyle currentTimelineStyle = this.currentTimelineStyle;

        return currentTimelineStyle;
    }

    public final void setCurrentTimelineStyle(TimelineStyle currentTimelineStyle) {
        this.currentTimelineStyle = currentTimelineStyle;
    }

    public final Long getKnownDuration() {
        return this.knownDuration;
    }

    public final void setKnownDuration(Long knownDuration) {
        this.knownDuration = knownDuration;
    }

    public final long getLastUpdatedPosition() {
        return this.lastUpdatedPosition;
    }

    public final void setLastUpdatedPosition(long position) {
        this.lastUpdatedPosition = position;
    }

    public final void updatePlayState(boolean playing) {
        Drawable drawable;
        // The button shows the action a tap would take: the pause icon while playing and the play
        // icon otherwise.
        if (playing) {
            drawable = this.getPauseDrawable();
        } else {
            drawable = this.getPlayDrawable();
        }

        this.getPlayPauseButton().setImageDrawable(drawable);
        DelayedTask repeater = this.progressPollRepeater;
        // Starts polling the progress unless it is already pending
        if (!repeater.pending.getAndSet(true)) {
            // The repeater's action target is itself a DelayedTask, whose own handler, action and
            // delay are used for this first post.
            DelayedTask task = (DelayedTask) repeater.action.target;
            task.handler.postDelayed(task.action, task.delayMillis);
        }

        // Any load state ends here, whichever play state arrives.
        PlaybackState loadState = this.currentLoadState;
        if (loadState != null) {
            this.onLoadStateEnded(loadState);
        }

        // The state is cleared before scheduleHide, because scheduleHide posts nothing while a
        // load state is set.
        this.currentLoadState = null;
        if (playing) {
            this.scheduleHide(this.hideDelay);
        } else {
            this.onControlsPinned();
        }

    }

    public final SparseBooleanArray getEnabledViews() {
        SparseBooleanArray enabledViews = this.enabledViews;
        return enabledViews;
    }

    public final void setEnabledViews(SparseBooleanArray sparseBooleanArray) {
        this.enabledViews = sparseBooleanArray;
    }

    public void setDuration(long duration) {
        // Only a changed maximum is written, so repeating the same duration touches neither the
        // seek bar nor the end label.
        if (duration != (long)this.getSeekBar().getMax()) {
            this.getSeekBar().setMax((int)duration);
            updateEndTime(duration, this.currentTimelineStyle);
        }
    }

    public void setPosition(long position) {
        // The seek bar always moves, while the time label goes through updateCurrentTime's
        // one-second skip.
        this.getSeekBar().setProgress((int)position);
        this.updateCurrentTime(position, this.currentTimelineStyle);
    }

    public final VideoView getVideoView() {
        return this.videoView;
    }

    public final void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Does nothing here; subclasses may override this and the other empty rewind and fast-forward
     * methods.
     */
    public void setRewindButtonEnabled(boolean enabled) {
    }

    public void setFastForwardButtonEnabled(boolean enabled) {
    }

    public final VisibilityListener2 getVisibilityListener() {
        return this.visibilityListener;
    }

    public final void setVisibilityListener(VisibilityListener2 listener) {
        this.visibilityListener = listener;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The enabled state is also recorded in enabledViews under the button's id.
     */
    public final void setNextButtonEnabled(boolean enabled) {
        this.getNextButton().setEnabled(enabled);
        this.enabledViews.put(R.id.exomedia_controls_next_btn, enabled);
    }

    public final void setPreviousButtonEnabled(boolean enabled) {
        this.getPreviousButton().setEnabled(enabled);
        this.enabledViews.put(R.id.exomedia_controls_previous_btn, enabled);
    }

    public final void setPreviousButtonRemoved(boolean removed) {
        // Unlike INVISIBLE, GONE also takes the button out of the layout.
        getPreviousButton().setVisibility(removed ? View.GONE : View.VISIBLE);
    }

    public void setRewindButtonRemoved(boolean removed) {
    }

    public void setFastForwardButtonRemoved(boolean removed) {
    }

    public final void setNextButtonRemoved(boolean removed) {
        getNextButton().setVisibility(removed ? View.GONE : View.VISIBLE);
    }

    public final InternalListener getInternalListener() {
        return this.internalListener;
    }

    public final void setInternalListener(InternalListener listener) {
        this.internalListener = listener;
    }

    public final void setSubTitle(CharSequence subTitle) {
        this.getSubTitleTextView().setText(subTitle);
    }

    public final void setTitle(CharSequence title) {
        this.getTitleTextView().setText(title);
    }

    public final void applyVisibility() {
        // visibilityListener must be a ViewVisibilityListener whose target is a View; nothing
        // happens when it is null.
        if (this.visible) {
            VisibilityListener2 listener = this.visibilityListener;
            if (listener != null) {
                ((View) ((ViewVisibilityListener) listener).target).setVisibility(View.VISIBLE);
            }
        } else {
            VisibilityListener2 listener = this.visibilityListener;
            if (listener != null) {
                ((View) ((ViewVisibilityListener) listener).target).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Order matters here. Inflating into this view creates the ids that findViews looks up, and
     * findViews must fill the fields before bindButtonClicks and the icon setters use the throwing
     * getters. The play/pause button starts with the play icon.
     */
    public void setup(Context context) {
        View.inflate(context, getLayoutResource(), this);
        findViews();
        bindButtonClicks();
        setPlayDrawable(DrawableLoader.load(getContext(), R.drawable.exomedia_ic_play_arrow_white));
        setPauseDrawable(DrawableLoader.load(getContext(), R.drawable.exomedia_ic_pause_white));
        getPlayPauseButton().setImageDrawable(getPlayDrawable());
        Drawable previousDrawable = DrawableLoader.load(getContext(), R.drawable.exomedia_ic_skip_previous_white);
        getPreviousButton().setImageDrawable(previousDrawable);
        Drawable nextDrawable = DrawableLoader.load(getContext(), R.drawable.exomedia_ic_skip_next_white);
        getNextButton().setImageDrawable(nextDrawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        VideoView videoView = this.videoView;
        // When the view is attached while the video is already playing, updatePlayState(true)
        // shows the pause icon, starts progress polling and schedules the auto-hide.
        if (videoView != null && videoView.isPlaying()) {
            this.updatePlayState(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing the pending flag lets the next updatePlayState post the poll again; callbacks
        // already posted are not removed here.
        progressPollRepeater.pending.getAndSet(false);
    }
}
