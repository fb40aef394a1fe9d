/*
 * Stores one DbTrainingCategory per put() inside the cursor's transaction, with
 * DbTrainingCategory_ supplying the Factory and the model ids cached below.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbTrainingCategory" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbTrainingCategoryCursor extends Cursor<DbTrainingCategory> {
    static final class Factory implements CursorFactory<DbTrainingCategory> {
        @Override
        public Cursor<DbTrainingCategory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbTrainingCategoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbTrainingCategory_.DbTrainingCategoryIdGetter ID_GETTER = DbTrainingCategory_.__ID_GETTER;

    private static final int __ID_serverId = DbTrainingCategory_.serverId.id;
    private static final int __ID_name = DbTrainingCategory_.name.id;

    public DbTrainingCategoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbTrainingCategory_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbTrainingCategory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbTrainingCategory entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        // With only two strings, the whole object fits in one collect400000 call, so that call
        // carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE along with the object's id. The two
        // spare string slots are sent as 0 and null, and a null name is sent with id 0 and stays
        // unset.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_serverId, serverId, __id_name, name, 0, null, 0, null);
        // The id returned by the store, freshly assigned when the object came in with 0, is
        // written back so that a second put updates the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
