package com.torleno.islearn.coreobjectbox.db.messaging.groupChat

import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbGroupChatMemberList", with the properties the MyObjectBox model names;
 * DbGroupChatMemberList_ and DbGroupChatMemberListCursor write and read them by these names.
 */
@Entity
data class DbGroupChatMemberList(
    @Id
    var id: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var chatId: String = "",
    var deletedMemberIds: List<String> = emptyList(),
    var currentMemberIds: List<String> = emptyList()
)
