/*
 * Registers DbTrainingCategory with ObjectBox: entity id 62, three properties, the cursor factory
 * and an id reader. DbTrainingCategoryCursor reads the serverId and name ids from the Property
 * fields here, and the getters only return static fields.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbTrainingCategory" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbTrainingCategory_ implements EntityInfo<DbTrainingCategory> {
    public static final String __ENTITY_NAME = "DbTrainingCategory";
    public static final int __ENTITY_ID = 62;
    public static final Class<DbTrainingCategory> __ENTITY_CLASS = DbTrainingCategory.class;
    public static final String __DB_NAME = "DbTrainingCategory";
    public static final CursorFactory<DbTrainingCategory> __CURSOR_FACTORY = new DbTrainingCategoryCursor.Factory();
    static final DbTrainingCategoryIdGetter __ID_GETTER = new DbTrainingCategoryIdGetter();

    /**
     * Precedes the Property fields because each of them takes __INSTANCE, and static fields
     * initialize top to bottom.
     */
    public static final DbTrainingCategory_ __INSTANCE = new DbTrainingCategory_();

    /**
     * Arguments are position, model property id, type and name, plus the id flag and database name
     * for id. Here the position/id pairs run 0-1, 1-2 and 2-3, so the cursor's serverId slot uses
     * 2, not 1.
     */
    public static final Property<DbTrainingCategory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbTrainingCategory> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbTrainingCategory> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    @SuppressWarnings("unchecked")
    public static final Property<DbTrainingCategory>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            name
    };

    public static final Property<DbTrainingCategory> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbTrainingCategory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbTrainingCategory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbTrainingCategory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbTrainingCategory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbTrainingCategory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id field; 0 marks an object that has not been stored, and the cursor overwrites it
     * after put.
     */
    static final class DbTrainingCategoryIdGetter implements IdGetter<DbTrainingCategory> {
        @Override
        public long getId(DbTrainingCategory object) {
            return object.getId();
        }
    }
}
