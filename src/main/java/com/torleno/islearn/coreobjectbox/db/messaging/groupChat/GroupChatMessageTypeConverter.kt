/*
 * Turns the message type into its constant name for storage and back, as wired to
 * DbGroupChatMessage.type.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat

import io.objectbox.converter.PropertyConverter

//Преобразовывает сохраненный в строку вид сообщения в групповом чате в value enum-а
internal class GroupChatMessageTypeConverter :
    PropertyConverter<DbGroupChatMessageType?, String?> {

    override fun convertToDatabaseValue(entityProperty: DbGroupChatMessageType?): String? {
        return entityProperty?.name
    }

    override fun convertToEntityProperty(databaseValue: String?): DbGroupChatMessageType? {
        // Null, empty or whitespace-only stored values read back as null.
        return if (databaseValue.isNullOrBlank()) {
            null
        } else {
            // An unknown name also gives null instead of throwing as valueOf would.
            DbGroupChatMessageType.values().find { it.name == databaseValue }
        }
    }
}
