package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbNewAttempt", with the properties the MyObjectBox model names;
 * DbNewAttempt_ and DbNewAttemptCursor write and read them by these names.
 */
@Entity
data class DbNewAttempt(
    @Id
    var id: Long = 0,
    var contentId: Long = 0,
    var courseId: Long? = null,
    var comment: String? = null
)
