/*
 * Describes the DbEventCategory entity to ObjectBox as one shared set of static metadata: its
 * name, model id, three property descriptors, and the hooks for reading ids and making cursors.
 * Queries use the static Property fields, and the store reaches the rest through the EntityInfo
 * getters, which all return these same constants.
 */
package com.torleno.islearn.coreobjectbox.db.events;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbEventCategory" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbEventCategory_ implements EntityInfo<DbEventCategory> {
    public static final String __ENTITY_NAME = "DbEventCategory";
    public static final int __ENTITY_ID = 52;
    public static final Class<DbEventCategory> __ENTITY_CLASS = DbEventCategory.class;
    public static final String __DB_NAME = "DbEventCategory";
    public static final CursorFactory<DbEventCategory> __CURSOR_FACTORY = new DbEventCategoryCursor.Factory();
    static final DbEventCategoryIdGetter __ID_GETTER = new DbEventCategoryIdGetter();

    /**
     * Must stay above the Property fields, because each one passes __INSTANCE to its constructor;
     * Java runs static initializers in text order, so moving this lower would hand them null.
     */
    public static final DbEventCategory_ __INSTANCE = new DbEventCategory_();

    /**
     * Arguments are entity, ordinal, model id, type and name. The ordinal is the position in
     * __ALL_PROPERTIES, and the model id is the number the cursor writes under.
     */
    public static final Property<DbEventCategory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbEventCategory> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbEventCategory> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    @SuppressWarnings("unchecked")
    public static final Property<DbEventCategory>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            name
    };

    public static final Property<DbEventCategory> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbEventCategory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbEventCategory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbEventCategory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbEventCategory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbEventCategory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbEventCategoryIdGetter implements IdGetter<DbEventCategory> {
        @Override
        public long getId(DbEventCategory object) {
            // Returns the entity's current id, which stays 0 until a put assigns one.
            return object.getId();
        }
    }
}
