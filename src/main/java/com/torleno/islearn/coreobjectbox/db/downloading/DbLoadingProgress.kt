package com.torleno.islearn.coreobjectbox.db.downloading

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity "DbLoadingProgress", with the properties the MyObjectBox model names;
 * DbLoadingProgress_ and DbLoadingProgressCursor write and read them by these names.
 */
@Entity
data class DbLoadingProgress(
    @Id
    var id: Long = 0,
    @Convert(converter = ItemTypeConverter::class, dbType = Int::class)
    var itemType: DbItemType? = null,
    var itemId: Long = 0,
    @Convert(converter = LoadingStateConverter::class, dbType = Int::class)
    var loadingState: DbLoadingState? = null,
    var loadedBytes: Long = 0,
    var totalBytes: Long = 0
)
