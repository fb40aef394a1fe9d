/*
 * Turns a DbLearningTrackCourse into two native put calls inside a transaction: one for
 * stageServerId, the only string, and a completing one for courseId, accessDate, isAvailable,
 * order and the object id. Model property ids are copied from DbLearningTrackCourse_ at class
 * load.
 */
package com.torleno.islearn.coreobjectbox.db.learningTrack;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * Writes "DbLearningTrackCourse" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbLearningTrackCourseCursor extends Cursor<DbLearningTrackCourse> {
    static final class Factory implements CursorFactory<DbLearningTrackCourse> {
        @Override
        public Cursor<DbLearningTrackCourse> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbLearningTrackCourseCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbLearningTrackCourse_.DbLearningTrackCourseIdGetter ID_GETTER = DbLearningTrackCourse_.__ID_GETTER;

    private static final int __ID_courseId = DbLearningTrackCourse_.courseId.id;
    private static final int __ID_stageServerId = DbLearningTrackCourse_.stageServerId.id;
    private static final int __ID_isAvailable = DbLearningTrackCourse_.isAvailable.id;
    private static final int __ID_accessDate = DbLearningTrackCourse_.accessDate.id;
    private static final int __ID_order = DbLearningTrackCourse_.order.id;

    public DbLearningTrackCourseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbLearningTrackCourse_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbLearningTrackCourse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbLearningTrackCourse entity) {
        String stageServerId = entity.getStageServerId();
        int __id_stageServerId = stageServerId != null ? __ID_stageServerId : 0;
        Date accessDate = entity.getAccessDate();
        int __id_accessDate = accessDate != null ? __ID_accessDate : 0;
        // PUT_FLAG_FIRST with key 0; the other three string slots are empty pairs.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_stageServerId, stageServerId, 0, null, 0, null, 0, null);
        // courseId fills the first long slot and accessDate the second as getTime() milliseconds,
        // called only when the date is non-null; isAvailable goes as 1 or 0 in the first int slot,
        // and order in the second. Example: a null date gives id 0 and value 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_courseId, entity.getCourseId(), __id_accessDate, __id_accessDate != 0 ? accessDate.getTime() : 0, 0, 0, __ID_isAvailable, entity.isAvailable() ? 1 : 0, __ID_order, entity.getOrder(), 0, 0, 0, 0, 0, 0);
        // Stores the assigned id so a repeat put updates the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
