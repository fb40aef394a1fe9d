/*
 * Describes DbDownloadItem to ObjectBox: model id 25, six properties, the id getter and the cursor
 * factory. Each property's third argument is its model id, which DbDownloadItemCursor copies into
 * static fields and passes with each value in put().
 */
package com.torleno.islearn.coreobjectbox.db.downloading;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbDownloadItem" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbDownloadItem_ implements EntityInfo<DbDownloadItem> {
    public static final String __ENTITY_NAME = "DbDownloadItem";
    public static final int __ENTITY_ID = 25;
    public static final Class<DbDownloadItem> __ENTITY_CLASS = DbDownloadItem.class;
    public static final String __DB_NAME = "DbDownloadItem";
    public static final CursorFactory<DbDownloadItem> __CURSOR_FACTORY = new DbDownloadItemCursor.Factory();
    static final DbDownloadItemIdGetter __ID_GETTER = new DbDownloadItemIdGetter();

    /**
     * Static fields initialise in source order, so this has to precede the properties that pass it
     * as their entity.
     */
    public static final DbDownloadItem_ __INSTANCE = new DbDownloadItem_();

    /**
     * Ordinal and model id differ: id is ordinal 0 but model id 3, and type is ordinal 1 with
     * model id 1; the cursor sends the model id.
     */
    public static final Property<DbDownloadItem> id = new Property<>(__INSTANCE, 0, 3, long.class, "id", true, "id");
    public static final Property<DbDownloadItem> type = new Property<>(__INSTANCE, 1, 1, Integer.class, "type");
    public static final Property<DbDownloadItem> itemId = new Property<>(__INSTANCE, 2, 8, long.class, "itemId");
    public static final Property<DbDownloadItem> itemLoadedBytes = new Property<>(__INSTANCE, 3, 9, long.class, "itemLoadedBytes");
    public static final Property<DbDownloadItem> itemTotalBytes = new Property<>(__INSTANCE, 4, 10, long.class, "itemTotalBytes");
    public static final Property<DbDownloadItem> downloadProgressState = new Property<>(__INSTANCE, 5, 13, Integer.class, "downloadProgressState");

    /**
     * Kept in ordinal order 0 to 5 and declared after the properties, so no entry is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbDownloadItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            itemId,
            itemLoadedBytes,
            itemTotalBytes,
            downloadProgressState
    };

    public static final Property<DbDownloadItem> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbDownloadItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the static array itself, not a copy.
     */
    @Override
    public Property<DbDownloadItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbDownloadItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbDownloadItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbDownloadItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * DbDownloadItemCursor reaches this through the package-private __ID_GETTER; it reads id
     * straight from the object, which is 0 until the object is first put.
     */
    static final class DbDownloadItemIdGetter implements IdGetter<DbDownloadItem> {
        @Override
        public long getId(DbDownloadItem object) {
            return object.getId();
        }
    }
}
