package com.torleno.islearn.feature_public_profile_api.presentation

import com.torleno.islearn.feature_public_profile_api.domain.FilterIds

/**
 * Builds employee list filters for the screens outside the org chart.
 */
interface IFilterIdsFactory {

    /** A filter that selects nothing and searches by [query] alone. */
    fun createEmptyFilterIds(query: String): FilterIds
}
