/*
 * Holds one conversation summary for ObjectBox, with indexed serverId and participantUid for
 * lookups and participantStatus stored as an Int through ParticipantStatusConverter.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.conversation

import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.relation.ToOne

/**
 * ObjectBox entity "DbConversationSummary", with the properties the MyObjectBox model names;
 * DbConversationSummary_ and DbConversationSummaryCursor write and read them by these names.
 */
@Entity
data class DbConversationSummary(
    @Id
    var id: Long = 0,
    @Index
    var serverId: Long = 0,
    @Index
    var participantUid: String = "",
    @Convert(converter = ParticipantStatusConverter::class, dbType = Int::class)
    var participantStatus: DbParticipantStatus = DbParticipantStatus.ACTIVE,
    var name: String = "",
    var avatarURL: String? = null,
    var unreadMessagesCount: Int = 0,
    var modificationTime: Long = 0
) {
    @JvmField
    var lastMessage: ToOne<DbConversationSummaryMessage> = ToOne(this, DbConversationSummary_.lastMessage)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
