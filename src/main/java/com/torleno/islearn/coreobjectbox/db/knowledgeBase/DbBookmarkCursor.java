/*
 * Stores DbBookmark objects, which hold a nullable uid string and a long index. One collect313311
 * call opens and finishes the put, after which the returned id is set on the entity.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

final public class DbBookmarkCursor extends Cursor<DbBookmark> {
    static final class Factory implements CursorFactory<DbBookmark> {
        @Override
        public Cursor<DbBookmark> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbBookmarkCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbBookmark_.DbBookmarkIdGetter ID_GETTER = DbBookmark_.__ID_GETTER;

    private static final int __ID_uid = DbBookmark_.uid.id;
    private static final int __ID_indexBookmark = DbBookmark_.indexBookmark.id;


    public DbBookmarkCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbBookmark_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbBookmark entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbBookmark entity) {
        String uid = entity.getUid();
        // A null uid is tagged with property id 0 and left out of the record.
        int __id_uid = uid != null ? __ID_uid : 0;


        // uid uses the first string slot and indexBookmark the first long slot. Because the index
        // is a primitive it is always written, including 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_uid, uid, 0, null, 0, null, 0, null, __ID_indexBookmark, entity.getIndexBookmark(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
