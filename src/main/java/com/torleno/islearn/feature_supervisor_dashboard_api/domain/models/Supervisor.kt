package com.torleno.islearn.feature_supervisor_dashboard_api.domain.models

/**
 * A supervisor shown on the dashboard; the messaging button is offered only when
 * [isMessagingAvailable].
 */
data class Supervisor(
    val id: SupervisorId,
    val name: String,
    val avatarUrl: String,
    val isMessagingAvailable: Boolean
)
