/*
 * Writes one DbMeetingEnrollment in a single native call, since its three non-id values all fit
 * the int slots of one collect313311. The returned id is then copied back into the entity.
 */
package com.torleno.islearn.coreobjectbox.db.events;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbMeetingEnrollment" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbMeetingEnrollmentCursor extends Cursor<DbMeetingEnrollment> {
    static final class Factory implements CursorFactory<DbMeetingEnrollment> {
        @Override
        public Cursor<DbMeetingEnrollment> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbMeetingEnrollmentCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbMeetingEnrollment_.DbMeetingEnrollmentIdGetter ID_GETTER = DbMeetingEnrollment_.__ID_GETTER;

    private static final int __ID_byRequest = DbMeetingEnrollment_.byRequest.id;
    private static final int __ID_status = DbMeetingEnrollment_.status.id;
    private static final int __ID_canUnEnroll = DbMeetingEnrollment_.canUnEnroll.id;

    public DbMeetingEnrollmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbMeetingEnrollment_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbMeetingEnrollment entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbMeetingEnrollment entity) {
        // Only status is nullable. A null status gives id 0, so its slot is skipped and it is
        // never unboxed.
        Integer status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        // FIRST and COMPLETE together open and close the record in this one call. The int slots
        // carry byRequest as 1 or 0, then status, then canUnEnroll as 1 or 0, and every other slot
        // stays 0 or null.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_byRequest, entity.getByRequest() ? 1 : 0, __id_status, __id_status != 0 ? status : 0, __ID_canUnEnroll, entity.getCanUnEnroll() ? 1 : 0, 0, 0, 0, 0);
        // Without this, a new enrollment would keep id 0 and a second put would add another
        // record.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
