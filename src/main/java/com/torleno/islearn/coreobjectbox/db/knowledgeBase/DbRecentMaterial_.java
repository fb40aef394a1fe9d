/*
 * Describes DbRecentMaterial to ObjectBox: entity name, model entity id, class, the id and uid
 * Property objects, the id getter and the factory for DbRecentMaterialCursor. Each EntityInfo
 * getter returns one of these static fields unchanged, and the fields depend on text order for
 * their initial values.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbRecentMaterial" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbRecentMaterial_ implements EntityInfo<DbRecentMaterial> {
    public static final String __ENTITY_NAME = "DbRecentMaterial";
    public static final int __ENTITY_ID = 104;
    public static final Class<DbRecentMaterial> __ENTITY_CLASS = DbRecentMaterial.class;
    public static final String __DB_NAME = "DbRecentMaterial";
    public static final CursorFactory<DbRecentMaterial> __CURSOR_FACTORY = new DbRecentMaterialCursor.Factory();
    static final DbRecentMaterialIdGetter __ID_GETTER = new DbRecentMaterialIdGetter();

    /**
     * Declared before id and uid because both pass it to their constructors; moved below them,
     * they would capture null.
     */
    public static final DbRecentMaterial_ __INSTANCE = new DbRecentMaterial_();

    /**
     * Position 0, model property id 1; true marks it as the id property, and its stored name is
     * "id".
     */
    public static final Property<DbRecentMaterial> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * uid sits at position 1 with model property id 2, stored as a String.
     */
    public static final Property<DbRecentMaterial> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    @SuppressWarnings("unchecked")
    public static final Property<DbRecentMaterial>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid
    };

    public static final Property<DbRecentMaterial> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbRecentMaterial> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbRecentMaterial>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbRecentMaterial> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbRecentMaterial> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbRecentMaterial> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Delegates to getId() on the entity, so the store always sees the entity's current id.
     */
    static final class DbRecentMaterialIdGetter implements IdGetter<DbRecentMaterial> {
        @Override
        public long getId(DbRecentMaterial object) {
            return object.getId();
        }
    }
}
