package com.torleno.islearn.feature_org_chart_impl.presentation.chart

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee

/** The employee pages both lists of the chart load: keyed by the server's page token, asked for with a filter. */
typealias EmployeePagerData = PagerData<String, Employee, FilterIds>
