package com.torleno.islearn.coreobjectbox.db.resourcesBase

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbResource", with the properties the MyObjectBox model names;
 * DbResource_ and DbResourceCursor write and read them by these names.
 */
@Entity
data class DbResource(
    @Id
    var id: Long = 0,
    @Unique
    var serverId: String? = null,
    var parentServerId: String? = null,
    var orderInParent: Int = 0,
    var type: Int? = null,
    var title: String? = null,
    var creationDateInMillis: Long = 0,
    var fileDownloadState: Int? = null,
    var fileDownloadProgress: Int = 0,
    var fileSize: Long = 0,
    var linkUrl: String? = null
)
