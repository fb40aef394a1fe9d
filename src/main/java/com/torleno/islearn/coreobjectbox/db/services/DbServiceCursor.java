/*
 * Writes a DbService in a single collect call and returns the id the store used, setting it back
 * on the entity.
 */
package com.torleno.islearn.coreobjectbox.db.services;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbService" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbServiceCursor extends Cursor<DbService> {
    static final class Factory implements CursorFactory<DbService> {
        @Override
        public Cursor<DbService> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbServiceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbService_.DbServiceIdGetter ID_GETTER = DbService_.__ID_GETTER;

    private static final int __ID_url = DbService_.url.id;
    private static final int __ID_title = DbService_.title.id;
    private static final int __ID_description = DbService_.description.id;

    public DbServiceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbService_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbService entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbService entity) {
        String url = entity.getUrl();
        int __id_url = url != null ? __ID_url : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        // url, title and description fit the four string slots of collect400000, so this one call
        // both opens and closes the put, carrying PUT_FLAG_FIRST | PUT_FLAG_COMPLETE and the
        // entity's id, where 0 gets a new one; the fourth slot is 0/null. id is the only
        // non-string property and goes as the key, not in a slot.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_url, url, __id_title, title, __id_description, description, 0, null);
        // Kept so the next put of this object updates it.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
