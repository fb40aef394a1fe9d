/*
 * Reads the current user's feature flags to decide whether supervisor requests are offered at all,
 * and which kinds are offered: courses or meetings.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider

import ispring.islearn.core_dagger2.FeatureScope

import javax.inject.Inject

@FeatureScope
class SupervisorRequestsFeatureFlagsProvider @Inject constructor(
    private val userProvider: IUserProvider
) {

    /**
     * Needs the supervisor-requests flag plus at least one catalog flag. With requests enabled but
     * both catalogs off, it returns false.
     */
    fun isFeatureEnabled(): Boolean {
        return userProvider.features.isSupervisorRequestsEnabled &&
                (isCoursesRequestEnabled() || isMeetingsRequestEnabled())
    }

    fun isCoursesRequestEnabled(): Boolean {
        return userProvider.features.isCoursesCatalogEnabled
    }

    fun isMeetingsRequestEnabled(): Boolean {
        return userProvider.features.isTrainingsCatalogEnabled
    }
}
