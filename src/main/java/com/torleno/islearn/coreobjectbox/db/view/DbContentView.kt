package com.torleno.islearn.coreobjectbox.db.view

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbContentView", with the properties the MyObjectBox model names;
 * DbContentView_ and DbContentViewCursor write and read them by these names.
 */
@Entity
data class DbContentView(
    @Id
    var id: Long = 0,
    var contentId: Long = 0,
    var courseId: Long? = null,
    var keyAccess: String? = null,
    var lastState: String? = null,
    var contentItemViewId: Long? = null,
    var lastViewEndTime: Int? = null
)
