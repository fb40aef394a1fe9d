/*
 * Turns a DbQuestion into the store's put calls and returns the id the store assigns. put() reads
 * each nullable value once and pairs it with its property id, or with 0 when the value is null.
 * The pairs then pass through three collect calls that open, continue and close one put. After the
 * last call, put() writes the id into the entity, attaches the store and applies pending
 * attachment changes. The Factory lets the store create one cursor per transaction.
 */
package com.torleno.islearn.coreobjectbox.db.questionsAnswers;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import org.threeten.bp.ZonedDateTime;

/**
 * Writes "DbQuestion" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbQuestionCursor extends Cursor<DbQuestion> {
    /**
     * Registered as DbQuestion_.__CURSOR_FACTORY; the store calls it each time it opens a
     * DbQuestion cursor within a transaction.
     */
    static final class Factory implements CursorFactory<DbQuestion> {
        @Override
        public Cursor<DbQuestion> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbQuestionCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbQuestion_.DbQuestionIdGetter ID_GETTER = DbQuestion_.__ID_GETTER;

    /**
     * Property ids are read once from DbQuestion_, so serverId is 2 and date is 8, as set there.
     */
    private static final int __ID_serverId = DbQuestion_.serverId.id;
    private static final int __ID_contentId = DbQuestion_.contentId.id;
    private static final int __ID_moduleId = DbQuestion_.moduleId.id;
    private static final int __ID_isModuleDeleted = DbQuestion_.isModuleDeleted.id;
    private static final int __ID_trainingId = DbQuestion_.trainingId.id;
    private static final int __ID_isTrainingDeleted = DbQuestion_.isTrainingDeleted.id;
    private static final int __ID_text = DbQuestion_.text.id;
    private static final int __ID_authorId = DbQuestion_.authorId.id;
    private static final int __ID_authorUid = DbQuestion_.authorUid.id;
    private static final int __ID_authorName = DbQuestion_.authorName.id;
    private static final int __ID_authorAvatarUrl = DbQuestion_.authorAvatarUrl.id;
    private static final int __ID_isAuthorDeleted = DbQuestion_.isAuthorDeleted.id;
    private static final int __ID_date = DbQuestion_.date.id;

    /**
     * One converter per cursor instance, used only for non-null dates in put().
     */
    private final ZonedDateTimeConverter dateConverter = new ZonedDateTimeConverter();

    public DbQuestionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbQuestion_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbQuestion entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Values go in three calls. The PUT_FLAG_FIRST call starts the object, and the middle call
     * passes key 0 and no flags. Only the PUT_FLAG_COMPLETE call takes the entity's id and returns
     * the assigned id. An id of 0 makes the store assign a new one, while a non-zero id writes
     * over that object.
     */
    @Override
    public long put(DbQuestion entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        Long moduleId = entity.getModuleId();
        int __id_moduleId = moduleId != null ? __ID_moduleId : 0;
        // Nullable Boolean and Long values stay boxed, so a null marks the property as absent
        // instead of becoming false or 0.
        Boolean isModuleDeleted = entity.isModuleDeleted();
        int __id_isModuleDeleted = isModuleDeleted != null ? __ID_isModuleDeleted : 0;
        String trainingId = entity.getTrainingId();
        int __id_trainingId = trainingId != null ? __ID_trainingId : 0;
        Boolean isTrainingDeleted = entity.isTrainingDeleted();
        int __id_isTrainingDeleted = isTrainingDeleted != null ? __ID_isTrainingDeleted : 0;
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;
        String authorUid = entity.getAuthorUid();
        int __id_authorUid = authorUid != null ? __ID_authorUid : 0;
        String authorName = entity.getAuthorName();
        int __id_authorName = authorName != null ? __ID_authorName : 0;
        String authorAvatarUrl = entity.getAuthorAvatarUrl();
        int __id_authorAvatarUrl = authorAvatarUrl != null ? __ID_authorAvatarUrl : 0;
        ZonedDateTime date = entity.getDate();
        int __id_date = date != null ? __ID_date : 0;
        // The four string slots take serverId, trainingId, text and authorUid; a slot whose id is
        // 0 is skipped, so a null string stays unset.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_trainingId, trainingId, __id_text, text, __id_authorUid, authorUid);
        // The remaining strings fill three slots and the fourth stays empty; the date is converted
        // only when its id is non-zero, so a null date never reaches the converter.
        collect400000(cursor, 0, 0,
                __id_authorName, authorName, __id_authorAvatarUrl, authorAvatarUrl, __id_date, __id_date != 0 ? dateConverter.convertToDatabaseValue(date) : null, 0, null);
        // The string and byte-array slots are empty here. The long slots carry contentId, moduleId
        // and authorId, and the int slots carry the three flags as 1 or 0. Each ternary checks the
        // id before unboxing, so a null moduleId or flag sends 0 under id 0 instead of throwing.
        // isAuthorDeleted is a primitive and is always written.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_contentId, entity.getContentId(), __id_moduleId, __id_moduleId != 0 ? moduleId : 0, __ID_authorId, entity.getAuthorId(), __id_isModuleDeleted, __id_isModuleDeleted != 0 && isModuleDeleted ? 1 : 0, __id_isTrainingDeleted, __id_isTrainingDeleted != 0 && isTrainingDeleted ? 1 : 0, __ID_isAuthorDeleted, entity.isAuthorDeleted() ? 1 : 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        // Set once the id is known, so the entity's to-many list can resolve through this store
        // later.
        entity.__boxStore = boxStoreForEntities;
        // Runs after setId because relation entries refer to the question's id, which a new object
        // only has after the completing call.
        checkApplyToManyToDb(entity.attachments, DbQuestionsAnswersAttachment.class);
        return __assignedId;
    }
}
