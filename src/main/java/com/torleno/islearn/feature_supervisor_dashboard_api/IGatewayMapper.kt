package com.torleno.islearn.feature_supervisor_dashboard_api

/**
 * Maps the dashboard server's answers, shared by the dashboard tabs.
 */
interface IGatewayMapper
