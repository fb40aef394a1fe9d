/*
 * Turns a DbTrainingEnrollment into native put calls on an ObjectBox cursor handle. Factory builds
 * the cursor for a transaction. The property ids are read once from DbTrainingEnrollment_ into
 * static fields, so that class must describe the same model. put() pairs each nullable value with
 * its id and sends the six strings in two four-slot calls. It then sends the long and boolean
 * values in a final call that returns the stored id. The calls must run in that order: the first
 * carries PUT_FLAG_FIRST, and only the last carries PUT_FLAG_COMPLETE and the object's own id.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbTrainingEnrollment" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbTrainingEnrollmentCursor extends Cursor<DbTrainingEnrollment> {
    /**
     * Lets the store open this cursor inside a transaction; DbTrainingEnrollment_ hands out an
     * instance through getCursorFactory().
     */
    static final class Factory implements CursorFactory<DbTrainingEnrollment> {
        @Override
        public Cursor<DbTrainingEnrollment> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbTrainingEnrollmentCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Taken from DbTrainingEnrollment_, so getId() below and the store read the id through the
     * same getter.
     */
    private static final DbTrainingEnrollment_.DbTrainingEnrollmentIdGetter ID_GETTER = DbTrainingEnrollment_.__ID_GETTER;

    private static final int __ID_serverId = DbTrainingEnrollment_.serverId.id;
    private static final int __ID_courseId = DbTrainingEnrollment_.courseId.id;
    private static final int __ID_trainingId = DbTrainingEnrollment_.trainingId.id;
    private static final int __ID_sessionId = DbTrainingEnrollment_.sessionId.id;
    private static final int __ID_canChangeSession = DbTrainingEnrollment_.canChangeSession.id;
    private static final int __ID_canUnenroll = DbTrainingEnrollment_.canUnenroll.id;
    private static final int __ID_parentCourseTitle = DbTrainingEnrollment_.parentCourseTitle.id;
    private static final int __ID_locked = DbTrainingEnrollment_.locked.id;
    private static final int __ID_createdAt = DbTrainingEnrollment_.createdAt.id;
    private static final int __ID_parentCourseDueDate = DbTrainingEnrollment_.parentCourseDueDate.id;

    public DbTrainingEnrollmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbTrainingEnrollment_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbTrainingEnrollment entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbTrainingEnrollment entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        Long courseId = entity.getCourseId();
        int __id_courseId = courseId != null ? __ID_courseId : 0;
        String trainingId = entity.getTrainingId();
        int __id_trainingId = trainingId != null ? __ID_trainingId : 0;
        String sessionId = entity.getSessionId();
        int __id_sessionId = sessionId != null ? __ID_sessionId : 0;
        String parentCourseTitle = entity.getParentCourseTitle();
        int __id_parentCourseTitle = parentCourseTitle != null ? __ID_parentCourseTitle : 0;
        Boolean locked = entity.getLocked();
        int __id_locked = locked != null ? __ID_locked : 0;
        String createdAt = entity.getCreatedAt();
        int __id_createdAt = createdAt != null ? __ID_createdAt : 0;
        String parentCourseDueDate = entity.getParentCourseDueDate();
        int __id_parentCourseDueDate = parentCourseDueDate != null ? __ID_parentCourseDueDate : 0;
        // Each collect400000 call carries up to four strings, and there are six here. serverId,
        // trainingId, sessionId and parentCourseTitle go in this first call, and createdAt and
        // parentCourseDueDate follow in the next, with the unused slots padded as id 0 and null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_trainingId, trainingId, __id_sessionId, sessionId, __id_parentCourseTitle, parentCourseTitle);
        collect400000(cursor, 0, 0,
                __id_createdAt, createdAt, __id_parentCourseDueDate, parentCourseDueDate, 0, null, 0, null);
        // Booleans travel as 1 or 0 in the integer slots. canChangeSession and canUnenroll are
        // never null, so they always carry their real ids. locked uses the short-circuit so a null
        // Boolean is never unboxed: null gives id 0 and value 0, false gives its id and 0, and
        // true gives its id and 1. courseId is unboxed only when its id is non-zero, for the same
        // reason. An entity id of 0 lets the store assign a new one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __id_courseId, __id_courseId != 0 ? courseId : 0, 0, 0, 0, 0, __ID_canChangeSession, entity.getCanChangeSession() ? 1 : 0, __ID_canUnenroll, entity.getCanUnenroll() ? 1 : 0, __id_locked, __id_locked != 0 && locked ? 1 : 0, 0, 0, 0, 0);
        // Writing the returned id back means a later put of the same object replaces that row
        // instead of adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
