package com.torleno.islearn.coreobjectbox.db.learningTrack

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox entity "DbLearningTrackCourse", with the properties the MyObjectBox model names;
 * DbLearningTrackCourse_ and DbLearningTrackCourseCursor write and read them by these names.
 */
@Entity
data class DbLearningTrackCourse(
    @Id
    var id: Long = 0,
    var courseId: Long = 0,
    var stageServerId: String? = null,
    var isAvailable: Boolean = false,
    var accessDate: Date? = null,
    var order: Int = 0
)
