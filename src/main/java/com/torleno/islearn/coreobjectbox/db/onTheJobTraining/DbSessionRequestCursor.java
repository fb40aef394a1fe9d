/*
 * Turns a DbSessionRequest into the single call that the ObjectBox native cursor expects.
 * DbSessionRequest_ supplies the Factory, the id getter and the property ids, which are cached
 * here when the class loads. All four properties are strings, so put needs only one collect400000
 * call.
 */
package com.torleno.islearn.coreobjectbox.db.onTheJobTraining;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbSessionRequest" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbSessionRequestCursor extends Cursor<DbSessionRequest> {
    static final class Factory implements CursorFactory<DbSessionRequest> {
        @Override
        public Cursor<DbSessionRequest> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbSessionRequestCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbSessionRequest_.DbSessionRequestIdGetter ID_GETTER = DbSessionRequest_.__ID_GETTER;

    private static final int __ID_request = DbSessionRequest_.request.id;
    private static final int __ID_requestId = DbSessionRequest_.requestId.id;
    private static final int __ID_sessionId = DbSessionRequest_.sessionId.id;
    private static final int __ID_cacheDate = DbSessionRequest_.cacheDate.id;

    public DbSessionRequestCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbSessionRequest_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbSessionRequest entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbSessionRequest entity) {
        String request = entity.getRequest();
        // A null string is paired with id 0, so the store skips that slot and writes nothing for
        // it.
        int __id_request = request != null ? __ID_request : 0;
        String requestId = entity.getRequestId();
        int __id_requestId = requestId != null ? __ID_requestId : 0;
        String sessionId = entity.getSessionId();
        int __id_sessionId = sessionId != null ? __ID_sessionId : 0;
        String cacheDate = entity.getCacheDate();
        int __id_cacheDate = cacheDate != null ? __ID_cacheDate : 0;
        // Exactly four strings fit in one call, so this call carries both PUT_FLAG_FIRST and
        // PUT_FLAG_COMPLETE along with the key. A key of 0 makes the store assign a new id, which
        // setId writes back, so the next put of this object updates the same record.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_request, request, __id_requestId, requestId, __id_sessionId, sessionId, __id_cacheDate, cacheDate);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
