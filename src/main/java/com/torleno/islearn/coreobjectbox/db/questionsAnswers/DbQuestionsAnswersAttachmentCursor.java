/*
 * Turns a DbQuestionsAnswersAttachment into two store calls and writes the assigned id back into
 * it. The two strings go first, each under id 0 when null, and the completing call carries
 * serverId and the entity's id.
 */
package com.torleno.islearn.coreobjectbox.db.questionsAnswers;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbQuestionsAnswersAttachment" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbQuestionsAnswersAttachmentCursor extends Cursor<DbQuestionsAnswersAttachment> {
    static final class Factory implements CursorFactory<DbQuestionsAnswersAttachment> {
        @Override
        public Cursor<DbQuestionsAnswersAttachment> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbQuestionsAnswersAttachmentCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbQuestionsAnswersAttachment_.DbQuestionsAnswersAttachmentIdGetter ID_GETTER = DbQuestionsAnswersAttachment_.__ID_GETTER;

    private static final int __ID_serverId = DbQuestionsAnswersAttachment_.serverId.id;
    private static final int __ID_name = DbQuestionsAnswersAttachment_.name.id;
    private static final int __ID_filePath = DbQuestionsAnswersAttachment_.filePath.id;

    public DbQuestionsAnswersAttachmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbQuestionsAnswersAttachment_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbQuestionsAnswersAttachment entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A key of 0 from getId() makes the store assign a new id; otherwise the stored object with
     * that id is replaced.
     */
    @Override
    public long put(DbQuestionsAnswersAttachment entity) {
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String filePath = entity.getFilePath();
        int __id_filePath = filePath != null ? __ID_filePath : 0;
        // Only two of the four string slots are used: name and filePath.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name, __id_filePath, filePath, 0, null, 0, null);
        // serverId is a primitive long, so it is always written, even as 0; the returned id is
        // then stored back into the entity.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_serverId, entity.getServerId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
