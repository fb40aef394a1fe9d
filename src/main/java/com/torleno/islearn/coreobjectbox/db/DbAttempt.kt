package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox entity "DbAttempt", with the properties the MyObjectBox model names;
 * DbAttempt_ and DbAttemptCursor write and read them by these names.
 */
@Entity
data class DbAttempt(
    @Id(assignable = true)
    var id: Long = 0,
    var attemptId: Long = 0,
    var contentId: Long = 0,
    var courseId: Long? = null,
    var status: Int? = null,
    var statusDescription: String? = null,
    var creationDate: Date? = null,
    var modificationDate: Date? = null,
    var comment: String? = null,
    var score: Int = 0,
    var teacherId: Long = 0,
    var teacherName: String? = null,
    var teacherAvatarUrl: String? = null,
    var teacherProfileModificationDate: String? = null,
    var teacherComment: String? = null,
    var teacherCreationDate: Date? = null,
    var teacherModificationDate: Date? = null
)
