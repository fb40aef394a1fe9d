package com.torleno.islearn.coreobjectbox.db.messaging.groupChat

import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbGroupChatMember", with the properties the MyObjectBox model names;
 * DbGroupChatMember_ and DbGroupChatMemberCursor write and read them by these names.
 */
@Entity
data class DbGroupChatMember(
    @Id
    var id: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var uid: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var login: String = "",
    var avatarUrl: String? = null,
    var departmentName: String = "",
    var jobTitle: String = "",
    @Convert(converter = ChatMemberStatusConverter::class, dbType = Int::class)
    var status: DbChatMemberStatus = DbChatMemberStatus.ACTIVE
)
