/*
 * Turns a DbCatalogItem into a sequence of the store's collect calls inside one put. Values go out
 * grouped by type: the string list, then the strings, then the long and the booleans as ints. The
 * first call carries PUT_FLAG_FIRST, the middle ones 0 and the last PUT_FLAG_COMPLETE. Only the
 * last call carries the object's id, and the id it returns is written back.
 */
package com.torleno.islearn.coreobjectbox.db.content.catalog;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.List;

/**
 * Writes "DbCatalogItem" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbCatalogItemCursor extends Cursor<DbCatalogItem> {
    /**
     * Lets the store create this cursor for a transaction; DbCatalogItem_ exposes it as
     * __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<DbCatalogItem> {
        @Override
        public Cursor<DbCatalogItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbCatalogItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbCatalogItem_.DbCatalogItemIdGetter ID_GETTER = DbCatalogItem_.__ID_GETTER;

    /**
     * Model ids are read once from DbCatalogItem_; __ID_uid, for one, is 8, the third argument of
     * DbCatalogItem_.uid.
     */
    private static final int __ID_uid = DbCatalogItem_.uid.id;
    private static final int __ID_categoryId = DbCatalogItem_.categoryId.id;
    private static final int __ID_categoryIds = DbCatalogItem_.categoryIds.id;
    private static final int __ID_assigned = DbCatalogItem_.assigned.id;
    private static final int __ID_needConfirmation = DbCatalogItem_.needConfirmation.id;
    private static final int __ID_waitingForRequestApproving = DbCatalogItem_.waitingForRequestApproving.id;
    private static final int __ID_titleLower = DbCatalogItem_.titleLower.id;
    private static final int __ID_isProctoringEnabled = DbCatalogItem_.isProctoringEnabled.id;

    public DbCatalogItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbCatalogItem_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbCatalogItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbCatalogItem entity) {
        String uid = entity.getUid();
        int __id_uid = uid != null ? __ID_uid : 0;
        List<String> categoryIds = entity.getCategoryIds();
        int __id_categoryIds = categoryIds != null ? __ID_categoryIds : 0;
        String titleLower = entity.getTitleLower();
        int __id_titleLower = titleLower != null ? __ID_titleLower : 0;
        // Key 0 here, because the id is only passed on the completing call.
        collectStringList(cursor, 0, PUT_FLAG_FIRST,
                __id_categoryIds, categoryIds);
        collect400000(cursor, 0, 0,
                __id_uid, uid, __id_titleLower, titleLower, 0, null, 0, null);
        // categoryId takes the first long slot, and the booleans go as 1 or 0 in the three int
        // slots.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_categoryId, entity.getCategoryId(), 0, 0, 0, 0, __ID_assigned, entity.getAssigned() ? 1 : 0, __ID_needConfirmation, entity.getNeedConfirmation() ? 1 : 0, __ID_waitingForRequestApproving, entity.getWaitingForRequestApproving() ? 1 : 0, 0, 0, 0, 0);
        // A fourth boolean finds no free int slot above, so isProctoringEnabled rides on this last
        // call, which carries the id and PUT_FLAG_COMPLETE.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_isProctoringEnabled, entity.isProctoringEnabled() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so a new object keeps the id the store chose and a later put updates that
        // row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
