/*
 * Hands the supervisor dashboard a new DashboardFragment on every create call, so no page instance
 * is shared between builds of the tab.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingDashboardFragmentProvider

/** The training dashboard as the supervisor dashboard's tab: a new page each time the tab is built. */
class DashboardFragmentProvider : IOnTheJobTrainingDashboardFragmentProvider {
    override fun create(): Fragment = DashboardFragment()
}
