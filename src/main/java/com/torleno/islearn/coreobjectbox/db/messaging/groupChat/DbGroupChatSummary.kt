package com.torleno.islearn.coreobjectbox.db.messaging.groupChat

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import org.threeten.bp.ZonedDateTime

/**
 * ObjectBox entity "DbGroupChatSummary", with the properties the MyObjectBox model names;
 * DbGroupChatSummary_ and DbGroupChatSummaryCursor write and read them by these names.
 */
@Entity
data class DbGroupChatSummary(
    @Id
    var id: Long = 0,
    @Index
    var uid: String = "",
    var name: String = "",
    var description: String = "",
    var imageUrl: String? = null,
    var unreadMessagesCount: Int = 0,
    var membersCount: Int = 0,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var creationDate: ZonedDateTime = ZonedDateTime.now(),
    var ownerId: String = "",
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var lastModificationTime: ZonedDateTime = ZonedDateTime.now(),
    var lastMessageId: String? = null
)
