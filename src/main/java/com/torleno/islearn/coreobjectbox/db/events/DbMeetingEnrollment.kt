package com.torleno.islearn.coreobjectbox.db.events

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbMeetingEnrollment", with the properties the MyObjectBox model names;
 * DbMeetingEnrollment_ and DbMeetingEnrollmentCursor write and read them by these names.
 */
@Entity
data class DbMeetingEnrollment(
    @Id
    var id: Long = 0,
    var byRequest: Boolean = false,
    var status: Int? = null,
    var canUnEnroll: Boolean = false
)
