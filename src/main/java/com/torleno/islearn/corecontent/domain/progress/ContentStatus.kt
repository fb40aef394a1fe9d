/*
 * Maps the status string of a server progress entry to an enum; ContentItemParser calls from for
 * each item's progress.
 */
package com.torleno.islearn.corecontent.domain.progress

/** A learner's status on a content item, by the names the server sends. */
enum class ContentStatus(val valueName: String) {
    UNKNOWN("unknown"),
    NOT_STARTED("not_started"),
    IN_PROGRESS("in_progress"),
    INCOMPLETE("incomplete"),
    COMPLETE("complete"),
    PASSED("passed"),
    FAILED("failed"),
    PENDING("pending"),
    ACCEPTED("accepted"),
    DECLINED("declined"),
    LOCKED("locked");

    companion object {
        /**
         * Compares trimmed text ignoring case, so " PASSED " gives PASSED; null or an unrecognized
         * name gives UNKNOWN.
         */
        fun from(value: String?): ContentStatus =
            values().firstOrNull { it.valueName.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
