/*
 * Writes DbCapacity objects to ObjectBox in a single native call, because the entity has no
 * strings and only two nullable ints. put() pairs each value with its property id from DbCapacity_
 * and writes back the id the store returns.
 */
package com.torleno.islearn.coreobjectbox.db.events;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbCapacity" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbCapacityCursor extends Cursor<DbCapacity> {
    static final class Factory implements CursorFactory<DbCapacity> {
        @Override
        public Cursor<DbCapacity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbCapacityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbCapacity_.DbCapacityIdGetter ID_GETTER = DbCapacity_.__ID_GETTER;

    private static final int __ID_available = DbCapacity_.available.id;
    private static final int __ID_total = DbCapacity_.total.id;

    public DbCapacityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbCapacity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbCapacity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbCapacity entity) {
        Integer available = entity.getAvailable();
        int __id_available = available != null ? __ID_available : 0;
        Integer total = entity.getTotal();
        int __id_total = total != null ? __ID_total : 0;
        // This one call carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE. available and total sit
        // in the int slots and are unboxed only when their id is set, because unboxing a null
        // Integer would throw.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __id_available, __id_available != 0 ? available : 0, __id_total, __id_total != 0 ? total : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
