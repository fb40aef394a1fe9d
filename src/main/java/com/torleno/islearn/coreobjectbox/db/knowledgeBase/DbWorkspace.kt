package com.torleno.islearn.coreobjectbox.db.knowledgeBase

import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbWorkspace", with the properties the MyObjectBox model names;
 * DbWorkspace_ and DbWorkspaceCursor write and read them by these names.
 */
@Entity
data class DbWorkspace(
    @Id
    var id: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var uid: String? = null,
    var title: String? = null,
    var description: String? = null,
    var materialsCount: Int = 0,
    var rootFolderId: String? = null,
    var backgroundColor: String? = null,
    var textColor: String? = null,
    var overlayColor: String? = null,
    var overlayOpacity: Double = 0.0,
    var thumbnailUrl: String? = null
)
