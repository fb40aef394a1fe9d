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
 * ObjectBox entity "DbFolder", with the properties the MyObjectBox model names;
 * DbFolder_ and DbFolderCursor write and read them by these names.
 */
@Entity
data class DbFolder(
    @Id
    var id: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var uid: String? = null,
    @Index
    var parentFolderId: String? = null,
    var name: String? = null,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var updatedAt: ZonedDateTime? = null,
    var description: String? = null,
    var shareLink: String? = null
)
