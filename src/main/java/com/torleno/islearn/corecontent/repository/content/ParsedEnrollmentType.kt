/*
 * Maps the server's enrollment text to one of two kinds.
 */
package com.torleno.islearn.corecontent.repository.content

/** Whether the learner must take an item or chose it. */
internal enum class ParsedEnrollmentType(val valueName: String) {
    REQUIRED("required"),
    OPTIONAL("optional");

    companion object {
        /**
         * Matches ignoring case, so "Required" gives REQUIRED. Null or any other text gives null.
         */
        fun from(value: String?): ParsedEnrollmentType? =
            values().firstOrNull { it.valueName.equals(value, ignoreCase = true) }
    }
}
