/*
 * Describes the DbCatalogItem entity to ObjectBox: a shared instance, a Property per column, and
 * EntityInfo getters that return these statics. DbCatalogItemCursor copies each Property's model
 * id into its own constants and keys put values by them. Queries build conditions on the same
 * fields, so the ids here must match the MyObjectBox model.
 */
package com.torleno.islearn.coreobjectbox.db.content.catalog;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.List;

/**
 * Properties of entity "DbCatalogItem" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbCatalogItem_ implements EntityInfo<DbCatalogItem> {
    public static final String __ENTITY_NAME = "DbCatalogItem";
    /**
     * Model id of the entity; it has to equal the one MyObjectBox declares.
     */
    public static final int __ENTITY_ID = 18;
    public static final Class<DbCatalogItem> __ENTITY_CLASS = DbCatalogItem.class;
    public static final String __DB_NAME = "DbCatalogItem";
    /**
     * Built from DbCatalogItemCursor.Factory, which creates the cursor that put() runs in.
     */
    public static final CursorFactory<DbCatalogItem> __CURSOR_FACTORY = new DbCatalogItemCursor.Factory();
    static final DbCatalogItemIdGetter __ID_GETTER = new DbCatalogItemIdGetter();

    /**
     * Declared ahead of the Property fields, which take it as their entity, because statics
     * initialise in source order.
     */
    public static final DbCatalogItem_ __INSTANCE = new DbCatalogItem_();

    public static final Property<DbCatalogItem> id = new Property<>(__INSTANCE, 0, 5, long.class, "id", true, "id");
    public static final Property<DbCatalogItem> uid = new Property<>(__INSTANCE, 1, 8, String.class, "uid");
    public static final Property<DbCatalogItem> categoryId = new Property<>(__INSTANCE, 2, 6, long.class, "categoryId");
    /**
     * Typed as List; the cursor writes it with collectStringList, not with the string slots.
     */
    public static final Property<DbCatalogItem> categoryIds = new Property<>(__INSTANCE, 3, 10, List.class, "categoryIds");
    /**
     * The first three booleans have model ids 1 to 3, though they sit at ordinals 4 to 6.
     */
    public static final Property<DbCatalogItem> assigned = new Property<>(__INSTANCE, 4, 1, boolean.class, "assigned");
    public static final Property<DbCatalogItem> needConfirmation = new Property<>(__INSTANCE, 5, 2, boolean.class, "needConfirmation");
    public static final Property<DbCatalogItem> waitingForRequestApproving = new Property<>(__INSTANCE, 6, 3, boolean.class, "waitingForRequestApproving");
    public static final Property<DbCatalogItem> titleLower = new Property<>(__INSTANCE, 7, 7, String.class, "titleLower");
    public static final Property<DbCatalogItem> isProctoringEnabled = new Property<>(__INSTANCE, 8, 9, boolean.class, "isProctoringEnabled");

    /**
     * Entries follow the ordinals, so each index equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbCatalogItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            categoryId,
            categoryIds,
            assigned,
            needConfirmation,
            waitingForRequestApproving,
            titleLower,
            isProctoringEnabled
    };

    public static final Property<DbCatalogItem> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbCatalogItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbCatalogItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbCatalogItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbCatalogItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbCatalogItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through DbCatalogItem's getter; the cursor keeps it as ID_GETTER.
     */
    static final class DbCatalogItemIdGetter implements IdGetter<DbCatalogItem> {
        @Override
        public long getId(DbCatalogItem object) {
            return object.getId();
        }
    }
}
