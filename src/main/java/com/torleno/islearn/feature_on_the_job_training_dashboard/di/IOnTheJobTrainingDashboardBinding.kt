/*
 * Tells Dagger which concrete class to hand out for each interface: DashboardGateway wherever
 * IDashboardGateway is injected, and DashboardAdapterFactory wherever IDashboardAdapterFactory is.
 * Dagger reads only these methods' signatures and never calls them.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di

import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardGateway
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.IDashboardGateway
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter.DashboardAdapterFactory
import dagger.Binds
import dagger.Module

/** The feature's interfaces and the one class behind each. */
@Module
internal interface IOnTheJobTrainingDashboardBinding {

    @Binds
    fun bindGateway(gateway: DashboardGateway): IDashboardGateway

    @Binds
    fun bindAdapterFactory(factory: DashboardAdapterFactory): IDashboardAdapterFactory
}
