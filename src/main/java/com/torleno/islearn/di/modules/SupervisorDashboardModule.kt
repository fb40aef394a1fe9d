/*
 * Provides a new empty session list updater per request, and the synchronizer read from the
 * dashboard component on each request.
 */
package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_on_the_job_training_api.ISessionListUpdater
import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import dagger.Module
import dagger.Provides

/**
 * What the dashboard's tabs share. The synchronizer is the team dashboard's own (one per its
 * component), so the on-the-job training tab writes to the one the team tab and the root screen
 * follow; the start builds that component before anything asks for it.
 */
@Module
class SupervisorDashboardModule {

    @Provides
    fun dashboardSessionListUpdater(): ISessionListUpdater = object : ISessionListUpdater {}

    /**
     * Calls ISupervisorDashboardComponent.get() every time, so the result is whatever synchronizer
     * that component holds at the moment of the request.
     */
    @Provides
    fun dashboardSynchronizer(): IDashboardSynchronizer = ISupervisorDashboardComponent.get().dashboardSynchronizer
}
