/*
 * Styles a span of text in colorPrimary with no underline, and paints a black background behind it
 * only while it is marked pressed. TextMovementMethod sets and clears that pressed state during
 * touches. The span's own onClick does nothing.
 */
package com.prinetra.kindergarten.parents.component_album_parent.utils

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.prinetra.campus.component_album.R

class TextClickSpan(private val mContext: Context, private val mUserName: String) : ClickableSpan() {
    private var mPressed: Boolean = false

    fun setPressed(isPressed: Boolean) {
        mPressed = isPressed;
    }

    /**
     * mPressed is read on every redraw, so a setPressed call shows only when the text is drawn
     * again.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.bgColor = if (mPressed) ContextCompat.getColor(mContext, R.color.black) else Color.TRANSPARENT;
        ds.color = ContextCompat.getColor(mContext, R.color.colorPrimary);
        ds.isUnderlineText = false;
    }

    override fun onClick(widget: View) {
    }
}
