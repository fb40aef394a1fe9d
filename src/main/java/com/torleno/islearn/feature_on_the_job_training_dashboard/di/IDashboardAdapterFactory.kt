/*
 * Builds the dashboard adapter around a given accept callback, so every tap on its rows reaches
 * whoever created the adapter as an Action.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di

import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Action
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter.DashboardAdapter

/** Makes the dashboard list's adapter, whose rows send their taps to the store as [Action]s. */
interface IDashboardAdapterFactory {
    fun create(accept: (Action) -> Unit): DashboardAdapter
}
