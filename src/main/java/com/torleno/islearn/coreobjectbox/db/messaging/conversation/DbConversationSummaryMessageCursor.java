/*
 * Writes one DbConversationSummaryMessage row within the caller's transaction. Strings go in a
 * first call, and numbers go in a completing call that returns the row id, which put() writes back
 * into the entity. The date is stored as the string ZonedDateTimeConverter makes from it, matching
 * the String type that DbConversationSummaryMessage_ declares for it.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.conversation;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import org.threeten.bp.ZonedDateTime;

/**
 * Writes "DbConversationSummaryMessage" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbConversationSummaryMessageCursor extends Cursor<DbConversationSummaryMessage> {
    /**
     * Referenced by DbConversationSummaryMessage_.__CURSOR_FACTORY to make one cursor per
     * transaction handle.
     */
    static final class Factory implements CursorFactory<DbConversationSummaryMessage> {
        @Override
        public Cursor<DbConversationSummaryMessage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbConversationSummaryMessageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbConversationSummaryMessage_.DbConversationSummaryMessageIdGetter ID_GETTER = DbConversationSummaryMessage_.__ID_GETTER;

    private static final int __ID_serverId = DbConversationSummaryMessage_.serverId.id;
    private static final int __ID_senderUid = DbConversationSummaryMessage_.senderUid.id;
    private static final int __ID_date = DbConversationSummaryMessage_.date.id;
    private static final int __ID_text = DbConversationSummaryMessage_.text.id;
    private static final int __ID_hasAttachments = DbConversationSummaryMessage_.hasAttachments.id;

    private final ZonedDateTimeConverter dateConverter = new ZonedDateTimeConverter();

    public DbConversationSummaryMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbConversationSummaryMessage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbConversationSummaryMessage entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbConversationSummaryMessage entity) {
        String senderUid = entity.getSenderUid();
        int __id_senderUid = senderUid != null ? __ID_senderUid : 0;
        ZonedDateTime date = entity.getDate();
        // The converter is called only when the date is set, so a null date never reaches it.
        int __id_date = date != null ? __ID_date : 0;
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_senderUid, senderUid, __id_date, __id_date != 0 ? dateConverter.convertToDatabaseValue(date) : null, __id_text, text, 0, null);
        // serverId takes the first long slot, and hasAttachments goes into the first int slot as 1
        // or 0. An entity id of 0 makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_serverId, entity.getServerId(), 0, 0, 0, 0, __ID_hasAttachments, entity.getHasAttachments() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same object update this row instead of
        // adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
