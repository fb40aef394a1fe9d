package com.torleno.islearn.coreobjectbox.db.messaging.conversation

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import org.threeten.bp.ZonedDateTime

/**
 * ObjectBox entity "DbConversationSummaryMessage", with the properties the MyObjectBox model names;
 * DbConversationSummaryMessage_ and DbConversationSummaryMessageCursor write and read them by these names.
 */
@Entity
data class DbConversationSummaryMessage(
    @Id
    var id: Long = 0,
    @Index
    var serverId: Long = 0,
    var senderUid: String = "",
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var date: ZonedDateTime = ZonedDateTime.now(),
    var text: String? = null,
    var hasAttachments: Boolean = false
)
