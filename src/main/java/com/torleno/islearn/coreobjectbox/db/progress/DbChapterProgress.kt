package com.torleno.islearn.coreobjectbox.db.progress

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

/**
 * ObjectBox entity "DbChapterProgress", with the properties the MyObjectBox model names;
 * DbChapterProgress_ and DbChapterProgressCursor write and read them by these names.
 */
@Entity
data class DbChapterProgress(
    @Id
    var id: Long = 0,
    @Index
    var chapterId: Long? = null,
    var status: Int? = null
)
