package com.torleno.islearn.coreobjectbox.db.downloading

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbDownloadItem", with the properties the MyObjectBox model names;
 * DbDownloadItem_ and DbDownloadItemCursor write and read them by these names.
 */
@Entity
data class DbDownloadItem(
    @Id
    var id: Long = 0,
    var type: Int? = null,
    var itemId: Long = 0,
    var itemLoadedBytes: Long = 0,
    var itemTotalBytes: Long = 0,
    var downloadProgressState: Int? = null
)
