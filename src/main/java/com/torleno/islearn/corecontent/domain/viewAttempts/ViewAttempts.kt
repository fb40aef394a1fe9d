/*
 * Counts launches against an optional limit; the parser fills it from the server and uses
 * default() when attempts are absent.
 */
package com.torleno.islearn.corecontent.domain.viewAttempts

/**
 * How many times an item may be launched and how many launches were used. A null [maxCount]
 * means no limit.
 */
data class ViewAttempts(
    val maxCount: Int?,
    val usedCount: Int,
) {
    /**
     * Example: limit 3 with 3 used gives true, 2 used gives false; with no limit it is always
     * false.
     */
    val isExhausted: Boolean
        get() = maxCount != null && usedCount >= maxCount

    companion object {
        fun default() = ViewAttempts(maxCount = null, usedCount = 0)
    }
}
