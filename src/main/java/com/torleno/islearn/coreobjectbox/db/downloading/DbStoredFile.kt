package com.torleno.islearn.coreobjectbox.db.downloading

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbStoredFile", with the properties the MyObjectBox model names;
 * DbStoredFile_ and DbStoredFileCursor write and read them by these names.
 */
@Entity
data class DbStoredFile(
    @Id
    var id: Long = 0,
    var fileId: Long? = null,
    var fileDir: String? = null,
    var fileName: String? = null,
    var url: String? = null,
    var fileType: Int? = null,
    var fileSize: Long = 0,
    var loadingState: Int? = null,
    var loadingProgress: Int = 0
)
