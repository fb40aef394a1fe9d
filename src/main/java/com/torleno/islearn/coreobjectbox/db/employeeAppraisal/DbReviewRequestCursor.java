/*
 * Turns a DbReviewRequest into ObjectBox's native put calls. put() reads each property once and
 * pairs it with a property id from DbReviewRequest_. One collect400000 call opens the put with the
 * three strings. A collect313311 call closes it with the two dates and countSendAttempt, and
 * returns the assigned id.
 */
package com.torleno.islearn.coreobjectbox.db.employeeAppraisal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * Writes "DbReviewRequest" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbReviewRequestCursor extends Cursor<DbReviewRequest> {
    static final class Factory implements CursorFactory<DbReviewRequest> {
        @Override
        public Cursor<DbReviewRequest> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbReviewRequestCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbReviewRequest_.DbReviewRequestIdGetter ID_GETTER = DbReviewRequest_.__ID_GETTER;

    private static final int __ID_request = DbReviewRequest_.request.id;
    private static final int __ID_requestId = DbReviewRequest_.requestId.id;
    private static final int __ID_reviewId = DbReviewRequest_.reviewId.id;
    private static final int __ID_cacheDate = DbReviewRequest_.cacheDate.id;
    private static final int __ID_lastSendAttempt = DbReviewRequest_.lastSendAttempt.id;
    /**
     * Copied from DbReviewRequest_, where the model ids do not follow declaration order: cacheDate
     * uses 7 while lastSendAttempt uses 6. put() sends these ids, not positions.
     */
    private static final int __ID_countSendAttempt = DbReviewRequest_.countSendAttempt.id;

    public DbReviewRequestCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbReviewRequest_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbReviewRequest entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbReviewRequest entity) {
        String request = entity.getRequest();
        int __id_request = request != null ? __ID_request : 0;
        String requestId = entity.getRequestId();
        int __id_requestId = requestId != null ? __ID_requestId : 0;
        String reviewId = entity.getReviewId();
        int __id_reviewId = reviewId != null ? __ID_reviewId : 0;
        Date cacheDate = entity.getCacheDate();
        int __id_cacheDate = cacheDate != null ? __ID_cacheDate : 0;
        Date lastSendAttempt = entity.getLastSendAttempt();
        int __id_lastSendAttempt = lastSendAttempt != null ? __ID_lastSendAttempt : 0;
        // There are only three strings, so the fourth slot is padded with 0 and null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_request, request, __id_requestId, requestId, __id_reviewId, reviewId, 0, null);
        // Dates go as epoch milliseconds from getTime(), read only when their id is non-zero.
        // countSendAttempt is a plain int and always written, so a count of 0 is stored rather
        // than skipped.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __id_cacheDate, __id_cacheDate != 0 ? cacheDate.getTime() : 0, __id_lastSendAttempt, __id_lastSendAttempt != 0 ? lastSendAttempt.getTime() : 0, 0, 0, __ID_countSendAttempt, entity.getCountSendAttempt(), 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back makes a second put of this object an update.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
