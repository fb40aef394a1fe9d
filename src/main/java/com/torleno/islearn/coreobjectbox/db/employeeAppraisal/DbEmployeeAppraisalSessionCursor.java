/*
 * Turns a DbEmployeeAppraisalSession into ObjectBox's native put calls and then saves its reviews
 * relation. put() reads each property once and pairs it with a property id from
 * DbEmployeeAppraisalSession_. The four strings go in one collect400000 call, and the dates and
 * serverOrder go in a closing collect313311 call. Only after the store returns the object id does
 * put() attach the store and write the relation's pending changes.
 */
package com.torleno.islearn.coreobjectbox.db.employeeAppraisal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * Writes "DbEmployeeAppraisalSession" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbEmployeeAppraisalSessionCursor extends Cursor<DbEmployeeAppraisalSession> {
    static final class Factory implements CursorFactory<DbEmployeeAppraisalSession> {
        @Override
        public Cursor<DbEmployeeAppraisalSession> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbEmployeeAppraisalSessionCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbEmployeeAppraisalSession_.DbEmployeeAppraisalSessionIdGetter ID_GETTER = DbEmployeeAppraisalSession_.__ID_GETTER;

    private static final int __ID_serverOrder = DbEmployeeAppraisalSession_.serverOrder.id;
    private static final int __ID_title = DbEmployeeAppraisalSession_.title.id;
    private static final int __ID_managerServerId = DbEmployeeAppraisalSession_.managerServerId.id;
    private static final int __ID_managerName = DbEmployeeAppraisalSession_.managerName.id;
    private static final int __ID_managerAvatarUrl = DbEmployeeAppraisalSession_.managerAvatarUrl.id;
    private static final int __ID_startDate = DbEmployeeAppraisalSession_.startDate.id;
    private static final int __ID_endDate = DbEmployeeAppraisalSession_.endDate.id;

    public DbEmployeeAppraisalSessionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbEmployeeAppraisalSession_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbEmployeeAppraisalSession entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbEmployeeAppraisalSession entity) {
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String managerServerId = entity.getManagerServerId();
        int __id_managerServerId = managerServerId != null ? __ID_managerServerId : 0;
        String managerName = entity.getManagerName();
        int __id_managerName = managerName != null ? __ID_managerName : 0;
        String managerAvatarUrl = entity.getManagerAvatarUrl();
        int __id_managerAvatarUrl = managerAvatarUrl != null ? __ID_managerAvatarUrl : 0;
        // Dates travel as long epoch milliseconds. getTime() is called below only when the
        // matching id is non-zero, so a null date does not throw.
        Date startDate = entity.getStartDate();
        int __id_startDate = startDate != null ? __ID_startDate : 0;
        Date endDate = entity.getEndDate();
        int __id_endDate = endDate != null ? __ID_endDate : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_title, title, __id_managerServerId, managerServerId, __id_managerName, managerName, __id_managerAvatarUrl, managerAvatarUrl);
        // The string, byte-array, third long and unused int, float and double slots are padded
        // with 0 or null. Passing an entity.getId() of 0 lets the store assign a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __id_startDate, __id_startDate != 0 ? startDate.getTime() : 0, __id_endDate, __id_endDate != 0 ? endDate.getTime() : 0, 0, 0, __ID_serverOrder, entity.getServerOrder(), 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        entity.__boxStore = boxStoreForEntities;
        // Writes any reviews added to or removed from the list in the same transaction. It must
        // follow setId, because the links are stored against this session's id, which a new object
        // only has from this point.
        checkApplyToManyToDb(entity.reviews, DbEmployeeAppraisalReview.class);
        return __assignedId;
    }
}
