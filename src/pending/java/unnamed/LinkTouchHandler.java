/*
 * Catches taps on links in a TextView so that their URLs open through the owner's navigator. When
 * the finger lifts, the touch point is mapped to a character offset and the first URLSpan at that
 * offset is opened. All other events, and lifts that miss a link, go to LinkMovementMethod.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class LinkTouchHandler extends LinkMovementMethod {
    public final ChartHelper linkHandler;

    public LinkTouchHandler(final ChartHelper linkHandler) {
        this.linkHandler = linkHandler;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so only the end of a tap is handled here.
        if (event.getAction() == 1) {
            int eventX = (int) event.getX();
            int top = (int) event.getY();
            // Moves the touch into layout coordinates by removing padding and adding scroll, then
            // finds the line from y and the offset on that line from x.
            int i = eventX - widget.getTotalPaddingLeft();
            int totalPaddingTop = top -  widget.getTotalPaddingTop();
            int scrollY = widget.getScrollY() + totalPaddingTop;
            int lineForVertical =  widget.getLayout().getLineForVertical(scrollY);
            int x = widget.getScrollX();
            int totalX = x + i;
            Layout layout = widget.getLayout();
            int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, (float) totalX);

            URLSpan[] urlSpanArr = (URLSpan[]) buffer.getSpans(offsetForHorizontal, offsetForHorizontal, URLSpan.class);
            if (!(urlSpanArr.length == 0)) {
                String url = urlSpanArr[0].getURL();
                ChartHelper chartHelper = this.linkHandler;
                ((LinkOwner) chartHelper.owner).navigator.openUrl(url);
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

}
