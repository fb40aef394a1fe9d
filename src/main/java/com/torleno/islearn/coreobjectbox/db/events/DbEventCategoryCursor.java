/*
 * Writes DbEventCategory objects, an id and two nullable strings, to the ObjectBox store. A single
 * collect313311 call both opens and completes the put, and the id the store assigns is copied back
 * onto the entity.
 */
package com.torleno.islearn.coreobjectbox.db.events;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

final public class DbEventCategoryCursor extends Cursor<DbEventCategory> {
    static final class Factory implements CursorFactory<DbEventCategory> {
        @Override
        public Cursor<DbEventCategory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbEventCategoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbEventCategory_.DbEventCategoryIdGetter ID_GETTER = DbEventCategory_.__ID_GETTER;

    private static final int __ID_serverId = DbEventCategory_.serverId.id;
    private static final int __ID_name = DbEventCategory_.name.id;


    public DbEventCategoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbEventCategory_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbEventCategory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbEventCategory entity) {
        String serverId = entity.getServerId();
        // A null string gets property id 0, so its slot is skipped rather than storing a null. The
        // name below is handled the same way.
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;

        // serverId and name fill the first two of the three string slots. Every long, int, float
        // and double pair is tagged 0 and so ignored. Passing entity.getId() as the key lets an id
        // of 0 insert.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_serverId, serverId, __id_name, name, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
