/*
 * Supplies the events feature's catalog bindings. Two methods return a new empty anonymous object
 * per call, and one wraps fragment creation. The last hands out the filter provider read from
 * EventsDiCompanion at call time.
 */
package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_events_api.ICatalogEventListFilterFragmentProvider
import com.torleno.islearn.feature_events_api.ICatalogEventListFragmentProvider
import com.torleno.islearn.feature_events_api.filters.IEventListFilterProvider
import com.torleno.islearn.feature_events_api.types.ITrainingTypesUpdater
import com.torleno.islearn.feature_events_impl.di.EventsDiCompanion
import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_events_impl.ui.catalog.CatalogEventListFragment
import dagger.Module
import dagger.Provides

/**
 * What the catalog takes from the events feature. The filter screen's provider and the training
 * types updater declare no member yet, so each is a plain instance.
 */
@Module
class EventsModule {

    /**
     * A new empty provider on every call.
     */
    @Provides
    fun catalogEventListFilterFragmentProvider(): ICatalogEventListFilterFragmentProvider =
        object : ICatalogEventListFilterFragmentProvider {}

    /** The catalog's meetings part shows the events feature's list of open meetings. */
    @Provides
    fun catalogEventListFragmentProvider(): ICatalogEventListFragmentProvider =
        object : ICatalogEventListFragmentProvider {
            // Builds a new fragment on every call, so the catalog gets a fresh list screen each
            // time it asks and no fragment is reused.
            override fun createFragment(): Fragment = CatalogEventListFragment()
        }

    /** The catalog's list and its filter screen read the events feature's one filter. */
    @Provides
    fun eventListFilterProvider(): IEventListFilterProvider = EventsDiCompanion.eventListFilterProvider

    /**
     * A new empty updater per call.
     */
    @Provides
    fun trainingTypesUpdater(): ITrainingTypesUpdater = object : ITrainingTypesUpdater {}
}
