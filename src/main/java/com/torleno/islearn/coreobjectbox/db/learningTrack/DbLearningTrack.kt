package com.torleno.islearn.coreobjectbox.db.learningTrack

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbLearningTrack", with the properties the MyObjectBox model names;
 * DbLearningTrack_ and DbLearningTrackCursor write and read them by these names.
 */
@Entity
data class DbLearningTrack(
    @Id
    var id: Long = 0,
    @Unique
    var serverId: Long = 0,
    var title: String? = null,
    var description: String? = null,
    var completedCoursesCount: Int = 0,
    var completedCoursesPercent: Int = 0,
    var overdueCoursesCount: Int = 0,
    var courseCount: Int = 0,
    var awardsCertificateOnCompletion: Boolean = false,
    var backgroundImageURL: String? = null
)
