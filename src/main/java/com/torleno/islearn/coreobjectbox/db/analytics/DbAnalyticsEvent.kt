package com.torleno.islearn.coreobjectbox.db.analytics

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbAnalyticsEvent", with the properties the MyObjectBox model names;
 * DbAnalyticsEvent_ and DbAnalyticsEventCursor write and read them by these names.
 */
@Entity
data class DbAnalyticsEvent(
    @Id
    var id: Long = 0,
    var type: String? = null,
    var propertiesJson: String? = null,
    var userPropertiesJson: String? = null
)
