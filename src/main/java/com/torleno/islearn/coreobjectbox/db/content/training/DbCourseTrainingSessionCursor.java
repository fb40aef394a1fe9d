/*
 * Saves DbCourseTrainingSession objects in a transaction through the store's native cursor. Each
 * cursor keeps the property ids read from DbCourseTrainingSession_ and two date converters. put()
 * sends the dates as strings in a first native call, then the id and the number properties in a
 * completing call, and writes the returned id back into the object.
 */
package com.torleno.islearn.coreobjectbox.db.content.training;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import org.threeten.bp.ZonedDateTime;

/**
 * Writes "DbCourseTrainingSession" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbCourseTrainingSessionCursor extends Cursor<DbCourseTrainingSession> {
    static final class Factory implements CursorFactory<DbCourseTrainingSession> {
        @Override
        public Cursor<DbCourseTrainingSession> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbCourseTrainingSessionCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbCourseTrainingSession_.DbCourseTrainingSessionIdGetter ID_GETTER = DbCourseTrainingSession_.__ID_GETTER;

    private static final int __ID_startDate = DbCourseTrainingSession_.startDate.id;
    private static final int __ID_endDate = DbCourseTrainingSession_.endDate.id;
    private static final int __ID_meetingCount = DbCourseTrainingSession_.meetingCount.id;
    private static final int __ID_status = DbCourseTrainingSession_.status.id;
    private static final int __ID_result = DbCourseTrainingSession_.result.id;

    private final ZonedDateTimeConverter startDateConverter = new ZonedDateTimeConverter();
    private final ZonedDateTimeConverter endDateConverter = new ZonedDateTimeConverter();

    public DbCourseTrainingSessionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbCourseTrainingSession_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbCourseTrainingSession entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbCourseTrainingSession entity) {
        ZonedDateTime startDate = entity.getStartDate();
        // Each guard id is worked out before the calls because it does two jobs: it marks the
        // slot, and later it decides whether the value is converted or unboxed at all.
        int __id_startDate = startDate != null ? __ID_startDate : 0;
        ZonedDateTime endDate = entity.getEndDate();
        int __id_endDate = endDate != null ? __ID_endDate : 0;
        Integer status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        Integer result = entity.getResult();
        int __id_result = result != null ? __ID_result : 0;
        // First call (PUT_FLAG_FIRST, key 0) uses two of its four string slots for the dates, and
        // a converter runs only for a non-null date.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_startDate, __id_startDate != 0 ? startDateConverter.convertToDatabaseValue(startDate) : null, __id_endDate, __id_endDate != 0 ? endDateConverter.convertToDatabaseValue(endDate) : null, 0, null, 0, null);
        // Completing call with the object's id: meetingCount is always written, even 0, while the
        // id-0 guard on status and result also keeps a null Integer from being unboxed.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_meetingCount, entity.getMeetingCount(), __id_status, __id_status != 0 ? status : 0, __id_result, __id_result != 0 ? result : 0, 0, 0, 0, 0);
        // A new object's id 0 is replaced by the store's id, so a later put of the same object
        // updates that row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
