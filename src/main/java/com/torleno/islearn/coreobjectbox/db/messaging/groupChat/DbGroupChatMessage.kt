/*
 * Stores one group chat message as an ObjectBox entity; id is the local key that ObjectBox assigns
 * on put when it is 0, while uid and chatId are strings. Timestamps and type are saved as strings
 * through their converters, and the nullable fields after type only apply to the message kinds
 * their comments name.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import org.threeten.bp.ZonedDateTime

/**
 * Every property has a default, so createdAt becomes the current moment whenever no value is
 * passed.
 */
@Entity
data class DbGroupChatMessage(
    @Id
    var id: Long = 0,
    var uid: String = "",
    var chatId: String = "",
    var authorId: String? = null,
    var text: String? = null,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var createdAt: ZonedDateTime = ZonedDateTime.now(),
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var updatedAt: ZonedDateTime? = null,

    @Convert(converter = GroupChatMessageTypeConverter::class, dbType = String::class)
    var type: DbGroupChatMessageType = DbGroupChatMessageType.USER_MESSAGE,

    //Для сообщений о том что кого-то добавили/исключили
    var addedOrExcludedMemberIds: List<String>? = null,

    //Для сообщения о покидании чата пользователем
    var leavedMemberId: String? = null,

    //Для сообщений о передаче прав администратора
    var previousOwnerId: String? = null,
    var currentOwnerId: String? = null
)
