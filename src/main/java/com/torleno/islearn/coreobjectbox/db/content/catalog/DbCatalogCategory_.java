/*
 * Describes the DbCatalogCategory entity to ObjectBox: a shared instance, a Property per column
 * with its model id, and EntityInfo getters that only hand back these statics. Query conditions
 * are built on the Property fields. The store opens DbCatalogCategory cursors through the factory.
 */
package com.torleno.islearn.coreobjectbox.db.content.catalog;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbCatalogCategory" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbCatalogCategory_ implements EntityInfo<DbCatalogCategory> {
    public static final String __ENTITY_NAME = "DbCatalogCategory";
    /**
     * Model id of the entity; it has to equal the one MyObjectBox declares.
     */
    public static final int __ENTITY_ID = 5;
    public static final Class<DbCatalogCategory> __ENTITY_CLASS = DbCatalogCategory.class;
    public static final String __DB_NAME = "DbCatalogCategory";
    public static final CursorFactory<DbCatalogCategory> __CURSOR_FACTORY = new DbCatalogCategoryCursor.Factory();
    static final DbCatalogCategoryIdGetter __ID_GETTER = new DbCatalogCategoryIdGetter();

    /**
     * Must precede the Property fields, which are built with it, because statics initialise in
     * source order.
     */
    public static final DbCatalogCategory_ __INSTANCE = new DbCatalogCategory_();

    public static final Property<DbCatalogCategory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Worked case: uid is ordinal 1 but model id 9, while name is ordinal 2 and model id 2. The
     * ordinal follows this list; the model id follows the MyObjectBox model.
     */
    public static final Property<DbCatalogCategory> uid = new Property<>(__INSTANCE, 1, 9, String.class, "uid");
    public static final Property<DbCatalogCategory> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");
    public static final Property<DbCatalogCategory> thumbnailUrl = new Property<>(__INSTANCE, 3, 5, String.class, "thumbnailUrl");
    public static final Property<DbCatalogCategory> itemsCount = new Property<>(__INSTANCE, 4, 8, int.class, "itemsCount");

    /**
     * Entries follow the ordinals, so each index equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbCatalogCategory>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            name,
            thumbnailUrl,
            itemsCount
    };

    public static final Property<DbCatalogCategory> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbCatalogCategory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbCatalogCategory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbCatalogCategory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbCatalogCategory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbCatalogCategory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through DbCatalogCategory's getter for the store.
     */
    static final class DbCatalogCategoryIdGetter implements IdGetter<DbCatalogCategory> {
        @Override
        public long getId(DbCatalogCategory object) {
            return object.getId();
        }
    }
}
