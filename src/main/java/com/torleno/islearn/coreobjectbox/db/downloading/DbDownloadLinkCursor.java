/*
 * Saves DbDownloadLink objects in a transaction through the store's native cursor. With only
 * number properties, put() fits everything into one native call marked first and complete, then
 * writes the assigned id back into the object.
 */
package com.torleno.islearn.coreobjectbox.db.downloading;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbDownloadLink" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbDownloadLinkCursor extends Cursor<DbDownloadLink> {
    static final class Factory implements CursorFactory<DbDownloadLink> {
        @Override
        public Cursor<DbDownloadLink> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbDownloadLinkCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbDownloadLink_.DbDownloadLinkIdGetter ID_GETTER = DbDownloadLink_.__ID_GETTER;

    private static final int __ID_parentType = DbDownloadLink_.parentType.id;
    private static final int __ID_parentId = DbDownloadLink_.parentId.id;
    private static final int __ID_childType = DbDownloadLink_.childType.id;
    private static final int __ID_childId = DbDownloadLink_.childId.id;
    private static final int __ID_active = DbDownloadLink_.active.id;

    public DbDownloadLinkCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbDownloadLink_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbDownloadLink entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbDownloadLink entity) {
        Integer parentType = entity.getParentType();
        // Worked out before the call because the id marks the slot and also decides whether the
        // value is unboxed.
        int __id_parentType = parentType != null ? __ID_parentType : 0;
        Integer childType = entity.getChildType();
        int __id_childType = childType != null ? __ID_childType : 0;
        // parentId and childId fill two long slots; parentType, childType and active fill all
        // three int slots. active and the ids are always written, 0 included, while the guarded
        // types send 0 without unboxing a null.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_parentId, entity.getParentId(), __ID_childId, entity.getChildId(), 0, 0, __id_parentType, __id_parentType != 0 ? parentType : 0, __id_childType, __id_childType != 0 ? childType : 0, __ID_active, entity.getActive(), 0, 0, 0, 0);
        // A new object's id 0 becomes the store's id, so a repeated put updates that row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
