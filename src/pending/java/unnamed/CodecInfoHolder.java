/*
 * Multipurpose holder whose two fields, an untyped target and a boolean flag, take a different
 * meaning in each role. An instance suits only the role whose target type it was built with. The
 * roles are: a lazy cache of the device's media codec list, a one-shot builder of a
 * SparseBooleanArray, and a comma joiner over a StringBuilder. The remaining roles are toolbar
 * menu callbacks, bottom sheet window-inset handling, a text-direction check, and a recycler that
 * defers nested recycling to a main-thread Handler.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;

public class CodecInfoHolder implements WindowInsetsListener, CodecListSource, IndexVisitor, MenuPresenterCallback {
    /**
     * Shared instance with the flag set and no target; this constructor ignores its string
     * argument and stores only the exception.
     */
    public static final CodecInfoHolder EMPTY = new CodecInfoHolder(true, null, null);
    public Object target;
    /**
     * Its meaning depends on the role: it selects the MediaCodecList kind, marks the builder as
     * locked, or marks the next item as the first. It also guards a close in progress, enables
     * gesture-inset handling, gives the default direction, or shows that a recycle is running.
     */
    public boolean flag;

    public CodecInfoHolder(boolean z, String str, Exception exc) {
        this.flag = z;
        this.target = exc;
    }

    public CodecInfoHolder() {
    }

    public CodecInfoHolder(TaggedSource source, boolean z) {
        this(source);
        this.flag = z;
    }

    /**
     * Byte-selected setups: 5 gives a flagged singleton list holding null, and 8 gives a
     * main-looper Handler for deferred recycling. Any other value gives an empty
     * SparseBooleanArray for appendKey and snapshot.
     */
    public CodecInfoHolder(byte b) {
        switch (b) {
            case 5:
                this.flag = true;
                this.target = Collections.singletonList(null);
                break;
            case 8:
                this.target = new Handler(Looper.getMainLooper(), new RecycleCallback());
                break;
            default:
                this.target = new SparseBooleanArray();
                break;
        }
    }

    @Override
    public final boolean onMenuOpened(FrameData menu) {
        ((ToolbarActionBar) this.target).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    /**
     * Fetches the codec array lazily: the first call of this method or of getCodecCount caches it,
     * and later calls reuse that snapshot. An out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        MediaCodecInfo[] mediaCodecInfoArr = (MediaCodecInfo[]) this.target;
        if (mediaCodecInfoArr == null) {
            // A true flag asks MediaCodecList for all codecs (kind 1), and false asks for the
            // regular set (kind 0).
            mediaCodecInfoArr = new MediaCodecList(this.flag ? 1 : 0).getCodecInfos();
            this.target = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr[i];
    }

    /**
     * Records key i as true; the flag check means keys can be added only until snapshot has been
     * called.
     */
    public final void appendKey(int i) {
        Preconditions.checkState(!this.flag);
        ((SparseBooleanArray) this.target).append(i, true);
    }

    /**
     * A true flag marks the first item, which is written bare while the flag is cleared. Later
     * items get a leading separator, so 3, 5, 7 gives "3, 5, 7". The flag must start true, or the
     * output begins with a comma. The source argument is unused.
     */
    @Override
    public final void appendSeparated(IndexSource source, int i) {
        StringBuilder sb = (StringBuilder) this.target;
        if (this.flag) {
            this.flag = false;
        } else {
            sb.append(", ");
        }
        sb.append(i);
    }

    @Override
    public final void closePanel(FrameData menu, boolean allMenusAreClosing) {
        ToolbarActionBar actionBar = (ToolbarActionBar) this.target;
        // Guards against re-entry: a close requested while this one is running, for example from
        // the callbacks below, returns at once.
        if (this.flag) {
            return;
        }
        this.flag = true;
        // Hides the overflow menu and dismisses any showing action-button popup before the panel
        // is reported closed.
        ActionMenuView actionMenuView = actionBar.wrapper.toolbar.mMenuView;
        if (actionMenuView != null) {
            ActionMenuPresenter presenter = actionMenuView.mPresenter;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                MenuPopupHelper helper = presenter.mActionButtonPopup;
                if (helper != null && helper.isPopupShowing()) {
                    helper.popup.dismiss();
                }
            }
        }
        actionBar.windowCallback.onPanelClosed(108, menu);
        this.flag = false;
    }

    /**
     * Delegates to CodecCapabilities for the first string; the second string argument is unused.
     */
    @Override
    public final boolean supportsFeature(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    /**
     * Locks the builder by setting the flag, which nothing clears. After that, a second snapshot
     * or a later appendKey fails the state check.
     */
    public final FlagSet snapshot() {
        Preconditions.checkState(!this.flag);
        this.flag = true;
        return new FlagSet((SparseBooleanArray) this.target);
    }

    public final boolean isLocked() {
        return this.flag;
    }

    /**
     * Applies system-bar insets to the sheet's padding and margins according to the behaviour's
     * per-side switches. Padding is built on the initial padding, so repeated inset passes do not
     * pile up; sides whose switch is off keep their current padding.
     */
    @Override
    public final InsetsCompat2 applyInsets(View view, InsetsCompat2 insets, LoadErrorContext initialPadding) {
        InsetsCompat impl = insets.impl;
        InsetsValue systemBarInsets = impl.getInsets(519);
        InsetsValue gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        boolean paddingBottomInsets = bottomSheetBehavior.paddingBottomSystemWindowInsets;
        int insetTop = systemBarInsets.top;
        int insetRight = systemBarInsets.right;
        int insetLeft = systemBarInsets.left;
        // The top inset is stored on the behaviour whether or not a top margin is applied.
        bottomSheetBehavior.insetTop = insetTop;
        boolean isRtl = view.getLayoutDirection() == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (paddingBottomInsets) {
            // Bottom padding becomes the system-window bottom inset plus the initial bottom
            // padding, and the inset is also kept on the behaviour; a 48 px inset over 16 px of
            // initial padding gives 64.
            paddingBottom = (bottomSheetBehavior.insetBottom = insets.getSystemWindowInsetBottom()) + initialPadding.bottom;
        }
        if (bottomSheetBehavior.paddingLeftSystemWindowInsets) {
            // Left and right take the initial start or end padding according to layout direction,
            // so in a right-to-left layout the left side adds the initial end padding.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + insetLeft;
        }
        if (bottomSheetBehavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + insetRight;
        }
        // Margins change only on enabled sides whose value differs, and the layout params are set
        // again only then, which avoids a needless relayout.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        if (bottomSheetBehavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != insetLeft) {
            marginLayoutParams.leftMargin = insetLeft;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != insetRight) {
            marginLayoutParams.rightMargin = insetRight;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.marginTopSystemWindowInsets) {
            int topMargin = marginLayoutParams.topMargin;
            int top = systemBarInsets.top;
            if (topMargin != top) {
                marginLayoutParams.topMargin = top;
                marginsChanged = true;
            }
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // In this role the flag means gesture insets are tracked, and the bottom gesture inset is
        // then stored for the peek-height calculation.
        boolean handleGestureInsets = this.flag;
        if (handleGestureInsets) {
            bottomSheetBehavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // Peek height is recomputed only when the bottom padding or the gesture inset may have
        // changed.
        if (!paddingBottomInsets && !handleGestureInsets) {
            return insets;
        }
        bottomSheetBehavior.updatePeekHeight();
        return insets;
    }

    @Override
    public final boolean requiresFeature(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    // true when the first strong directional character of the first count characters is right-to-left
    public final boolean isRtlText(CharSequence charSequence, int count) {
        // Null text, a negative count or a count longer than the text goes to the illegal-argument
        // path at the end.
        if (charSequence != null && count >= 0 && charSequence.length() - count >= 0) {
            // With no source, the flag is returned as the default direction.
            if ((TaggedSource) this.target == null) {
                return isLocked();
            }
            // State 2 means no strong character has been seen, 0 means right-to-left was found and
            // 1 means left-to-right was found. The loop stops at the first state other than 2.
            int state = 2;
            for (int i = 0; i < count && state == 2; i++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i));
                CodecInfoHolder shared = SharedPresets.EMPTY;
                // In Character directionality codes, 0 is left-to-right and 1 and 2 are
                // right-to-left. Codes 14 and 15 are left-to-right embedding or override, and 16
                // and 17 are right-to-left embedding or override. All other codes keep scanning,
                // so "12 abc" stops at 'a' with state 1 and returns false.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        state = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            state = 0;
                            continue;
                        default:
                            state = 2;
                            continue;
                    }
                }
                state = 1;
            }
            // When no strong character appears in the range, including an empty range, the result
            // falls back to the flag.
            if (state != 0) {
                if (state != 1) {
                    return isLocked();
                }
                return false;
            }
            return true;
        }
        SwitchTaskHandler.throwIllegalArgument();
        return false;
    }

    /**
     * Recycles inline unless a recycle is already running or the caller passes true. In those
     * cases the resource is posted to the handler as message 1, so a nested recycle runs later
     * instead of re-entering. Synchronization keeps the flag consistent across threads.
     */
    public final synchronized void dispatch(RecyclableResource resource, boolean z) {
        if (this.flag || z) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
            return;
        }
        this.flag = true;
        resource.recycle();
        this.flag = false;
    }

    @Override
    public final int getCodecCount() {
        // Same lazy fetch as getCodecInfo; whichever runs first fills the cache.
        MediaCodecInfo[] mediaCodecInfoArr = (MediaCodecInfo[]) this.target;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.flag ? 1 : 0).getCodecInfos();
            this.target = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr.length;
    }

    public void reset() {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public CodecInfoHolder(Object target) {
        this.target = target;
    }

    public CodecInfoHolder(Object target, boolean z) {
        this.flag = z;
        this.target = target;
    }
}
