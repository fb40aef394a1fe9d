package com.torleno.islearn.coreobjectbox.db.trainings

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbSessionMeeting", with the properties the MyObjectBox model names;
 * DbSessionMeeting_ and DbSessionMeetingCursor write and read them by these names.
 */
@Entity
data class DbSessionMeeting(
    @Id
    var id: Long = 0,
    @Unique
    var serverId: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var location: String? = null,
    var status: Int? = null,
    var canJoin: Boolean = false
)
