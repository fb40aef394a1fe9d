package com.torleno.islearn.coreobjectbox.db.trainings

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbTrainingEnrollment", with the properties the MyObjectBox model names;
 * DbTrainingEnrollment_ and DbTrainingEnrollmentCursor write and read them by these names.
 */
@Entity
data class DbTrainingEnrollment(
    @Id
    var id: Long = 0,
    @Unique
    var serverId: String? = null,
    var courseId: Long? = null,
    var trainingId: String? = null,
    var sessionId: String? = null,
    var canChangeSession: Boolean = false,
    var canUnenroll: Boolean = false,
    var parentCourseTitle: String? = null,
    var locked: Boolean? = null,
    var createdAt: String? = null,
    var parentCourseDueDate: String? = null
)
