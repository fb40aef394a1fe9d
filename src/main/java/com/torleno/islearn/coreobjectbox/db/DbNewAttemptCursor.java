/*
 * Writes a DbNewAttempt to the store in two calls. The first carries the only string, comment. The
 * completing second call carries contentId and courseId and returns the id, which put() stores
 * back on the entity. The Factory builds the cursor for a transaction and native handle, and the
 * model ids come once from DbNewAttempt_.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbNewAttempt" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbNewAttemptCursor extends Cursor<DbNewAttempt> {
    static final class Factory implements CursorFactory<DbNewAttempt> {
        @Override
        public Cursor<DbNewAttempt> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbNewAttemptCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbNewAttempt_.DbNewAttemptIdGetter ID_GETTER = DbNewAttempt_.__ID_GETTER;

    /**
     * contentId is a primitive long, so put() always sends it with this id, a value of 0 included;
     * only courseId and comment can be skipped.
     */
    private static final int __ID_contentId = DbNewAttempt_.contentId.id;
    private static final int __ID_courseId = DbNewAttempt_.courseId.id;
    private static final int __ID_comment = DbNewAttempt_.comment.id;

    public DbNewAttemptCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbNewAttempt_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbNewAttempt entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbNewAttempt entity) {
        Long courseId = entity.getCourseId();
        // courseId is a boxed Long. When its id is 0, the ternary in the second call never unboxes
        // it, so a null courseId does not throw.
        int __id_courseId = courseId != null ? __ID_courseId : 0;
        String comment = entity.getComment();
        int __id_comment = comment != null ? __ID_comment : 0;
        // Only the first string slot is used; the other three pass id 0 and null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_comment, comment, 0, null, 0, null, 0, null);
        // contentId fills the first numeric slot and courseId the second. For example, a null
        // courseId sends value 0 with id 0, while courseId 42 sends 42 with model id 5. An entity
        // id of 0 lets the store assign one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_contentId, entity.getContentId(), __id_courseId, __id_courseId != 0 ? courseId : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
