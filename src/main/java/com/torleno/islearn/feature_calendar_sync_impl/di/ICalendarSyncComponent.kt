/*
 * Declares the feature's component and keeps the one instance in a companion field. init must run
 * before get; calling init again replaces the component, and with it the preloader and the link it
 * keeps.
 */
package com.torleno.islearn.feature_calendar_sync_impl.di

import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncDataPreloader
import dagger.Component
import ispring.islearn.core_dagger2.MultiViewModelFactory
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/** One component per process: it keeps the user's sync link that the feature's screens read. */
@FeatureScope
@Component(dependencies = [ICalendarSyncDependencies::class], modules = [CalendarSyncModule::class])
interface ICalendarSyncComponent {

    val preloader: CalendarSyncDataPreloader

    val viewModelFactory: MultiViewModelFactory

    companion object {
        private var mComponent: ICalendarSyncComponent? = null

        fun init(dependencies: ICalendarSyncDependencies) {
            mComponent = DaggerICalendarSyncComponent.builder()
                .iCalendarSyncDependencies(dependencies)
                .build()
        }

        /**
         * Throws until init has been called at least once.
         */
        fun get(): ICalendarSyncComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
