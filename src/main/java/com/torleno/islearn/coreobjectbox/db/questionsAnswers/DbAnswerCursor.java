/*
 * Writes a DbAnswer in three native calls. The five strings and the converted creation date go
 * through two string calls. The question and author ids and the two flags go in the final call,
 * which returns the key. Once the key is set on the object, the cursor gives the object its store
 * and applies any changes to the attachments list in the same put.
 */
package com.torleno.islearn.coreobjectbox.db.questionsAnswers;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import org.threeten.bp.ZonedDateTime;

/**
 * Writes "DbAnswer" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbAnswerCursor extends Cursor<DbAnswer> {
    static final class Factory implements CursorFactory<DbAnswer> {
        @Override
        public Cursor<DbAnswer> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbAnswerCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbAnswer_.DbAnswerIdGetter ID_GETTER = DbAnswer_.__ID_GETTER;

    private static final int __ID_serverId = DbAnswer_.serverId.id;
    private static final int __ID_questionId = DbAnswer_.questionId.id;
    private static final int __ID_text = DbAnswer_.text.id;
    private static final int __ID_authorId = DbAnswer_.authorId.id;
    private static final int __ID_authorUid = DbAnswer_.authorUid.id;
    private static final int __ID_authorName = DbAnswer_.authorName.id;
    private static final int __ID_authorAvatarUrl = DbAnswer_.authorAvatarUrl.id;
    private static final int __ID_isAuthorDeleted = DbAnswer_.isAuthorDeleted.id;
    private static final int __ID_creationDate = DbAnswer_.creationDate.id;
    private static final int __ID_isConsultant = DbAnswer_.isConsultant.id;

    /**
     * One converter per cursor, used only for non-null dates; the String it returns is the value
     * the store keeps.
     */
    private final ZonedDateTimeConverter creationDateConverter = new ZonedDateTimeConverter();

    public DbAnswerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbAnswer_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbAnswer entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbAnswer entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;
        String authorUid = entity.getAuthorUid();
        int __id_authorUid = authorUid != null ? __ID_authorUid : 0;
        String authorName = entity.getAuthorName();
        int __id_authorName = authorName != null ? __ID_authorName : 0;
        String authorAvatarUrl = entity.getAuthorAvatarUrl();
        int __id_authorAvatarUrl = authorAvatarUrl != null ? __ID_authorAvatarUrl : 0;
        ZonedDateTime creationDate = entity.getCreationDate();
        int __id_creationDate = creationDate != null ? __ID_creationDate : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_text, text, __id_authorUid, authorUid, __id_authorName, authorName);
        // creationDate is converted only when present, so the converter never receives null; its
        // String fills the slot after authorAvatarUrl.
        collect400000(cursor, 0, 0,
                __id_authorAvatarUrl, authorAvatarUrl, __id_creationDate, __id_creationDate != 0 ? creationDateConverter.convertToDatabaseValue(creationDate) : null, 0, null, 0, null);
        // questionId and authorId fill two long slots, and isAuthorDeleted and isConsultant go to
        // int slots as 1 or 0. With an id of 0, the store assigns a new key.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_questionId, entity.getQuestionId(), __ID_authorId, entity.getAuthorId(), 0, 0, __ID_isAuthorDeleted, entity.isAuthorDeleted() ? 1 : 0, __ID_isConsultant, entity.isConsultant() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        // Must come before checkApplyToManyToDb, which works on this object once its id and store
        // are set.
        entity.__boxStore = boxStoreForEntities;
        // Runs after setId, so any links written for attachments point at this answer's assigned
        // id; the class argument names the target entity.
        checkApplyToManyToDb(entity.attachments, DbQuestionsAnswersAttachment.class);
        return __assignedId;
    }
}
