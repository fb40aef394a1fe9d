/*
 * Saves DbDownloadItem objects in a transaction through the store's native cursor. Every property
 * here is a number, so put() fits everything into one native call marked both first and complete,
 * and writes the returned id back into the object.
 */
package com.torleno.islearn.coreobjectbox.db.downloading;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbDownloadItem" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbDownloadItemCursor extends Cursor<DbDownloadItem> {
    static final class Factory implements CursorFactory<DbDownloadItem> {
        @Override
        public Cursor<DbDownloadItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbDownloadItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbDownloadItem_.DbDownloadItemIdGetter ID_GETTER = DbDownloadItem_.__ID_GETTER;

    private static final int __ID_type = DbDownloadItem_.type.id;
    private static final int __ID_itemId = DbDownloadItem_.itemId.id;
    private static final int __ID_itemLoadedBytes = DbDownloadItem_.itemLoadedBytes.id;
    private static final int __ID_itemTotalBytes = DbDownloadItem_.itemTotalBytes.id;
    private static final int __ID_downloadProgressState = DbDownloadItem_.downloadProgressState.id;

    public DbDownloadItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbDownloadItem_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbDownloadItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbDownloadItem entity) {
        Integer type = entity.getType();
        // Worked out ahead of the call because the id both marks the slot and, inside the call,
        // decides whether the value is unboxed.
        int __id_type = type != null ? __ID_type : 0;
        Integer downloadProgressState = entity.getDownloadProgressState();
        int __id_downloadProgressState = downloadProgressState != null ? __ID_downloadProgressState : 0;
        // Long slots carry itemId and both byte counts, always written even when 0; int slots
        // carry type and downloadProgressState behind their id-0 guard, which avoids unboxing
        // null. String, byte-array, float and double slots stay empty.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_itemId, entity.getItemId(), __ID_itemLoadedBytes, entity.getItemLoadedBytes(), __ID_itemTotalBytes, entity.getItemTotalBytes(), __id_type, __id_type != 0 ? type : 0, __id_downloadProgressState, __id_downloadProgressState != 0 ? downloadProgressState : 0, 0, 0, 0, 0, 0, 0);
        // Replaces a new object's id 0 with the store's id, so the next put updates the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
