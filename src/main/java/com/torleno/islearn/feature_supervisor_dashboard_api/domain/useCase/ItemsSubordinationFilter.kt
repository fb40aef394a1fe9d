/*
 * Takes one level's departments and employees plus the known supervisors, and returns the narrowed
 * level. The result has the same VisibleItems shape, so it can go straight to the screen.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter

/**
 * Narrows a level of the team to the chosen subordination. Each dashboard implements it for its
 * own employee type, since only that type knows who supervises an employee.
 */
interface ItemsSubordinationFilter<T> {

    fun filter(
        items: VisibleItems<T>,
        supervisors: List<Supervisor>,
        type: SubordinationTypeFilter
    ): VisibleItems<T>
}
