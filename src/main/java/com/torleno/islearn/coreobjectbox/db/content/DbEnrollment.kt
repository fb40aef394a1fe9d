package com.torleno.islearn.coreobjectbox.db.content

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbEnrollment", with the properties the MyObjectBox model names;
 * DbEnrollment_ and DbEnrollmentCursor write and read them by these names.
 */
@Entity
data class DbEnrollment(
    @Id
    var id: Long = 0,
    var serverId: String? = null,
    var courseId: Long = 0
)
