package com.torleno.islearn.coreobjectbox.db.learningTrack

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbLearningTrackStage", with the properties the MyObjectBox model names;
 * DbLearningTrackStage_ and DbLearningTrackStageCursor write and read them by these names.
 */
@Entity
data class DbLearningTrackStage(
    @Id
    var id: Long = 0,
    @Unique
    var serverId: String? = null,
    var learningTrackServerId: Long = 0,
    var title: String? = null,
    var progress: Int? = null,
    var isAvailable: Boolean = false,
    var isBuiltIn: Boolean = false,
    var order: Int = 0,
    var isExpanded: Boolean = false
)
