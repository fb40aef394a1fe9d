/*
 * Parses the server's code string by exact, case-sensitive match on the entry names.
 */
package com.torleno.islearn.corecontent.domain.homework

/** The server's answer to a sent attempt, by the codes it sends. */
@Suppress("EnumEntryName")
enum class SentAttemptCode {
    success,
    unexpected_error;

    companion object {
        /**
         * A null or unknown code gives null.
         */
        fun from(value: String?): SentAttemptCode? = values().firstOrNull { it.name == value }
    }
}
