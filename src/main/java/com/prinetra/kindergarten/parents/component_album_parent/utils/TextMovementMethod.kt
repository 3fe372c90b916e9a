/*
 * Replaces the link touch handling of a TextView so that a TextClickSpan is highlighted while
 * touched. A down event records the time and the span under the finger, marks it pressed and
 * selects its range. Moving onto other text cancels the press. Any other action clears the press
 * and selection, and forwards the event to LinkMovementMethod only within 500 ms of the down
 * event.
 */
package com.prinetra.kindergarten.parents.component_album_parent.utils

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class TextMovementMethod : LinkMovementMethod() {

    private var mStartTime: Long = 0
    private var mTextClickSpan: TextClickSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            mStartTime = System.currentTimeMillis()
            mTextClickSpan = getTextSpan(widget, buffer, event)
            mTextClickSpan?.let {
                it.setPressed(true)
                Selection.setSelection(buffer, buffer.getSpanStart(it), buffer.getSpanEnd(it))
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val span: TextClickSpan? = getTextSpan(widget, buffer, event)
            // The press is cancelled only when the finger is now over a different span or over no
            // span; moving within the same span keeps it.
            if (mTextClickSpan != null && span != mTextClickSpan) {
                mTextClickSpan?.setPressed(false)
                mTextClickSpan = null
                Selection.removeSelection(buffer)
            }
        } else {
            // This branch handles every action that is neither down nor move, such as up or
            // cancel.
            mTextClickSpan?.let {
                it.setPressed(false)
                mTextClickSpan = null
                Selection.removeSelection(buffer)
                // A press held 500 ms or longer is dropped without reaching the base handler.
                if (System.currentTimeMillis() - mStartTime < 500) {
                    super.onTouchEvent(widget, buffer, event)
                }
            }
        }
        // Returns true for every event, even when no span was touched, so this method consumes the
        // whole gesture.
        return true
    }

    /**
     * Turns touch coordinates into layout coordinates by removing the padding and adding the
     * scroll. For example, x 120 with left padding 20 and scrollX 0 gives 100. It then returns the
     * first TextClickSpan covering the character offset at that point, or null.
     */
    private fun getTextSpan(widget: TextView, spannable: Spannable, event: MotionEvent): TextClickSpan? {
        var x: Int = event.x.toInt()
        var y: Int = event.y.toInt()
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop
        x += widget.scrollX
        y += widget.scrollY
        val layout = widget.layout
        val line: Int = layout.getLineForVertical(y)
        val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
        val spans = spannable.getSpans(off, off, TextClickSpan::class.java)
        return if (spans.isNotEmpty()) spans[0] else null
    }
}
