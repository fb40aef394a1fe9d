/*
 * Holds the optional launch window as raw server strings and parses nothing; default() gives a
 * window open on both sides.
 */
package com.torleno.islearn.corecontent.domain.dateRestrictions

/**
 * The period in which an item may be launched, as the server's date strings. A null bound leaves
 * that side open.
 */
data class DateRestrictions(
    val startDate: String?,
    val dueDate: String?,
) {
    companion object {
        /** No restriction on either side. */
        fun default() = DateRestrictions(startDate = null, dueDate = null)
    }
}
