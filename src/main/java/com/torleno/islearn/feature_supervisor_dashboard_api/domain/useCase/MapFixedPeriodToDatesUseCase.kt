package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

import javax.inject.Inject

/**
 * Turns a fixed period into the dates the dashboard request is made with.
 */
class MapFixedPeriodToDatesUseCase @Inject constructor()
