package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;


import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.widget.CartesianJoystickView;
import com.bravelio.sprk.widget.DrivingJoystickView;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;
import java.util.WeakHashMap;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

/**
 * A single Runnable whose `kind` picks the action to run on `target`. Kinds 4, 7 and 23 can
 * post or submit this same instance again, which keeps them running.
 */
public final class TaskRunnable2 implements java.lang.Runnable {
    public final byte kind;
    public final java.lang.Object target;

    public TaskRunnable2(java.lang.Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable2(android.view.View view, VisibilityHolder holder) {
        this.kind = 18;
        this.target = holder;
    }

    /**
     * Clearing `pendingRebind` under the lock first lets a change made during this pass schedule
     * another rebind.
     */
    private void executeRebind() {
        synchronized (this) {
            ((BoundView) this.target).pendingRebind = false;
        }
        while (BoundView.REFERENCE_QUEUE.poll() != null) {
        }
        boolean attachedToWindow = ((BoundView) this.target).rootView.isAttachedToWindow();
        BoundView binding = (BoundView) this.target;
        // A detached root waits for attach instead of binding. The listener is removed before it
        // is added so it is never registered twice.
        if (!attachedToWindow) {
            View rootView = binding.rootView;
            RootAttachListener listener = BoundView.ATTACH_LISTENER;
            rootView.removeOnAttachStateChangeListener(listener);
            ((BoundView) this.target).rootView.addOnAttachStateChangeListener(listener);
            return;
        }
        // A rebind that arrives while a binding is already running is handed to
        // `executePendingBindings`.
        if (binding.executing) {
            binding.executePendingBindings();
            return;
        }
        MessageItemBinding itemBinding = (MessageItemBinding) binding;
        synchronized (itemBinding) {
            if (itemBinding.dirtyFlags == 0) {
                return;
            }
        }
        binding.executing = true;
        long dirtyFlags;
        // The dirty bits are read and reset under the lock, so changes made during the update
        // raise new bits rather than being lost.
        synchronized (itemBinding) {
            dirtyFlags = itemBinding.dirtyFlags;
            itemBinding.dirtyFlags = 0;
        }
        Message message = itemBinding.message;
        // Mask 12 covers bits 4 and 8. For example, dirtyFlags 4 gives messageFlags 4, so the
        // message fields are read.
        long messageFlags = dirtyFlags & 12;
        String date = null;
        int statusVisibility;
        String senderName;
        if (messageFlags != 0) {
            boolean showStatus;
            if (message != null) {
                date = message.date;
                showStatus = message.showStatus;
                senderName = message.senderName;
            } else {
                showStatus = false;
                senderName = null;
            }
            if (messageFlags != 0) {
                dirtyFlags |= showStatus ? 32 : 16;
            }
            // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the status icon is hidden
            // when `showStatus` is set.
            statusVisibility = showStatus ? 4 : 0;
        } else {
            statusVisibility = 0;
            senderName = null;
        }
        // Bit 8 alone also rewires the three click listeners.
        if ((8 & dirtyFlags) != 0) {
            itemBinding.leftWell.setOnClickListener(itemBinding.clickCallback);
            itemBinding.avatarImage.setOnClickListener(itemBinding.longClickCallback);
            itemBinding.clickDivider.setOnClickListener(itemBinding.replyCallback);
        }
        if ((dirtyFlags & 12) != 0) {
            SensorMlUtils.setText(itemBinding.dateText, date);
            itemBinding.statusIcon.setVisibility(statusVisibility);
            SensorMlUtils.setText(itemBinding.nameText, senderName);
        }
        binding.executing = false;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                EdgeAutoScroller scroller = (EdgeAutoScroller) this.target;
                ThumbView view = scroller.view;
                FadeAnimation fadeAnimation = scroller.scrollState;
                if (scroller.edgeReached) {
                    if (scroller.animating) {
                        scroller.animating = false;
                        fadeAnimation.startTime = AnimationUtils.currentAnimationTimeMillis();
                        fadeAnimation.holdStartTime = -1;
                        fadeAnimation.endTime = fadeAnimation.startTime;
                        fadeAnimation.holdLevel = 0.5f;
                    }
                    // Scrolling continues only until `holdDuration` has passed after
                    // `holdStartTime`. A value of 0 or less for `holdStartTime` means no hold
                    // limit yet.
                    if (fadeAnimation.holdStartTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= fadeAnimation.holdStartTime + fadeAnimation.holdDuration) {
                        if (scroller.canScrollFurther()) {
                            // One ACTION_CANCEL (action 3) is sent to the view so its own touch
                            // handling stops while auto-scrolling.
                            if (scroller.touchDown) {
                                scroller.touchDown = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            if (fadeAnimation.endTime != 0) {
                                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                                float progress = fadeAnimation.progressAt(currentAnimationTimeMillis);
                                long elapsed = currentAnimationTimeMillis - fadeAnimation.endTime;
                                fadeAnimation.endTime = currentAnimationTimeMillis;
                                // The step is elapsed * (4p - 4p²) * peakLevel, which peaks at p =
                                // 0.5. For example, 16 ms at p = 0.5 with peakLevel 1 scrolls 16
                                // px, and at p = 0 or 1 it scrolls 0.
                                scroller.listView.scrollListBy((int) (((float) elapsed) * (((progress * -4.0f) * progress) + (progress * 4.0f)) * fadeAnimation.peakLevel));
                                WeakHashMap viewCache = ViewCache.CACHE;
                                // The next frame is posted again; clearing `edgeReached` is what
                                // stops this loop.
                                view.postOnAnimation(this);
                            } else {
                                Intrinsics.throwIllegalState("Cannot compute scroll delta before calling start()");
                            }
                        } else {
                            scroller.edgeReached = false;
                        }
                    } else {
                        scroller.edgeReached = false;
                    }
                }
                return;
            }
            case 4: {
                CartesianJoystickView joystickView = (CartesianJoystickView) this.target;
                RobotDriveController listener = joystickView.joystickListener;
                if (listener != null) {
                    listener.moveTo(joystickView.horizontalValue, joystickView.verticalValue);
                }
                // This case reposts every 1500 ms whether or not a listener is set.
                joystickView.handler.postDelayed(this, 1500);
                return;
            }
            case 6: {
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                return;
            }
            case 7: {
                DrivingJoystickView joystickView = (DrivingJoystickView) this.target;
                // Drive commands are sent only while engaged, but the 1500 ms repost always
                // happens.
                if (joystickView.engaged) {
                    DriveListener listener = joystickView.joystickListener;
                    if (listener != null) {
                        listener.drive(joystickView.getDistanceFraction(joystickView.touchPoint), joystickView.getAngleDegrees(joystickView.touchPoint));
                    }
                }
                joystickView.handler.postDelayed(this, 1500);
                return;
            }
            case 9: {
                FastScrollerItemDecoration decoration = (FastScrollerItemDecoration) this.target;
                ValueAnimator valueAnimator = decoration.showHideAnimator;
                byte animationState = decoration.animationState;
                // Only states 1 and 2 start a fade-out. In state 1 the running animator is
                // cancelled first, and any other state returns unchanged.
                if (animationState != (byte) 1) {
                    if (animationState != (byte) 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                decoration.animationState = 3;
                // The fade starts from the current animated value rather than 1, so an interrupted
                // show has no jump.
                valueAnimator.setFloatValues(new float[]{((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f});
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 23: {
                FirmwareUpdateDialogFragment firmwareUpdateDialogFragment = (FirmwareUpdateDialogFragment) this.target;
                int messageIndex = firmwareUpdateDialogFragment.mMessageIndex;
                // pick a message different from the one currently shown
                while (messageIndex == firmwareUpdateDialogFragment.mMessageIndex) {
                    Random random = firmwareUpdateDialogFragment.mRandom;
                    if (random == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRandom");
                        throw null;
                    }
                    String[] messages = firmwareUpdateDialogFragment.mMessages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMessages");
                        throw null;
                    }
                    messageIndex = random.nextInt(messages.length);
                }
                firmwareUpdateDialogFragment.mMessageIndex = messageIndex;
                TextView textView = firmwareUpdateDialogFragment.mMessageView;
                if (textView != null) {
                    String[] messages = firmwareUpdateDialogFragment.mMessages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMessages");
                        throw null;
                    }
                    textView.setText(messages[messageIndex]);
                }
                Handler handler = firmwareUpdateDialogFragment.mMessageHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMessageHandler");
                    throw null;
                }
                // The message changes every 8000 ms for as long as this keeps reposting.
                handler.postDelayed(this, 8000);
                return;
            }
            case 24:
                executeRebind();
                return;
            default: {
                ApiCallHandler handler = ((ApiClientInfo) ((SessionHolder2) this.target).client).handler;
                // The disconnect reason names the handler's class.
                handler.disconnect(handler.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
        }
    }
}
