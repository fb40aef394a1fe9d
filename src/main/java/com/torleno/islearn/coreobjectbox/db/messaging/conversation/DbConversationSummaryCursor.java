/*
 * Turns a DbConversationSummary into one stored row inside the caller's transaction. The Factory
 * makes a cursor for each transaction handle, and getId() reads the id through
 * DbConversationSummary_'s getter. put() first stores the lastMessage target through a cursor for
 * DbConversationSummaryMessage. It then sends strings and numbers in two calls that open and
 * finish one put. The property ids it sends come from DbConversationSummary_, so the two classes
 * must agree.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.conversation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Writes "DbConversationSummary" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbConversationSummaryCursor extends Cursor<DbConversationSummary> {
    /**
     * Handed out by DbConversationSummary_.__CURSOR_FACTORY; each cursor it makes is bound to the
     * given transaction and store.
     */
    static final class Factory implements CursorFactory<DbConversationSummary> {
        @Override
        public Cursor<DbConversationSummary> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbConversationSummaryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbConversationSummary_.DbConversationSummaryIdGetter ID_GETTER = DbConversationSummary_.__ID_GETTER;

    /**
     * These are model property ids, not ordinals: participantStatus is ordinal 3 but id 9, and
     * put() must send the id.
     */
    private static final int __ID_serverId = DbConversationSummary_.serverId.id;
    private static final int __ID_participantUid = DbConversationSummary_.participantUid.id;
    private static final int __ID_participantStatus = DbConversationSummary_.participantStatus.id;
    private static final int __ID_name = DbConversationSummary_.name.id;
    private static final int __ID_avatarURL = DbConversationSummary_.avatarURL.id;
    private static final int __ID_unreadMessagesCount = DbConversationSummary_.unreadMessagesCount.id;
    private static final int __ID_modificationTime = DbConversationSummary_.modificationTime.id;
    private static final int __ID_lastMessageId = DbConversationSummary_.lastMessageId.id;

    private final ParticipantStatusConverter participantStatusConverter = new ParticipantStatusConverter();

    public DbConversationSummaryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbConversationSummary_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbConversationSummary entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbConversationSummary entity) {
        ToOne<DbConversationSummaryMessage> lastMessage = entity.lastMessage;
        // The target is put first so that a new message has its id before getTargetId() is read
        // below. For example, a new message put here with id 12 makes the stored lastMessageId 12.
        if (lastMessage != null && lastMessage.internalRequiresPutTarget()) {
            Cursor<DbConversationSummaryMessage> targetCursor = getRelationTargetCursor(DbConversationSummaryMessage.class);
            try {
                lastMessage.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the extra cursor is released even when putting the target
                // throws.
                targetCursor.close();
            }
        }
        String participantUid = entity.getParticipantUid();
        int __id_participantUid = participantUid != null ? __ID_participantUid : 0;
        DbParticipantStatus participantStatus = entity.getParticipantStatus();
        int __id_participantStatus = participantStatus != null ? __ID_participantStatus : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String avatarURL = entity.getAvatarURL();
        int __id_avatarURL = avatarURL != null ? __ID_avatarURL : 0;
        // PUT_FLAG_FIRST opens the put with key 0; three string slots carry values and the fourth
        // is left empty.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_participantUid, participantUid, __id_name, name, __id_avatarURL, avatarURL, 0, null);
        // PUT_FLAG_COMPLETE finishes the put and returns the row id: the entity's own id, or a new
        // one when that id is 0. A null status sends id 0 and value 0, so nothing is written for
        // it; a set status such as ACTIVE goes into the first int slot as 1.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_serverId, entity.getServerId(), __ID_modificationTime, entity.getModificationTime(), __ID_lastMessageId, entity.lastMessage.getTargetId(), __id_participantStatus, __id_participantStatus != 0 ? participantStatusConverter.convertToDatabaseValue(participantStatus) : 0, __ID_unreadMessagesCount, entity.getUnreadMessagesCount(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        // Gives the entity the store, which its lastMessage ToOne uses to resolve the target after
        // the put.
        entity.__boxStore = boxStoreForEntities;
        return __assignedId;
    }
}
