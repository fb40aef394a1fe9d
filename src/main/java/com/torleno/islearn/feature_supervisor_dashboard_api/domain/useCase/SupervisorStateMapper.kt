package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

/**
 * Works out which supervisors a dashboard row names, seen from the signed-in user.
 */
interface SupervisorStateMapper
