package com.torleno.islearn.feature_org_chart_impl.domain

import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus

import javax.inject.Inject

/**
 * The one bus of a chart screen, shared by its store and executor (the component keeps one per
 * graph). The shared interface declares no events yet, so it carries none.
 */
class OrgChartEventBus @Inject constructor() : IOrgChartEventBus
