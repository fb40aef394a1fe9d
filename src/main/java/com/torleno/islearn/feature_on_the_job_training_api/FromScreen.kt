/*
 * Looks up screen constants by id; since UNKNOWN is the only constant, value() returns it for any
 * id, null included.
 */
package com.torleno.islearn.feature_on_the_job_training_api

/**
 * The screen a session was opened from; it travels as its id through navigation and is read back
 * with [value].
 */
enum class FromScreen(val id: String) {
    UNKNOWN("unknown");

    companion object {

        /** An id no constant has (an older build's, or none) reads as [UNKNOWN]. */
        fun value(id: String?): FromScreen = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
