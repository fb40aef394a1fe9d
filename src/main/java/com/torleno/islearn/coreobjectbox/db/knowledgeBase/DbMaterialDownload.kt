package com.torleno.islearn.coreobjectbox.db.knowledgeBase

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter
import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique
import org.threeten.bp.ZonedDateTime

/**
 * ObjectBox entity "DbMaterialDownload", with the properties the MyObjectBox model names;
 * DbMaterialDownload_ and DbMaterialDownloadCursor write and read them by these names.
 */
@Entity
data class DbMaterialDownload(
    @Id
    var id: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var materialId: String? = null,
    var filePath: String? = null,
    var downloadedState: String? = null,
    var downloadedProgress: Int = 0,
    var isHidden: Boolean = false,
    var downloadId: Long = 0,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var createdAt: ZonedDateTime? = null
)
