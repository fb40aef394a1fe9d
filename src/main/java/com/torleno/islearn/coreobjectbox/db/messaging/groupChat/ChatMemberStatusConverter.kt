/*
 * Maps DbChatMemberStatus to and from its id for an ObjectBox int column.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat

import io.objectbox.converter.PropertyConverter

/**
 * Stores DbChatMemberStatus by its number; a number no value has reads back as null.
 */
internal class ChatMemberStatusConverter : PropertyConverter<DbChatMemberStatus?, Int?> {

    override fun convertToDatabaseValue(entityProperty: DbChatMemberStatus?): Int? = entityProperty?.id

    /**
     * Scans all values on each call: 4 gives UNCONFIRMED, while null or an unused number such as 9
     * gives null.
     */
    override fun convertToEntityProperty(databaseValue: Int?): DbChatMemberStatus? =
        DbChatMemberStatus.values().find { it.id == databaseValue }
}
