/*
 * SeekBar with range 0 to 200 that works as a three-position switch: progress 0, 100 and 200 are
 * states 0, 1 and 2, split at 67 and 134. The switch is its own change listener and forwards
 * events to an outside listener stored by the overridden setter. Whenever the state changes,
 * through a drag or a setProgress call, it swaps the thumb drawable and gives the matching
 * EditorLayout to the state listener's EditorsViewModel. A touch release snaps to the nearest
 * state, and so does the end of a drag. setLocked dims the switch and blocks touch, keys, and the
 * scroll and set-progress accessibility actions.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.EditorLayout;
import com.bravelio.sprk.viewmodels.EditorsViewModel;
import unnamed.ProgressSwitchAnimation;
import androidx.appcompat.widget.AppCompatSeekBar;
import unnamed.StateChangeListener;
import kotlin.math.MathKt;
import kotlin.collections.ArraysKt;

/*
 * A SeekBar subclass that represents a three-state toggle
 */

public final class ThreeStateSwitch
        extends AppCompatSeekBar
        implements SeekBar.OnSeekBarChangeListener
{
    /**
     * Starts at 0, so no change is reported until the state first differs from 0.
     */
    public int lastState;
    /**
     * True between start and stop of tracking; onTouchEvent uses it to decide whether a release
     * needs its own start event.
     */
    public boolean tracking;
    /**
     * The outside listener; it cannot be installed on the SeekBar because this switch already is
     * its listener.
     */
    public OnSeekBarChangeListener seekBarChangeListener;
    public StateChangeListener stateChangeListener;
    public boolean locked;
    /**
     * The accessibility actions that could move the progress; they are removed from the node and
     * refused while locked.
     */
    public static final Set blockedActionIds = ArraysKt.toSet(new Integer[] {AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, android.R.id.accessibilityActionSetProgress});

    public ThreeStateSwitch(Context context)
    {
        this(context, null);
    }

    public ThreeStateSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // super is called directly because the overridden setter would store this switch as the
        // outside listener.
        super.setOnSeekBarChangeListener(this);
        // A max of 200 gives 100 progress steps per state.
        setMax(200);
        if(!this.isEnabled())
        {
            setProgress(0);
        }

        updateThumb();
        setProgressDrawable(context.getDrawable(R.drawable.step_state_toggle_track));
    }

    /**
     * Progress 0 to 66 gives state 0, 67 to 133 gives 1, 134 to 200 gives 2; for example, 120
     * gives 1. A disabled switch always reads as state 0.
     */
    private final int getCurrentState() {
        int state;
        if (!isEnabled()) {
            state = 0;
        } else if (getProgress() < 67) {
            state = 0;
        } else if (getProgress() < 134) {
            state = 1;
        } else {
            state = 2;
        }
        return state;
    }

    private final int getOffsetPercentage() {
        // Distance from the current state's resting value: progress 120 (state 1) gives 20, and 80
        // gives -20.
        return getProgress() - getCurrentState() * 100;
    }

    private final void setCurrentState(int state) {
        setProgress(state * 100);
    }

    public final void snapToNearestState(MotionEvent event) {

        float xRatio = 0.0f;

        int eventX = MathKt.roundToInt(event.getX());
        // Despite its name, padding holds the track width between the left and right paddings.
        int padding = getWidth() - getPaddingLeft() - getPaddingRight();

        if (eventX < getPaddingLeft()) {
            xRatio = 0.0f;
        } else if (eventX > getWidth() - getPaddingRight()) {
            xRatio = 1.0f;
        } else {
            // Touches left or right of the track clamp to 0 or 1. For example, with width 240 and
            // paddings of 20, padding is 200, and x = 120 gives a ratio of 0.5.
            xRatio = (float) (eventX - getPaddingLeft()) / padding;
        }

        // Continuing the example: 200 × 0.5 gives 100, which falls in the middle band, so the
        // target is 100.
        int idx = MathKt.roundToInt(0.0f + getMax() * xRatio);
        int newState;
        if (idx < 67) {
            newState = 0;
        } else if (idx < 134) {
            newState = 100;
        } else {
            newState = 200;
        }
        // The animation receives a target progress value (0, 100 or 200), not a state index.
        startAnimation(new ProgressSwitchAnimation(this, newState));

    }

    public final void setState(int state) {
        this.setCurrentState(state);
    }

    public final void updateThumb() {

        Drawable thumb;
        if (isEnabled()) {
            int currentState = getCurrentState();
            if (currentState == 0) {
                thumb = getContext().getDrawable(R.drawable.step_state_full_steps);
            } else if (currentState != 1) {
                thumb = getContext().getDrawable(R.drawable.step_state_full_editor);
            } else {
                thumb = getContext().getDrawable(R.drawable.step_state_split);
            }
        } else {
            thumb = getContext().getDrawable(R.drawable.step_state_toggle_thumb_disabled);
        }
        setThumb(thumb);
        invalidate();
    }

    public final StateChangeListener getStateChangeListener() {
        return this.stateChangeListener;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {

        info.getClass();
        super.onInitializeAccessibilityNodeInfo(info);
        // Only a locked switch loses actions; unlocked nodes keep everything super added.
        if (locked) {
            List<AccessibilityNodeInfo.AccessibilityAction> actionList = info.getActionList();
            actionList.getClass();

            // Collect first, then remove, so the node's action list is not changed while iterating it
            List<AccessibilityNodeInfo.AccessibilityAction> blockedActions = new ArrayList<>();
            for (AccessibilityNodeInfo.AccessibilityAction accessibilityAction : actionList) {
                if (blockedActionIds.contains(accessibilityAction.getId())) {
                    blockedActions.add(accessibilityAction);
                }
            }

            for (AccessibilityNodeInfo.AccessibilityAction accessibilityAction : blockedActions) {
                info.removeAction(accessibilityAction);
            }

        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (locked) {
            // Returning false leaves the key unhandled, so arrow keys cannot move a locked switch.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (seekBarChangeListener != null) {
            seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }

        // Comparing with lastState makes the listener fire only on a move between states, not on
        // every progress step.
        if (getCurrentState() != lastState) {

            lastState = getCurrentState();
            updateThumb();
            StateChangeListener listener = stateChangeListener;
            if (listener != null) {
                int currentState = getCurrentState();
                LessonStepsFragment lessonStepsFragment = (LessonStepsFragment) listener;
                EditorsViewModel editorsViewModel = lessonStepsFragment.getEditorsViewModel();
                EditorLayout.Companion companion =  EditorLayout.Companion;
                EditorLayout state;
                // Maps states to layouts: 0 is FULL_STEPS, 1 is SPLIT, 2 is FULL_EDITOR.
                if (currentState != 0) {
                    if (currentState != 1) {
                        state = EditorLayout.FULL_EDITOR;
                    } else {
                        state = EditorLayout.SPLIT;
                    }
                } else {
                    state = EditorLayout.FULL_STEPS;
                }
                editorsViewModel.setViewState(state);
            }

        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
        if (seekBarChangeListener != null) {
            seekBarChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        tracking = false;
        if (seekBarChangeListener != null) {
            seekBarChangeListener.onStopTrackingTouch(seekBar);
        }

        // When a drag ends, progress jumps straight to the nearest resting value, with no
        // animation; for example, 150 becomes 200.
        int newState = 0;
        int currentProgress = getProgress();
        if (currentProgress < 67) {
            newState = 0;
        } else if (currentProgress < 134) {
            newState = 100;
        } else {
            newState = 200;
        }
        setProgress(newState);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // A disabled or locked switch consumes no touch events at all.
        if (!isEnabled() || locked) {
            return false;
        }

        // Action 1 is ACTION_UP. After a drag, the release snaps and ends tracking; a tap with no
        // drag gets its own start and stop pair, so the outside listener still sees a full
        // gesture.
        if (event != null && event.getAction() == 1) {
            if (tracking) {
                snapToNearestState(event);
                onStopTrackingTouch(this);
                setPressed(false);
            } else {
                onStartTrackingTouch(this);
                snapToNearestState(event);
                onStopTrackingTouch(this);
            }
            invalidate();
            return true;
        }
        // Down and move events go to the SeekBar's own handling, which starts tracking once a drag
        // begins.
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle args) {

        if (locked) {
            // While locked, only the blocked ids are refused; other accessibility actions still
            // reach super.
            if (blockedActionIds.contains(action)) {
                return false;
            }
        }
        return super.performAccessibilityAction(action, args);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The thumb is refreshed because a disabled switch uses its own drawable and reads as
        // state 0.
        updateThumb();
    }

    public final void setLocked(boolean lock) {

        locked = lock;
        setAlpha(lock ? 0.5f : 1.0f);

    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // The listener is only stored, not passed to super, so this switch stays the SeekBar's
        // listener and forwards events itself.
        seekBarChangeListener = l;
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // This covers progress set from code. Whichever of this check and onProgressChanged sees
        // the new state first updates lastState, so each state change is reported once.
        if (getCurrentState() != lastState) {
            lastState = getCurrentState();
            updateThumb();
            StateChangeListener listener = stateChangeListener;
            if (listener != null) {
                int currentState = getCurrentState();
                LessonStepsFragment lessonStepsFragment = (LessonStepsFragment) listener;
                EditorsViewModel editorsViewModel = lessonStepsFragment.getEditorsViewModel();
                EditorLayout.Companion companion =  EditorLayout.Companion;
                EditorLayout state;
                if (currentState != 0) {
                    if (currentState != 1) {
                        state = EditorLayout.FULL_EDITOR;
                    } else {
                        state = EditorLayout.SPLIT;
                    }
                } else {
                    state = EditorLayout.FULL_STEPS;
                }
                editorsViewModel.setViewState(state);
            }
        }
    }

    public final void setStateChangeListener(StateChangeListener listener) {
        stateChangeListener = listener;
    }

}
