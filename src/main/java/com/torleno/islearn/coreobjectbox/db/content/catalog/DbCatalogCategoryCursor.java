/*
 * Persists DbCatalogCategory entities through ObjectBox. Factory wraps each native cursor handle
 * in this class, and put hands uid, name, thumbnailUrl and itemsCount to one native collect call.
 * The model property ids it needs are read from DbCatalogCategory_ once, when the class loads.
 */
package com.torleno.islearn.coreobjectbox.db.content.catalog;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of entity "DbCatalogCategory".
 */
@SuppressWarnings("unused")
public final class DbCatalogCategoryCursor extends Cursor<DbCatalogCategory> {

    // ID property reference used to cache ID getter/setter once fetched (we know its type).
    private static final DbCatalogCategory_.DbCatalogCategoryIdGetter ID_GETTER =
            DbCatalogCategory_.__ID_GETTER;

    /**
     * These ids must match DbCatalogCategory_; put pairs each value with its id so the store
     * writes the right column.
     */
    private final static int __ID_uid = DbCatalogCategory_.uid.id;
    private final static int __ID_name = DbCatalogCategory_.name.id;
    private final static int __ID_thumbnailUrl = DbCatalogCategory_.thumbnailUrl.id;
    private final static int __ID_itemsCount = DbCatalogCategory_.itemsCount.id;

    static final class Factory implements CursorFactory<DbCatalogCategory> {
        @Override
        public Cursor<DbCatalogCategory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbCatalogCategoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    @Override
    public long getId(DbCatalogCategory entity) {
        return ID_GETTER.getId(entity);
    }

    public DbCatalogCategoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbCatalogCategory_.__INSTANCE, boxStore);
    }

    /**
     * Each string slot gets its property id only when the value is non-null. For example, with
     * name null, __id2 becomes 0, so the name slot is skipped while uid, thumbnailUrl and
     * itemsCount are still written.
     */
    @Override
    public final long put(DbCatalogCategory entity) {
        String uid = entity.getUid();
        int __id1 = uid != null ? __ID_uid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String thumbnailUrl = entity.getThumbnailUrl();
        int __id3 = thumbnailUrl != null ? __ID_thumbnailUrl : 0;

        // flags 3: first and complete put
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, uid, __id2, name, __id3,
                thumbnailUrl, 0, null, __ID_itemsCount, entity.getItemsCount(), 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The id the store returns is stored on the entity, so a later put updates this row rather
        // than inserting a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }

}
