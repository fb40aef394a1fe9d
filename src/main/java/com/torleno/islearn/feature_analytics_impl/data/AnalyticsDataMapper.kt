/*
 * Converts queued analytics events into stored rows and stored rows into the JSON body posted to
 * the server, using Gson in both directions.
 */
package com.torleno.islearn.feature_analytics_impl.data

import com.google.gson.Gson
import com.torleno.islearn.coreobjectbox.db.analytics.DbAnalyticsEvent

import javax.inject.Inject

/**
 * Turns events into the stored rows and the rows into the body the server takes; the properties
 * stay JSON in the store so any event shape fits one entity.
 */
class AnalyticsDataMapper @Inject constructor(
    private val gson: Gson
) {
    fun toDb(type: String, properties: Map<String, Any?>, userProperties: Map<String, Any?>) =
        DbAnalyticsEvent(
            type = type,
            propertiesJson = gson.toJson(properties),
            userPropertiesJson = gson.toJson(userProperties)
        )

    /**
     * The body has the current user properties at top level and an events array, where each event
     * carries its type, its properties and the user properties saved with it.
     */
    fun toRequestJson(events: List<DbAnalyticsEvent>, userProperties: Map<String, Any?>): String =
        gson.toJson(
            mapOf(
                "userProperties" to userProperties,
                "events" to events.map {
                    mapOf(
                        "type" to it.type,
                        "properties" to it.propertiesJson?.let { json -> gson.fromJson(json, Map::class.java) },
                        "userProperties" to it.userPropertiesJson?.let { json -> gson.fromJson(json, Map::class.java) }
                    )
                }
            )
        )
}
