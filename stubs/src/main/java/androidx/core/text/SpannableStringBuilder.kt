// Stand-in for androidx.core:core-ktx's SpannableStringBuilder extension: text appended inside
// the block carries the span.
@file:JvmName("SpannableStringBuilderKt")
package androidx.core.text

import android.text.SpannableStringBuilder
import android.text.Spanned

inline fun SpannableStringBuilder.inSpans(span: Any, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val start = length
    builderAction()
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
