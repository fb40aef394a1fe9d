package com.torleno.islearn.feature_org_chart_api

/**
 * The org chart's event bus, shared with the public profile so both screens see the same events.
 */
interface IOrgChartEventBus
