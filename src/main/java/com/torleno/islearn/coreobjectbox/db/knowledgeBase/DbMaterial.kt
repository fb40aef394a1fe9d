package com.torleno.islearn.coreobjectbox.db.knowledgeBase

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter
import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique
import org.threeten.bp.ZonedDateTime

/**
 * ObjectBox entity "DbMaterial", with the properties the MyObjectBox model names;
 * DbMaterial_ and DbMaterialCursor write and read them by these names.
 */
@Entity
data class DbMaterial(
    @Id
    var id: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var uid: String? = null,
    @Index
    var parentFolderId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var shareLink: String? = null,
    var size: Long = 0,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var updatedAt: ZonedDateTime? = null,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var lastAccessTime: ZonedDateTime? = null,
    @Convert(converter = DbMaterialTypeConverter::class, dbType = String::class)
    var type: DbMaterialType? = null,
    var link: String? = null,
    @Convert(converter = DbDocumentTypeConverter::class, dbType = String::class)
    var documentType: DbDocumentType? = null,
    var mimeType: String? = null
)
