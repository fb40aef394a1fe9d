package com.torleno.islearn.coreobjectbox.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbPrepareDownloadTask", with the properties the MyObjectBox model names;
 * DbPrepareDownloadTask_ and DbPrepareDownloadTaskCursor write and read them by these names.
 */
@Entity
data class DbPrepareDownloadTask(
    @Id(assignable = true)
    var id: Long = 0,
    var taskId: Long = 0
)
