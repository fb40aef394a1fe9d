package com.torleno.islearn.coreobjectbox.db.progress

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbStat", with the properties the MyObjectBox model names;
 * DbStat_ and DbStatCursor write and read them by these names.
 */
@Entity
data class DbStat(
    @Id
    var id: Long = 0,
    var contentId: Long = 0,
    var lpId: Long = 0,
    var enrollmentId: String? = null,
    var accountUrl: String? = null,
    var accountId: Long = 0,
    var accountApiVersions: String? = null,
    var userId: Long = 0,
    var attempts: Int = 0,
    var keyAccess: String? = null,
    var lastState: String? = null,
    var contentItemViewId: Long? = null,
    var offline: Boolean = false,
    var busy: Boolean = false,
    var type: Int = 0,
    var time: Long = 0
)
