/*
 * Shared contract that each supervisor dashboard implements to narrow its employee list for
 * statistics.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter

/**
 * Picks the employees a statistics level counts: those of the chosen subordination that have one
 * of the selected attention kinds (any, when none is selected). [E], [A] and [As] are the
 * dashboard's own employee, attention kind and attention counts, so each dashboard implements it.
 */
interface EmployeeStatisticsFilter<E, A, As> {

    /**
     * attentionsOf reads one employee's attention counts, so the contract needs no knowledge of
     * the employee type.
     */
    fun filter(
        employees: List<E>,
        selectedAttentionTypes: List<A>,
        subordinationType: SubordinationTypeFilter,
        attentionsOf: (E) -> As
    ): List<E>
}
