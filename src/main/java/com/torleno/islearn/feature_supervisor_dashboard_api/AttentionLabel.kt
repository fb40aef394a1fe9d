package com.torleno.islearn.feature_supervisor_dashboard_api

/**
 * A "needs attention" mark on a row: the kind of problem (each dashboard has its own kinds) and
 * how many there are.
 */
data class AttentionLabel<T>(
    val type: T,
    val count: Int
)
