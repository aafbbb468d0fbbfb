/*
 * A WebView for an editor page that holds the vertical scroll at a stored offset for a short time
 * after touches. It also passes key, IME back and mouse-button events to an EditorFragment.
 * pinnedScrollY follows the user's scroll while touching or before pinning. enforcePinnedScroll
 * moves the view back to pinnedScrollY until pinUntilMillis, which each touch down and touch end
 * pushes 350 ms ahead. In text-editor mode it supplies a ComposingInputConnection with multi-line
 * text input and no Enter action.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.os.SystemClock;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import com.bravelio.sprk.ui.editors.EditorFragment;

import unnamed.ComposingInputConnection;
import unnamed.ViewsAndCloseables;
import com.google.gson.annotations.SerializedName;
import timber.log.Timber;
import androidx.core.math.MathUtils;

public final class EditorWebView extends WebView {

    public EditorFragment keyEventListener;
    /**
     * Set around scrollTo in enforcePinnedScroll so onScrollChanged can tell its own scrolls from
     * the user's.
     */
    public boolean programmaticScroll;
    /**
     * Set by each setPinnedScrollOffset call; nothing in this class sets it back to false.
     */
    public boolean scrollPinned;
    public int pinnedScrollY;
    public boolean touching;
    /**
     * Uptime deadline until which enforcePinnedScroll restores pinnedScrollY.
     */
    public long pinUntilMillis;
    public boolean isTextEditor;

    /**
     * Element bounds reported by the page
     */
    public static final class ElementRect {

        @SerializedName("clientWidth")
        private int clientWidth;

        @SerializedName("clientHeight")
        private int clientHeight;

        @SerializedName("left")
        private int left;

        @SerializedName("top")
        private int top;

        @SerializedName("width")
        private int width;

        @SerializedName("height")
        private int height;

    }

    /**
     * Scroll info the editor page reports (editorScrolledStr); its hosts read no field of it.
     */
    public static final class EditorScrollState {
    }

    /**
     * Only logs the request; scrolling is not changed.
     */
    public final void setScrollingLocked(boolean locked) {
        Timber.d("scrollingLocked requested: " + locked);
    }

    public final void setPinnedScrollOffset(int offsetY) {
        // Clamped to the current scroll range so the pin never points past the end of the content.
        pinnedScrollY = MathUtils.clamp(offsetY, 0, getMaxScrollableY());
        scrollPinned = true;
    }

    public final void extendScrollPin(long pinMs) {
        // Negative durations count as zero, and the deadline only moves later. With a deadline of
        // 1500 at uptime 1000, a 350 ms extension gives 1350 and leaves 1500 in place.
        long safePinMs = Math.max(0L, pinMs);
        long extendedUntil = SystemClock.uptimeMillis() + safePinMs;
        if (extendedUntil > pinUntilMillis) {
            pinUntilMillis = extendedUntil;
        }
    }

    public final int getMaxScrollableY() {
        // Content 2000 px tall in an 800 px view gives 1200; shorter content gives 0.
        return Math.max(0, computeVerticalScrollRange() - getHeight());
    }

    public final void enforcePinnedScroll() {
        // While touching, before pinning, or after the deadline, the current scroll becomes the
        // pin and nothing moves.
        if (touching) {
            setPinnedScrollOffset(getScrollY());
            return;
        }

        if (!scrollPinned) {
            setPinnedScrollOffset(getScrollY());
            return;
        }

        if (SystemClock.uptimeMillis() > pinUntilMillis) {
            setPinnedScrollOffset(getScrollY());
            return;
        }

        // Clamped again because the content height may have changed since the pin was stored.
        int target = MathUtils.clamp(pinnedScrollY, 0, getMaxScrollableY());
        int delta = getScrollY() - target;

        // A drift of one pixel is tolerated; a pin of 400 with scrollY 402 scrolls back to 400.
        if (Math.abs(delta) <= 1) {
            return;
        }

        programmaticScroll = true;
        // finally clears the flag even if scrollTo throws, so later user scrolls are not ignored.
        try {
            scrollTo(getScrollX(), target);
        } finally {
            programmaticScroll = false;
        }
    }

    public EditorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorWebView(Context context) {
        super(context);
    }

    /**
     * Only records the user's scroll as the new pin; a scroll while pinned and not touching is
     * left as it is until enforcePinnedScroll moves it back.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        {
            super.onScrollChanged(l, t, oldl, oldt);
        }

        // If we caused this scroll via scrollTo(), don't treat it as user input.
        if (programmaticScroll) {
            return;
        }

        // If we are not pinned, track whatever the system did.
        if (!scrollPinned) {
            setPinnedScrollOffset(t);
            return;
        }

        // While touching, allow scrolling and sync pinned value so release doesn't snap back.
        if (touching) {
            setPinnedScrollOffset(t);
            return;
        }
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        event.getClass();
        final EditorFragment listener = keyEventListener;
        if (listener != null) {
            final EditorFragment fragment = listener;
            int action = event.getAction();
            Timber.d(ViewsAndCloseables.appendInt(action, "onGenericMotionEvent action: "));
            // Mouse button press and release events are swallowed only while the fragment's editor
            // state asks for it and the source is exactly the mouse; all other events reach the
            // WebView.
            if (fragment.getEditorState().consumeMouseButtons) {
                if (event.getSource() == InputDevice.SOURCE_MOUSE) {
                    if (event.getActionMasked() == MotionEvent.ACTION_BUTTON_RELEASE || event.getActionMasked() == MotionEvent.ACTION_BUTTON_PRESS) {
                        return true;
                    }
                }
            }
        }

        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        {
            event.getClass();
        }
        // An unfocused view takes focus and performs a click on touch down or up, before the pin
        // bookkeeping.
        if ((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_UP)) {
            if (!hasFocus()) {
                requestFocus();
                performClick();
            }
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Touch down and touch end both re-pin to the current scroll and keep the pin for
                // at least 350 ms more.
                extendScrollPin(350L);
                setPinnedScrollOffset(getScrollY());
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                extendScrollPin(350L);
                setPinnedScrollOffset(getScrollY());
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        {
            keyEvent.getClass();
        }
        int action = keyEvent.getAction();
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP) {
            EditorFragment keyEventListener = this.keyEventListener;
            if (keyEventListener != null) {
                // A back key-up is reported to the fragment but still passed to the WebView, not
                // consumed.
                keyEventListener.onImeBackPressed();
            }
        }
        return super.onKeyPreIme(keyCode, keyEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        {
            keyEvent.getClass();
        }
        boolean handled = false;
        EditorFragment keyEventListener = this.keyEventListener;
        if (keyEventListener != null && keyEventListener.handleKeyEvent(keyEvent)) {
            handled = true;
        }

        // If we handled it, stop there. If we did not, keep normal WebView behavior.
        return handled || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (this.isTextEditor) {
            if (outAttrs != null) {
                outAttrs.inputType = InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                // Clearing IME_MASK_ACTION before adding IME_ACTION_NONE drops any action the
                // WebView set, so Enter inserts a new line in the multi-line text type.
                outAttrs.imeOptions = (outAttrs.imeOptions & ~EditorInfo.IME_MASK_ACTION)
                        | EditorInfo.IME_FLAG_NO_ENTER_ACTION
                        | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                        | EditorInfo.IME_ACTION_NONE;
            }

            // The connection is returned even when outAttrs is null.
            return new ComposingInputConnection(this);
        } else {
            return super.onCreateInputConnection(outAttrs);
        }
    }

    public final void setIsTextEditor(boolean isTextEditor) {
        this.isTextEditor = isTextEditor;
    }

    public final void setKeyEventListener(EditorFragment listener) {
        this.keyEventListener = listener;
    }
}
