/*
 * Stores a DbStatData object in a two-call write. The stats string goes first; then statId fills
 * the first long slot under the object's id. The id the store returns is set back on the object.
 */
package com.torleno.islearn.coreobjectbox.db.progress;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbStatData" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbStatDataCursor extends Cursor<DbStatData> {
    static final class Factory implements CursorFactory<DbStatData> {
        @Override
        public Cursor<DbStatData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbStatDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbStatData_.DbStatDataIdGetter ID_GETTER = DbStatData_.__ID_GETTER;

    private static final int __ID_statId = DbStatData_.statId.id;
    private static final int __ID_stats = DbStatData_.stats.id;

    public DbStatDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbStatData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbStatData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbStatData entity) {
        String stats = entity.getStats();
        int __id_stats = stats != null ? __ID_stats : 0;
        // stats is the only string, so the other three string pairs stay empty; PUT_FLAG_FIRST
        // opens the write that the next call completes.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_stats, stats, 0, null, 0, null, 0, null);
        // With an id of 0 the store assigns a new one. statId is a primitive long, so it is always
        // written, 0 included.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_statId, entity.getStatId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
