/*
 * Stores DbRecentMaterial objects, which hold only an id and a nullable uid. A single
 * collect313311 call flagged both FIRST and COMPLETE writes the object, and the id the store
 * assigns is written back onto the entity.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

final public class DbRecentMaterialCursor extends Cursor<DbRecentMaterial> {
    static final class Factory implements CursorFactory<DbRecentMaterial> {
        @Override
        public Cursor<DbRecentMaterial> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbRecentMaterialCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbRecentMaterial_.DbRecentMaterialIdGetter ID_GETTER = DbRecentMaterial_.__ID_GETTER;

    private static final int __ID_uid = DbRecentMaterial_.uid.id;


    public DbRecentMaterialCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbRecentMaterial_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbRecentMaterial entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbRecentMaterial entity) {
        String uid = entity.getUid();
        // A null uid gets property id 0, so nothing is written for it.
        int __id_uid = uid != null ? __ID_uid : 0;


        // uid takes the first string slot, and every other pair is tagged 0 and ignored. Passing
        // the current id as the key makes an id of 0 an insert and any other id a write to that
        // record.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_uid, uid, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
