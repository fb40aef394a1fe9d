package com.torleno.islearn.coreobjectbox.db.downloading

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbDownloadLink", with the properties the MyObjectBox model names;
 * DbDownloadLink_ and DbDownloadLinkCursor write and read them by these names.
 */
@Entity
data class DbDownloadLink(
    @Id
    var id: Long = 0,
    var parentType: Int? = null,
    var parentId: Long = 0,
    var childType: Int? = null,
    var childId: Long = 0,
    var active: Int = 0
)
