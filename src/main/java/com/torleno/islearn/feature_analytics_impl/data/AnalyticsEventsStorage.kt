/*
 * Stores queued analytics events as DbAnalyticsEvent rows in ObjectBox: add writes one, getAll
 * reads every queued row, remove deletes the rows that were delivered, and clear empties the box.
 */
package com.torleno.islearn.feature_analytics_impl.data

import com.torleno.islearn.coreobjectbox.db.analytics.DbAnalyticsEvent
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsStorage

import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor

import javax.inject.Inject

/**
 * Keeps events in the app's store until a send succeeds, so events survive restarts and offline
 * time.
 */
class AnalyticsEventsStorage @Inject constructor(
    private val mapper: AnalyticsDataMapper,
    private val boxStore: BoxStore
) : IAnalyticsEventsStorage {

    /**
     * A getter, so the box is looked up from the store on every access rather than held in a
     * field.
     */
    private val box get() = boxStore.boxFor<DbAnalyticsEvent>()

    fun add(type: String, properties: Map<String, Any?>, userProperties: Map<String, Any?>) {
        box.put(mapper.toDb(type, properties, userProperties))
    }

    fun getAll(): List<DbAnalyticsEvent> = box.all

    fun remove(events: List<DbAnalyticsEvent>) {
        box.remove(events)
    }

    /** Another user's events must not be sent under the next one. */
    override fun clear() {
        box.removeAll()
    }
}
