/*
 * Writes one DbGroupChatMemberList row inside the caller's transaction through three calls to the
 * same put. Each member-id list goes in its own call, and chatId goes in the call that completes
 * the put and returns the row id. The property ids come from DbGroupChatMemberList_.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.List;

/**
 * Writes "DbGroupChatMemberList" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbGroupChatMemberListCursor extends Cursor<DbGroupChatMemberList> {
    static final class Factory implements CursorFactory<DbGroupChatMemberList> {
        @Override
        public Cursor<DbGroupChatMemberList> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbGroupChatMemberListCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbGroupChatMemberList_.DbGroupChatMemberListIdGetter ID_GETTER = DbGroupChatMemberList_.__ID_GETTER;

    private static final int __ID_chatId = DbGroupChatMemberList_.chatId.id;
    private static final int __ID_deletedMemberIds = DbGroupChatMemberList_.deletedMemberIds.id;
    private static final int __ID_currentMemberIds = DbGroupChatMemberList_.currentMemberIds.id;

    public DbGroupChatMemberListCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbGroupChatMemberList_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbGroupChatMemberList entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbGroupChatMemberList entity) {
        String chatId = entity.getChatId();
        int __id_chatId = chatId != null ? __ID_chatId : 0;
        List<String> deletedMemberIds = entity.getDeletedMemberIds();
        // An empty list is not null, so it is still sent and written as an empty list; only a null
        // list gets id 0.
        int __id_deletedMemberIds = deletedMemberIds != null ? __ID_deletedMemberIds : 0;
        List<String> currentMemberIds = entity.getCurrentMemberIds();
        int __id_currentMemberIds = currentMemberIds != null ? __ID_currentMemberIds : 0;
        // The flags set the order of the calls: FIRST here, 0 in the middle, and COMPLETE last.
        // Only the last call takes the entity id and returns the assigned one.
        collectStringList(cursor, 0, PUT_FLAG_FIRST,
                __id_deletedMemberIds, deletedMemberIds);
        collectStringList(cursor, 0, 0,
                __id_currentMemberIds, currentMemberIds);
        // chatId fills one of the four string slots. An entity id of 0 makes the store assign a
        // new one, which is written back below.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id_chatId, chatId, 0, null, 0, null, 0, null);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
