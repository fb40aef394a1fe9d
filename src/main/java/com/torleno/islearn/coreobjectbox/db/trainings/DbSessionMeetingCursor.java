/*
 * Stores one DbSessionMeeting per put() in two collect calls inside the cursor's transaction.
 * DbSessionMeeting_ supplies the Factory and the model ids cached below. put() sends the four
 * strings first, then sends status and canJoin along with the object's id, and copies the id the
 * store returns back onto the object. The entity has no relations, so nothing follows the write.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbSessionMeeting" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbSessionMeetingCursor extends Cursor<DbSessionMeeting> {
    static final class Factory implements CursorFactory<DbSessionMeeting> {
        @Override
        public Cursor<DbSessionMeeting> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbSessionMeetingCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbSessionMeeting_.DbSessionMeetingIdGetter ID_GETTER = DbSessionMeeting_.__ID_GETTER;

    private static final int __ID_serverId = DbSessionMeeting_.serverId.id;
    private static final int __ID_startDate = DbSessionMeeting_.startDate.id;
    private static final int __ID_endDate = DbSessionMeeting_.endDate.id;
    private static final int __ID_location = DbSessionMeeting_.location.id;
    private static final int __ID_status = DbSessionMeeting_.status.id;
    private static final int __ID_canJoin = DbSessionMeeting_.canJoin.id;

    public DbSessionMeetingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbSessionMeeting_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbSessionMeeting entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbSessionMeeting entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String startDate = entity.getStartDate();
        int __id_startDate = startDate != null ? __ID_startDate : 0;
        String endDate = entity.getEndDate();
        int __id_endDate = endDate != null ? __ID_endDate : 0;
        String location = entity.getLocation();
        int __id_location = location != null ? __ID_location : 0;
        Integer status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_startDate, startDate, __id_endDate, endDate, __id_location, location);
        // canJoin is a non-null Boolean, so it is always sent with its constant id and stored as 1
        // or 0; false still writes 0 under property id 7. status is nullable, so it goes with id 0
        // when null and is unboxed only when present.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __id_status, __id_status != 0 ? status : 0, __ID_canJoin, entity.getCanJoin() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // The assigned id is copied back, so putting the same object again updates it rather than
        // inserting a duplicate.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
