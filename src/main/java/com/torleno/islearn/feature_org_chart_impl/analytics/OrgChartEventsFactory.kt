package com.torleno.islearn.feature_org_chart_impl.analytics

import javax.inject.Inject

/**
 * Names the org chart's analytics events in one place. The events logger it feeds declares no way
 * to log yet, so it names none so far.
 */
class OrgChartEventsFactory @Inject constructor()
