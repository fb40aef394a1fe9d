/*
 * A block fills a TemplateBuilder with values, then a single left-to-right scan expands one
 * template. The wrappers differ only in where the template and locale come from and whether spans
 * are kept.
 */
package com.torleno.islearn.coreutils.expandTemplate

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.annotation.StringRes
import java.text.NumberFormat
import java.util.Locale

/**
 * Fills the named placeholders of a string resource, written `{name}`. Named rather than
 * positional, so a translation can reorder them (first and last name, for one). A placeholder that
 * is not given stays as written, so a missing value shows instead of vanishing.
 */
class TemplateBuilder internal constructor(private val locale: Locale) {

    /**
     * Keyed by placeholder name without braces; setting a key twice keeps the last value.
     */
    internal val values = LinkedHashMap<String, CharSequence>()

    /** A null value fills the placeholder with nothing. */
    fun replaceTo(key: String, value: CharSequence?) {
        values[key] = value ?: ""
    }

    /** The number written with the digits and grouping of the texts' locale. */
    fun replaceToNumber(key: String, value: Number) {
        // The integer format rounds half-even and drops fractions, so 2.5 gives 2; 12345 reads
        // 12,345 in an English locale.
        values[key] = NumberFormat.getIntegerInstance(locale).format(value)
    }

    /**
     * One pass over the template, so a value that itself holds `{name}` (a user's own text) is
     * never expanded again; spans of the template text are kept.
     */
    internal fun expand(template: CharSequence): CharSequence {
        val result = SpannableStringBuilder(template)
        var start = result.indexOf("{")
        while (start >= 0) {
            // A placeholder runs to the first closing brace after its opening one; with no closing
            // brace left, the scan stops and the rest stays as written.
            val end = result.indexOf("}", start + 1)
            if (end < 0) break
            val value = values[result.substring(start + 1, end)]
            start = if (value != null) {
                result.replace(start, end + 1, value)
                // Searching past the inserted value skips it: with first = "Ann", "{first} {last}"
                // becomes "Ann {last}" and the scan resumes at the space.
                result.indexOf("{", start + value.length)
            } else {
                // An unknown name moves on by one character, so in "{{name}}" the inner {name} is
                // still found and the outer braces remain.
                result.indexOf("{", start + 1)
            }
        }
        return result
    }
}

/**
 * Uses the first locale of the configuration, or the device default when the list gives none.
 */
private fun Resources.textLocale(): Locale = configuration.locales[0] ?: Locale.getDefault()

/**
 * getText keeps the styling spans of a styled string resource.
 */
fun expandTemplate(resources: Resources, @StringRes templateId: Int, block: TemplateBuilder.() -> Unit): CharSequence =
    TemplateBuilder(resources.textLocale()).apply(block).expand(resources.getText(templateId))

fun expandTemplate(context: Context, template: CharSequence, block: TemplateBuilder.() -> Unit): CharSequence =
    TemplateBuilder(context.resources.textLocale()).apply(block).expand(template)

/**
 * Without this JVM name, the extension would compile to the same signature as the top-level
 * function above.
 */
@JvmName("expandResourcesTemplate")
fun Resources.expandTemplate(@StringRes templateId: Int, block: TemplateBuilder.() -> Unit): CharSequence =
    expandTemplate(this, templateId, block)

fun Context.expandTemplate(@StringRes templateId: Int, block: TemplateBuilder.() -> Unit): CharSequence =
    expandTemplate(resources, templateId, block)

/**
 * toString drops all spans.
 */
fun expandTemplateToString(context: Context, @StringRes templateId: Int, block: TemplateBuilder.() -> Unit): String =
    context.expandTemplate(templateId, block).toString()

/**
 * Same signature clash as above, this time with expandTemplateToString(context, ...).
 */
@JvmName("expandContextTemplateToString")
fun Context.expandTemplateToString(@StringRes templateId: Int, block: TemplateBuilder.() -> Unit): String =
    expandTemplateToString(this, templateId, block)

fun TextView.setTextWithTemplate(@StringRes templateId: Int, block: TemplateBuilder.() -> Unit) {
    text = context.expandTemplate(templateId, block)
}
