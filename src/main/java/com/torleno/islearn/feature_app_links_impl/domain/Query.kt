/*
 * Checks a query value by its kind before use, mapping anything invalid to Value.None.
 */
package com.torleno.islearn.feature_app_links_impl.domain

/**
 * The query values a link carries; a [LinkParsingInfo.queryPattern] names them by their enum names
 * in place of the value (`uid=UID`).
 */
enum class Query {
    UID {
        // Accepts only a non-empty run of letters, digits and hyphens. For example, ab-12 gives
        // Uid, while an empty value or one with an underscore gives None. isLetterOrDigit also
        // accepts non-Latin letters.
        override fun fromString(value: String): Value =
            if (value.isNotEmpty() && value.all { it.isLetterOrDigit() || it == '-' }) {
                Value.Uid(value)
            } else {
                Value.None
            }
    };

    abstract fun fromString(value: String): Value

    sealed interface Value {
        data class Uid(val id: String) : Value

        /** The query is missing or holds no usable value. */
        object None : Value
    }
}
