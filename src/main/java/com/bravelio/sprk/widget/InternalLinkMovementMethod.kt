/*
 * Lets a TextView pass tapped URL links to a listener first, and falls back to normal link
 * handling when the listener declines.
 */
package com.bravelio.sprk.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

internal class InternalLinkMovementMethod(private val mOnLinkClickedListener: OnLinkClickedListener) :
    LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        // Only a finger lift is checked. The touch point is moved into text-layout space by
        // removing padding and adding scroll: a tap at x=120 with 16 left padding and scrollX 40
        // lands at x=144.
        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // If several spans cover that offset, only the first one is used.
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                val url = link[0].url
                // Returning false from the listener lets LinkMovementMethod handle the tap;
                // returning true consumes the event.
                if (!mOnLinkClickedListener.onLinkClicked(url)) {
                    return super.onTouchEvent(widget, buffer, event)
                }
                return true
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }

    interface OnLinkClickedListener {
        fun onLinkClicked(url: String): Boolean
    }
}
