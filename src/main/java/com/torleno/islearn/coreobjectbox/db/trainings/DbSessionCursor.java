/*
 * Turns one DbSession into a store record inside a transaction. DbSession_ hands the Factory to
 * the store, which builds one cursor per transaction handle. put() reads each property and pairs
 * it with the model id cached from DbSession_. It streams them through a chain of collect calls
 * that opens with PUT_FLAG_FIRST and closes with PUT_FLAG_COMPLETE, writes the assigned id back,
 * and then saves the meetings relation.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbSession" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbSessionCursor extends Cursor<DbSession> {
    static final class Factory implements CursorFactory<DbSession> {
        @Override
        public Cursor<DbSession> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbSessionCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbSession_.DbSessionIdGetter ID_GETTER = DbSession_.__ID_GETTER;

    /**
     * Model property ids read once from DbSession_, for example 7 for serverId and 8 for title;
     * referencing DbSession_ here makes its static setup run first.
     */
    private static final int __ID_serverId = DbSession_.serverId.id;
    private static final int __ID_title = DbSession_.title.id;
    private static final int __ID_capacityAvailable = DbSession_.capacityAvailable.id;
    private static final int __ID_capacityTotal = DbSession_.capacityTotal.id;
    private static final int __ID_instructor = DbSession_.instructor.id;
    private static final int __ID_confirmation = DbSession_.confirmation.id;
    private static final int __ID_requestStatus = DbSession_.requestStatus.id;
    private static final int __ID_attendanceResult = DbSession_.attendanceResult.id;
    private static final int __ID_selfUnenrollPossibleDate = DbSession_.selfUnenrollPossibleDate.id;

    public DbSessionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbSession_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbSession entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbSession entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        Integer capacityAvailable = entity.getCapacityAvailable();
        int __id_capacityAvailable = capacityAvailable != null ? __ID_capacityAvailable : 0;
        Integer capacityTotal = entity.getCapacityTotal();
        int __id_capacityTotal = capacityTotal != null ? __ID_capacityTotal : 0;
        String instructor = entity.getInstructor();
        int __id_instructor = instructor != null ? __ID_instructor : 0;
        Integer confirmation = entity.getConfirmation();
        int __id_confirmation = confirmation != null ? __ID_confirmation : 0;
        Integer requestStatus = entity.getRequestStatus();
        int __id_requestStatus = requestStatus != null ? __ID_requestStatus : 0;
        Integer attendanceResult = entity.getAttendanceResult();
        int __id_attendanceResult = attendanceResult != null ? __ID_attendanceResult : 0;
        String selfUnenrollPossibleDate = entity.getSelfUnenrollPossibleDate();
        int __id_selfUnenrollPossibleDate = selfUnenrollPossibleDate != null ? __ID_selfUnenrollPossibleDate : 0;
        // The four strings fill this call's four string slots exactly. Key 0 is passed because
        // only the closing call carries the object's id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_title, title, __id_instructor, instructor, __id_selfUnenrollPossibleDate, selfUnenrollPossibleDate);
        // There are five Integer properties but only three int slots per call, so this call takes
        // capacityAvailable, capacityTotal and confirmation, and the next call takes the other
        // two. A value is unboxed only when its id is non-zero: if capacityTotal is null, its id
        // is 0 and the literal 0 is passed, so no NullPointerException is raised.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __id_capacityAvailable, __id_capacityAvailable != 0 ? capacityAvailable : 0, __id_capacityTotal, __id_capacityTotal != 0 ? capacityTotal : 0, __id_confirmation, __id_confirmation != 0 ? confirmation : 0, 0, 0, 0, 0);
        // Only this closing call passes entity.getId() and PUT_FLAG_COMPLETE. An id of 0 makes the
        // store assign a new one, which is returned here.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __id_requestStatus, __id_requestStatus != 0 ? requestStatus : 0, __id_attendanceResult, __id_attendanceResult != 0 ? attendanceResult : 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a later put of the same object updates this record instead of
        // adding another.
        entity.setId(__assignedId);
        entity.__boxStore = boxStoreForEntities;
        // Runs last because relation entries link by this object's id, which is known only after
        // the put; it also relies on the box store set just above.
        checkApplyToManyToDb(entity.meetings, DbSessionMeeting.class);
        return __assignedId;
    }
}
