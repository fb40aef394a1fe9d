/*
 * Turns a DbEmployeeAppraisalReview into ObjectBox's native put calls. put() reads each property
 * once and pairs it with a property id copied from DbEmployeeAppraisalReview_. Strings go through
 * collect400000 calls of four each. A final collect313311 call carries the ints and the object id,
 * and returns the id the store assigned. The calls must keep this order: the first carries
 * PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE, and any call between them carries 0.
 */
package com.torleno.islearn.coreobjectbox.db.employeeAppraisal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbEmployeeAppraisalReview" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbEmployeeAppraisalReviewCursor extends Cursor<DbEmployeeAppraisalReview> {
    /**
     * Exposed as __CURSOR_FACTORY; the store calls it whenever it opens a cursor for this entity
     * inside a transaction.
     */
    static final class Factory implements CursorFactory<DbEmployeeAppraisalReview> {
        @Override
        public Cursor<DbEmployeeAppraisalReview> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbEmployeeAppraisalReviewCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbEmployeeAppraisalReview_.DbEmployeeAppraisalReviewIdGetter ID_GETTER = DbEmployeeAppraisalReview_.__ID_GETTER;

    private static final int __ID_serverId = DbEmployeeAppraisalReview_.serverId.id;
    private static final int __ID_serverOrder = DbEmployeeAppraisalReview_.serverOrder.id;
    private static final int __ID_progress = DbEmployeeAppraisalReview_.progress.id;
    private static final int __ID_employeeServerId = DbEmployeeAppraisalReview_.employeeServerId.id;
    private static final int __ID_employeeName = DbEmployeeAppraisalReview_.employeeName.id;
    private static final int __ID_employeePosition = DbEmployeeAppraisalReview_.employeePosition.id;
    private static final int __ID_employeeAvatarUrl = DbEmployeeAppraisalReview_.employeeAvatarUrl.id;

    public DbEmployeeAppraisalReviewCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbEmployeeAppraisalReview_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbEmployeeAppraisalReview entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbEmployeeAppraisalReview entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        Integer progress = entity.getProgress();
        int __id_progress = progress != null ? __ID_progress : 0;
        String employeeServerId = entity.getEmployeeServerId();
        int __id_employeeServerId = employeeServerId != null ? __ID_employeeServerId : 0;
        String employeeName = entity.getEmployeeName();
        int __id_employeeName = employeeName != null ? __ID_employeeName : 0;
        String employeePosition = entity.getEmployeePosition();
        int __id_employeePosition = employeePosition != null ? __ID_employeePosition : 0;
        String employeeAvatarUrl = entity.getEmployeeAvatarUrl();
        int __id_employeeAvatarUrl = employeeAvatarUrl != null ? __ID_employeeAvatarUrl : 0;
        // Five strings need two calls. This one opens the put and takes four of them; the next,
        // with flags 0, takes employeeAvatarUrl and pads its other three slots with 0 and null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_employeeServerId, employeeServerId, __id_employeeName, employeeName, __id_employeePosition, employeePosition);
        collect400000(cursor, 0, 0,
                __id_employeeAvatarUrl, employeeAvatarUrl, 0, null, 0, null, 0, null);
        // Closes the put. It passes the current id, and a 0 for a new object lets the store assign
        // one. The int slots hold serverOrder, which is always written, and progress, which is
        // unboxed only when its id is set, because unboxing a null Integer throws
        // NullPointerException.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_serverOrder, entity.getServerOrder(), __id_progress, __id_progress != 0 ? progress : 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned id back makes a later put of the same object update it rather than
        // insert another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
