/*
 * The store creates one cursor per transaction through Factory. put() spreads a DbAttempt over
 * five collect calls, strings first, then numbers and dates. It returns the id the object was
 * stored under and also writes that id back into the entity. Every property id it uses is read
 * from DbAttempt_.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * Writes "DbAttempt" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbAttemptCursor extends Cursor<DbAttempt> {
    /**
     * Reached by the store through DbAttempt_.__CURSOR_FACTORY, so it can make a cursor for each
     * transaction.
     */
    static final class Factory implements CursorFactory<DbAttempt> {
        @Override
        public Cursor<DbAttempt> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbAttemptCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * The same getter instance DbAttempt_ hands out, so both read an id the same way.
     */
    private static final DbAttempt_.DbAttemptIdGetter ID_GETTER = DbAttempt_.__ID_GETTER;

    /**
     * Read once when the class loads; each is the property id DbAttempt_ gives its Property, and
     * put() passes it so the store knows which property a value belongs to.
     */
    private static final int __ID_attemptId = DbAttempt_.attemptId.id;
    private static final int __ID_contentId = DbAttempt_.contentId.id;
    private static final int __ID_courseId = DbAttempt_.courseId.id;
    private static final int __ID_status = DbAttempt_.status.id;
    private static final int __ID_statusDescription = DbAttempt_.statusDescription.id;
    private static final int __ID_creationDate = DbAttempt_.creationDate.id;
    private static final int __ID_modificationDate = DbAttempt_.modificationDate.id;
    private static final int __ID_comment = DbAttempt_.comment.id;
    private static final int __ID_score = DbAttempt_.score.id;
    private static final int __ID_teacherId = DbAttempt_.teacherId.id;
    private static final int __ID_teacherName = DbAttempt_.teacherName.id;
    private static final int __ID_teacherAvatarUrl = DbAttempt_.teacherAvatarUrl.id;
    private static final int __ID_teacherProfileModificationDate = DbAttempt_.teacherProfileModificationDate.id;
    private static final int __ID_teacherComment = DbAttempt_.teacherComment.id;
    private static final int __ID_teacherCreationDate = DbAttempt_.teacherCreationDate.id;
    private static final int __ID_teacherModificationDate = DbAttempt_.teacherModificationDate.id;

    public DbAttemptCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbAttempt_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbAttempt entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbAttempt entity) {
        // Each nullable property is read once and paired with its id, or with 0 when null.
        // Example: a null courseId gives id 0 and value 0, so its slot writes nothing.
        Long courseId = entity.getCourseId();
        int __id_courseId = courseId != null ? __ID_courseId : 0;
        Integer status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        String statusDescription = entity.getStatusDescription();
        int __id_statusDescription = statusDescription != null ? __ID_statusDescription : 0;
        Date creationDate = entity.getCreationDate();
        int __id_creationDate = creationDate != null ? __ID_creationDate : 0;
        Date modificationDate = entity.getModificationDate();
        int __id_modificationDate = modificationDate != null ? __ID_modificationDate : 0;
        String comment = entity.getComment();
        int __id_comment = comment != null ? __ID_comment : 0;
        String teacherName = entity.getTeacherName();
        int __id_teacherName = teacherName != null ? __ID_teacherName : 0;
        String teacherAvatarUrl = entity.getTeacherAvatarUrl();
        int __id_teacherAvatarUrl = teacherAvatarUrl != null ? __ID_teacherAvatarUrl : 0;
        String teacherProfileModificationDate = entity.getTeacherProfileModificationDate();
        int __id_teacherProfileModificationDate = teacherProfileModificationDate != null ? __ID_teacherProfileModificationDate : 0;
        String teacherComment = entity.getTeacherComment();
        int __id_teacherComment = teacherComment != null ? __ID_teacherComment : 0;
        Date teacherCreationDate = entity.getTeacherCreationDate();
        int __id_teacherCreationDate = teacherCreationDate != null ? __ID_teacherCreationDate : 0;
        Date teacherModificationDate = entity.getTeacherModificationDate();
        int __id_teacherModificationDate = teacherModificationDate != null ? __ID_teacherModificationDate : 0;
        // The first call carries PUT_FLAG_FIRST and starts the object; all four of its pairs are
        // text properties.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_statusDescription, statusDescription, __id_comment, comment, __id_teacherName, teacherName, __id_teacherAvatarUrl, teacherAvatarUrl);
        collect400000(cursor, 0, 0,
                __id_teacherProfileModificationDate, teacherProfileModificationDate, __id_teacherComment, teacherComment, 0, null, 0, null);
        // Shape of the call: three text pairs, one byte-array pair, three longs, three ints, one
        // float, one double. Here the object pairs are empty; attemptId, contentId and courseId go
        // as longs, status and score as ints.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_attemptId, entity.getAttemptId(), __ID_contentId, entity.getContentId(), __id_courseId, __id_courseId != 0 ? courseId : 0, __id_status, __id_status != 0 ? status : 0, __ID_score, entity.getScore(), 0, 0, 0, 0, 0, 0);
        // Dates are stored as their Date.getTime() milliseconds in long slots.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __id_creationDate, __id_creationDate != 0 ? creationDate.getTime() : 0, __id_modificationDate, __id_modificationDate != 0 ? modificationDate.getTime() : 0, __ID_teacherId, entity.getTeacherId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Only this last call gets PUT_FLAG_COMPLETE and the entity's id. It ends the object and
        // returns the id it was stored under, a new one when the entity's id was 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __id_teacherCreationDate, __id_teacherCreationDate != 0 ? teacherCreationDate.getTime() : 0, __id_teacherModificationDate, __id_teacherModificationDate != 0 ? teacherModificationDate.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a later put of the same entity updates the stored object instead of
        // adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
