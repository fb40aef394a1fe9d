/*
 * The server's codes for registering an attachment.
 */
package com.torleno.islearn.corecontent.repository.homework

/** The server's answer to a request to register an attachment, by the codes it sends. */
@Suppress("EnumEntryName")
enum class SentAttachCode {
    success,
    max_size,
    error;

    companion object {
        /**
         * Exact, case-sensitive name match; null or unknown text gives error.
         */
        fun from(value: String?): SentAttachCode = values().firstOrNull { it.name == value } ?: error
    }
}
