/*
 * Turns a DbStat object into one stored row. put() reads every field, pairs each with its model id
 * from DbStat_, and streams them to the native cursor in four collect calls that form a single
 * write. Strings go in the first two calls, and longs, ints and booleans in the last two. Only the
 * final call returns the key, which put() stores back on the object.
 */
package com.torleno.islearn.coreobjectbox.db.progress;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbStat" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbStatCursor extends Cursor<DbStat> {
    static final class Factory implements CursorFactory<DbStat> {
        @Override
        public Cursor<DbStat> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbStatCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbStat_.DbStatIdGetter ID_GETTER = DbStat_.__ID_GETTER;

    /**
     * Model ids, not ordinals, are copied from DbStat_ when the class loads; for example,
     * enrollmentId is the fourth property but writes with id 18.
     */
    private static final int __ID_contentId = DbStat_.contentId.id;
    private static final int __ID_lpId = DbStat_.lpId.id;
    private static final int __ID_enrollmentId = DbStat_.enrollmentId.id;
    private static final int __ID_accountUrl = DbStat_.accountUrl.id;
    private static final int __ID_accountId = DbStat_.accountId.id;
    private static final int __ID_accountApiVersions = DbStat_.accountApiVersions.id;
    private static final int __ID_userId = DbStat_.userId.id;
    private static final int __ID_attempts = DbStat_.attempts.id;
    private static final int __ID_keyAccess = DbStat_.keyAccess.id;
    private static final int __ID_lastState = DbStat_.lastState.id;
    private static final int __ID_contentItemViewId = DbStat_.contentItemViewId.id;
    private static final int __ID_offline = DbStat_.offline.id;
    private static final int __ID_busy = DbStat_.busy.id;
    private static final int __ID_type = DbStat_.type.id;
    private static final int __ID_time = DbStat_.time.id;

    public DbStatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbStat_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbStat entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbStat entity) {
        String enrollmentId = entity.getEnrollmentId();
        int __id_enrollmentId = enrollmentId != null ? __ID_enrollmentId : 0;
        String accountUrl = entity.getAccountUrl();
        int __id_accountUrl = accountUrl != null ? __ID_accountUrl : 0;
        String accountApiVersions = entity.getAccountApiVersions();
        int __id_accountApiVersions = accountApiVersions != null ? __ID_accountApiVersions : 0;
        String keyAccess = entity.getKeyAccess();
        int __id_keyAccess = keyAccess != null ? __ID_keyAccess : 0;
        String lastState = entity.getLastState();
        int __id_lastState = lastState != null ? __ID_lastState : 0;
        Long contentItemViewId = entity.getContentItemViewId();
        int __id_contentItemViewId = contentItemViewId != null ? __ID_contentItemViewId : 0;
        // PUT_FLAG_FIRST opens the write, and only the last call passes the real key. Each string
        // call carries at most four pairs, so the fifth string, lastState, goes alone into the
        // second call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_enrollmentId, enrollmentId, __id_accountUrl, accountUrl, __id_accountApiVersions, accountApiVersions, __id_keyAccess, keyAccess);
        collect400000(cursor, 0, 0,
                __id_lastState, lastState, 0, null, 0, null, 0, null);
        // The four leading object slots stay empty. Three long slots take contentId, lpId and
        // accountId, and three int slots take attempts, offline and busy, with booleans as 1 or 0
        // (offline true writes 1).
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_contentId, entity.getContentId(), __ID_lpId, entity.getLpId(), __ID_accountId, entity.getAccountId(), __ID_attempts, entity.getAttempts(), __ID_offline, entity.getOffline() ? 1 : 0, __ID_busy, entity.getBusy() ? 1 : 0, 0, 0, 0, 0);
        // PUT_FLAG_COMPLETE ends the write under entity.getId(), and an id of 0 makes the store
        // assign a new one. contentItemViewId passes 0 when null, because unboxing a null Long
        // here would throw NullPointerException.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_userId, entity.getUserId(), __id_contentItemViewId, __id_contentItemViewId != 0 ? contentItemViewId : 0, __ID_time, entity.getTime(), __ID_type, entity.getType(), 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned id back means a later put of the same object updates its row
        // instead of adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
