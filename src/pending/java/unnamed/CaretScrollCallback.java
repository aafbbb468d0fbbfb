/*
 * Receives caret bounds from the editor web view as a JSON value and scrolls the EditorWebView so
 * the caret stays inside the band left visible above the on-screen keyboard. Data flows from
 * parsing, through window and inset measurement, to a clamped scroll offset that is also pinned on
 * the view. Any missing piece, from an unparsable value to a hidden keyboard, ends the call
 * without scrolling.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.EditorWebView;

import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;
import org.json.JSONTokener;
import androidx.core.math.MathUtils;

public final class CaretScrollCallback implements ValueCallback {
    public final EditorFragment fragment;
    public final EditorWebView webView;


    public CaretScrollCallback(EditorFragment fragment, EditorWebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }


    @Override
    public final void onReceiveValue(Object rawValue) {
        String raw = (String) rawValue;
        EditorFragment fragment = this.fragment;
        Set set = EditorFragment.SHARED_SET;

        ValuePair caretBounds = null;

        if (raw != null) {
            CharSequence trimmed = CharSequenceSearchKt.trimWhitespace(raw);
            String cleaned = trimmed.toString();
            // Blank text and a literal null, whether bare or quoted, mean there are no caret
            // bounds.
            if (cleaned != null && cleaned.length() != 0 && !cleaned.equals("null") && !cleaned.equals("\"null\"")) {
                Object parsed = null;
                boolean ok = true;
                try {
                    parsed = new JSONTokener(cleaned).nextValue();
                } catch (Exception e) {
                    ok = false;
                }

                if (ok) {
                    // the value may arrive either as an object or as a JSON-encoded string
                    JSONObject json;
                    if (parsed instanceof JSONObject) {
                        json = (JSONObject) parsed;
                    } else if (parsed instanceof String) {
                        try {
                            Object nested = new JSONTokener((String) parsed).nextValue();
                            json = nested instanceof JSONObject ? (JSONObject) nested : null;
                        } catch (Exception e) {
                            json = null;
                        }
                    } else {
                        json = null;
                    }

                    if (json != null) {
                        double top = json.optDouble("top", Double.NaN);
                        double bottom = json.optDouble("bottom", Double.NaN);
                        // Only finite numbers pass: a missing key yields NaN, whose absolute value
                        // fails the comparison, and infinities exceed Double.MAX_VALUE.
                        if (Math.abs(top) <= Double.MAX_VALUE && Math.abs(bottom) <= Double.MAX_VALUE) {
                            caretBounds = new ValuePair(top, bottom);
                        }
                    }
                }
            }
        }

        if (caretBounds == null) return;

        Activity activity = fragment.getHostActivity();
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View decor = window.getDecorView();
        if (decor == null) return;

        Rect decorRect = EditorFragment.getViewRect(decor);
        // Caret offsets are relative to the top of the web view and are shifted by webRect.top
        // further down.
        Rect webRect = EditorFragment.getViewRect(this.webView);

        WeakHashMap map = ViewCache.viewMap;
        EditorWebView wv = this.webView;
        InsetsCompat2 insets = InsetsHelper.getRootInsets(wv);

        InsetsValue imeInsets = InsetsValue.EMPTY;
        if (insets != null) {
            InsetsValue inset = insets.impl.getInsets(8);
            if (inset != null) imeInsets = inset;
        }

        InsetsValue stableInsets = InsetsValue.EMPTY;
        if (insets != null) {
            InsetsValue inset = insets.impl.getInsets(519);
            if (inset != null) stableInsets = inset;
        }

        int bottom = imeInsets.bottom;
        int stableBottom = stableInsets.bottom;
        // The keyboard height is the IME bottom inset beyond the stable bottom inset, floored at
        // 0, or the fragment's own keyboard height if that is larger.
        int diff = Math.max(0, bottom - stableBottom);
        int keyboardInset = Math.max(diff, fragment.getKeyboardHeight());

        if (keyboardInset <= 0) return;

        // Example: a decor bottom of 2000 and a keyboard of 800 give a visible bottom of 1200, so
        // the caret must lie between webRect.top + 12 and 1184; if that band collapses, the method
        // returns.
        int visibleBottom = decorRect.bottom - keyboardInset;
        int topBand = webRect.top + 12;
        int bottomBand = visibleBottom - 16;
        if (bottomBand <= topBand) return;

        int topMapped = ArgChecks.roundToInt(((Number) caretBounds.first).doubleValue()) + webRect.top;
        int bottomMapped = ArgChecks.roundToInt(((Number) caretBounds.second).doubleValue()) + webRect.top;

        double delta = 0.0;
        // Revealing the caret bottom takes priority over revealing its top. Example: with
        // webRect.top at 100, a caret bottom of 1150 maps to 1250, which gives a delta of 66 past
        // 1184.
        if (bottomMapped > bottomBand) {
            delta = bottomMapped - bottomBand;
        } else if (topMapped < topBand) {
            delta = topMapped - topBand;
        }

        // Offsets of one pixel or less do not trigger a scroll.
        if (Math.abs(delta) <= 1.0) return;

        EditorWebView wv2 = this.webView;
        int maxScroll = wv2.getMaxScrollableY();
        int currentY = wv2.getScrollY();
        double target = (double) currentY + delta;
        // Continuing the example, a scrollY of 300 gives a target of 366, which is clamped between
        // 0 and the maximum scroll of the view.
        int clamped = MathUtils.clamp(ArgChecks.roundToInt(target), 0, maxScroll);

        if (Math.abs(clamped - currentY) <= 1) return;

        // The pin is extended for 500 ms before scrolling, and the final offset is recorded as the
        // pinned value afterwards.
        wv2.extendScrollPin(500L);
        wv2.scrollTo(wv2.getScrollX(), clamped);
        wv2.setPinnedScrollOffset(clamped);
    }
}
