/*
 * Writes a DbCourseTraining in one put. A session that still needs storing is put first through a
 * cursor on DbCourseTrainingSession, so its id exists before this row records it. Then the four
 * strings go in one call and the session id in the completing call, whose returned id is set on
 * the object.
 */
package com.torleno.islearn.coreobjectbox.db.content.training;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Writes "DbCourseTraining" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbCourseTrainingCursor extends Cursor<DbCourseTraining> {
    static final class Factory implements CursorFactory<DbCourseTraining> {
        @Override
        public Cursor<DbCourseTraining> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbCourseTrainingCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbCourseTraining_.DbCourseTrainingIdGetter ID_GETTER = DbCourseTraining_.__ID_GETTER;

    private static final int __ID_registrationId = DbCourseTraining_.registrationId.id;
    private static final int __ID_trainingId = DbCourseTraining_.trainingId.id;
    private static final int __ID_title = DbCourseTraining_.title.id;
    private static final int __ID_typeId = DbCourseTraining_.typeId.id;
    private static final int __ID_sessionId = DbCourseTraining_.sessionId.id;

    public DbCourseTrainingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbCourseTraining_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbCourseTraining entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbCourseTraining entity) {
        ToOne<DbCourseTrainingSession> session = entity.session;
        // internalRequiresPutTarget tells whether the linked session must be stored first; without
        // this step a new session would have no id to record.
        if (session != null && session.internalRequiresPutTarget()) {
            Cursor<DbCourseTrainingSession> targetCursor = getRelationTargetCursor(DbCourseTrainingSession.class);
            try {
                session.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even when its put throws.
                targetCursor.close();
            }
        }
        String registrationId = entity.getRegistrationId();
        int __id_registrationId = registrationId != null ? __ID_registrationId : 0;
        String trainingId = entity.getTrainingId();
        int __id_trainingId = trainingId != null ? __ID_trainingId : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String typeId = entity.getTypeId();
        int __id_typeId = typeId != null ? __ID_typeId : 0;
        // The four strings fill all four slots of this call, which opens the put with
        // PUT_FLAG_FIRST.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_registrationId, registrationId, __id_trainingId, trainingId, __id_title, title, __id_typeId, typeId);
        // sessionId takes the first long slot, and the id the store returns becomes the object's
        // id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_sessionId, entity.session.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        entity.__boxStore = boxStoreForEntities;
        return __assignedId;
    }
}
