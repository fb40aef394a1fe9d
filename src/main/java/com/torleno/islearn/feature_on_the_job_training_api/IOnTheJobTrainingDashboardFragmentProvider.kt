/*
 * Declares the single factory call the host uses to get the dashboard as a Fragment.
 */
package com.torleno.islearn.feature_on_the_job_training_api

import androidx.fragment.app.Fragment

/**
 * Builds the on-the-job training dashboard that the supervisor dashboard shows as one of its tabs.
 */
interface IOnTheJobTrainingDashboardFragmentProvider {
    fun create(): Fragment
}
