/*
 * Writes DbGroupChatMessage objects into the ObjectBox store across four collect calls in a fixed
 * order. The string list goes first and opens the write. Two middle calls carry the plain strings
 * and the converted date and type values. A last call adds the two owner ids and the entity's id
 * and completes the write. Dates and the message type become strings through converters held per
 * cursor, and Factory makes one cursor per transaction.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Cursor for "DbGroupChatMessage".
 */
public final class DbGroupChatMessageCursor extends Cursor<DbGroupChatMessage> {
    private final static DbGroupChatMessage_.DbGroupChatMessageIdGetter ID_GETTER = DbGroupChatMessage_.__ID_GETTER;

    private final static int __ID_uid = DbGroupChatMessage_.uid.id;
    private final static int __ID_chatId = DbGroupChatMessage_.chatId.id;
    private final static int __ID_authorId = DbGroupChatMessage_.authorId.id;
    private final static int __ID_text = DbGroupChatMessage_.text.id;
    private final static int __ID_createdAt = DbGroupChatMessage_.createdAt.id;
    private final static int __ID_updatedAt = DbGroupChatMessage_.updatedAt.id;
    private final static int __ID_type = DbGroupChatMessage_.type.id;
    private final static int __ID_addedOrExcludedMemberIds = DbGroupChatMessage_.addedOrExcludedMemberIds.id;
    private final static int __ID_leavedMemberId = DbGroupChatMessage_.leavedMemberId.id;
    private final static int __ID_previousOwnerId = DbGroupChatMessage_.previousOwnerId.id;
    private final static int __ID_currentOwnerId = DbGroupChatMessage_.currentOwnerId.id;

    /**
     * Each date property has its own converter instance; both turn a ZonedDateTime into the string
     * stored under that property.
     */
    private final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();
    private final ZonedDateTimeConverter updatedAtConverter = new ZonedDateTimeConverter();
    private final GroupChatMessageTypeConverter typeConverter = new GroupChatMessageTypeConverter();

    public DbGroupChatMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbGroupChatMessage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbGroupChatMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(DbGroupChatMessage entity) {
        List<String> addedOrExcludedMemberIds = entity.getAddedOrExcludedMemberIds();
        int __id9 = addedOrExcludedMemberIds != null ? __ID_addedOrExcludedMemberIds : 0;

        // Flag 1 marks this as the first call of the put, so it has to come before the others. A
        // null list gets id 0 and writes nothing.
        collectStringList(cursor, 0, 1, __id9, addedOrExcludedMemberIds);

        String uid = entity.getUid();
        int __id2 = uid != null ? __ID_uid : 0;
        String chatId = entity.getChatId();
        int __id3 = chatId != null ? __ID_chatId : 0;
        String authorId = entity.getAuthorId();
        int __id4 = authorId != null ? __ID_authorId : 0;
        String text = entity.getText();
        int __id5 = text != null ? __ID_text : 0;

        // Flag 0 means neither first nor last: this call only adds four strings to the write
        // already opened.
        collect400000(cursor, 0, 0, __id2, uid, __id3, chatId, __id4, authorId, __id5, text);

        ZonedDateTime createdAt = entity.getCreatedAt();
        int __id6 = createdAt != null ? __ID_createdAt : 0;
        ZonedDateTime updatedAt = entity.getUpdatedAt();
        int __id7 = updatedAt != null ? __ID_updatedAt : 0;
        DbGroupChatMessageType type = entity.getType();
        int __id8 = type != null ? __ID_type : 0;
        String leavedMemberId = entity.getLeavedMemberId();
        int __10 = leavedMemberId != null ? __ID_leavedMemberId : 0;

        // Converters run only for non-null values; otherwise the slot gets id 0 and a null value.
        // For example, a message with no updatedAt stores no updatedAt string.
        collect400000(cursor, 0, 0, __id6, __id6 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : null,
                __id7, __id7 != 0 ? updatedAtConverter.convertToDatabaseValue(updatedAt) : null, __id8,
                __id8 != 0 ? typeConverter.convertToDatabaseValue(type) : null, __10, leavedMemberId);

        String previousOwnerId = entity.getPreviousOwnerId();
        int __id11 = previousOwnerId != null ? __ID_previousOwnerId : 0;
        String currentOwnerId = entity.getCurrentOwnerId();
        int __id12 = currentOwnerId != null ? __ID_currentOwnerId : 0;

        // Flag 2 closes the write and carries the entity's id. Only the two owner ids are filled
        // here, and every other slot has id 0.
        long __key = collect313311(cursor, entity.getId(), 2, __id11, previousOwnerId, __id12, currentOwnerId, 0, null,
                0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A new object, with id 0, gets its store-assigned id written back here, so a second put
        // updates it instead of adding another.
        entity.setId(__key);
        return __key;
    }

    @Internal
    static final class Factory implements CursorFactory<DbGroupChatMessage> {
        @Override
        public Cursor<DbGroupChatMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DbGroupChatMessageCursor(tx, cursor, boxStore);
        }
    }
}
