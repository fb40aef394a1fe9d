package com.torleno.islearn.coreobjectbox.db.attachment

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * ObjectBox entity "DbAttachment", with the properties the MyObjectBox model names;
 * DbAttachment_ and DbAttachmentCursor write and read them by these names.
 */
@Entity
data class DbAttachment(
    @Id(assignable = true)
    var id: Long = 0,
    var uiLoadingState: Int? = null,
    var loadingState: Int? = null,
    var loadedBytes: Long = 0,
    var totalBytes: Long = 0,
    var catalogContent: Boolean = false,
    var mainContent: Boolean = false,
    var homeworkId: Long? = null,
    var parentId: Long = 0,
    var linkType: Int? = null,
    var fileId: Long? = null,
    var fileSize: Long = 0,
    var date: Date? = null,
    var title: String? = null,
    var sendState: Int? = null,
    var uploadProgress: Int = 0
)
