/*
 * Writes one DbGroupChatSummary row within the caller's transaction. put() sends its eight
 * string-typed values in two calls of four string slots each, with the two dates turned into
 * strings by ZonedDateTimeConverter. It then sends the two counts in a completing call that
 * returns the row id. The property ids come from DbGroupChatSummary_ and must match what it
 * declares.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import org.threeten.bp.ZonedDateTime;

/**
 * Writes "DbGroupChatSummary" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbGroupChatSummaryCursor extends Cursor<DbGroupChatSummary> {
    static final class Factory implements CursorFactory<DbGroupChatSummary> {
        @Override
        public Cursor<DbGroupChatSummary> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbGroupChatSummaryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbGroupChatSummary_.DbGroupChatSummaryIdGetter ID_GETTER = DbGroupChatSummary_.__ID_GETTER;

    /**
     * These are model ids, each one higher than the ordinal here; for example, lastMessageId is id
     * 11.
     */
    private static final int __ID_uid = DbGroupChatSummary_.uid.id;
    private static final int __ID_name = DbGroupChatSummary_.name.id;
    private static final int __ID_description = DbGroupChatSummary_.description.id;
    private static final int __ID_imageUrl = DbGroupChatSummary_.imageUrl.id;
    private static final int __ID_unreadMessagesCount = DbGroupChatSummary_.unreadMessagesCount.id;
    private static final int __ID_membersCount = DbGroupChatSummary_.membersCount.id;
    private static final int __ID_creationDate = DbGroupChatSummary_.creationDate.id;
    private static final int __ID_ownerId = DbGroupChatSummary_.ownerId.id;
    private static final int __ID_lastModificationTime = DbGroupChatSummary_.lastModificationTime.id;
    private static final int __ID_lastMessageId = DbGroupChatSummary_.lastMessageId.id;

    /**
     * One converter for each date property, each called only for a non-null value.
     */
    private final ZonedDateTimeConverter creationDateConverter = new ZonedDateTimeConverter();
    private final ZonedDateTimeConverter lastModificationTimeConverter = new ZonedDateTimeConverter();

    public DbGroupChatSummaryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbGroupChatSummary_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbGroupChatSummary entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbGroupChatSummary entity) {
        String uid = entity.getUid();
        int __id_uid = uid != null ? __ID_uid : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String imageUrl = entity.getImageUrl();
        int __id_imageUrl = imageUrl != null ? __ID_imageUrl : 0;
        ZonedDateTime creationDate = entity.getCreationDate();
        int __id_creationDate = creationDate != null ? __ID_creationDate : 0;
        String ownerId = entity.getOwnerId();
        int __id_ownerId = ownerId != null ? __ID_ownerId : 0;
        ZonedDateTime lastModificationTime = entity.getLastModificationTime();
        int __id_lastModificationTime = lastModificationTime != null ? __ID_lastModificationTime : 0;
        String lastMessageId = entity.getLastMessageId();
        int __id_lastMessageId = lastMessageId != null ? __ID_lastMessageId : 0;
        // Opens the put with key 0; uid, name, description and imageUrl fill all four string
        // slots. A null imageUrl sends id 0, and nothing is written for it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uid, uid, __id_name, name, __id_description, description, __id_imageUrl, imageUrl);
        // Flags of 0 continue the same put with the other four strings. Each date is converted
        // only when its id is non-zero, so a null date never reaches its converter.
        collect400000(cursor, 0, 0,
                __id_creationDate, __id_creationDate != 0 ? creationDateConverter.convertToDatabaseValue(creationDate) : null, __id_ownerId, ownerId, __id_lastModificationTime, __id_lastModificationTime != 0 ? lastModificationTimeConverter.convertToDatabaseValue(lastModificationTime) : null, __id_lastMessageId, lastMessageId);
        // Only the int slots carry values: unreadMessagesCount and membersCount, which are always
        // written because ints cannot be null. PUT_FLAG_COMPLETE ends the put and returns the
        // entity's id, or a new id when it is 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_unreadMessagesCount, entity.getUnreadMessagesCount(), __ID_membersCount, entity.getMembersCount(), 0, 0, 0, 0, 0, 0);
        // Written back so that a later put of this object updates its row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
