/*
 * Builds comment lines as spannable text in which each name carries a TextClickSpan and the reply
 * text follows unstyled. A null name or reply is written as empty text.
 */
package com.prinetra.kindergarten.parents.component_album_parent.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * The comment lines of a post: the names in the app's colour (TextClickSpan), then the text.
 */
object SpanUtils {

    /** "name：reply" */
    @JvmStatic
    fun makeSingleCommentSpan(context: Context, name: String?, reply: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        appendName(context, builder, name)
        builder.append("：").append(reply ?: "")
        return builder
    }

    /** "name回复toName：reply" */
    @JvmStatic
    fun makeReplyCommentSpan(context: Context, name: String?, toName: String?, reply: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        appendName(context, builder, name)
        builder.append("回复")
        appendName(context, builder, toName)
        builder.append("：").append(reply ?: "")
        return builder
    }

    private fun appendName(context: Context, builder: SpannableStringBuilder, name: String?) {
        // The span runs from the length before the name to the length after it. With
        // SPAN_EXCLUSIVE_EXCLUSIVE, text appended next, such as "回复" or "：", stays outside it.
        val start = builder.length
        builder.append(name ?: "")
        builder.setSpan(TextClickSpan(context, name ?: ""), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
