/*
 * Describes the DbTrainingType entity to ObjectBox: its name, model entity id, class, four
 * properties, id getter and cursor factory. DbTrainingTypeCursor reads the property ids from the
 * static Property fields here, and the store opens that cursor through getCursorFactory(). Every
 * getter returns a static field, so the answers never change at run time.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbTrainingType" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbTrainingType_ implements EntityInfo<DbTrainingType> {
    public static final String __ENTITY_NAME = "DbTrainingType";
    public static final int __ENTITY_ID = 61;
    public static final Class<DbTrainingType> __ENTITY_CLASS = DbTrainingType.class;
    public static final String __DB_NAME = "DbTrainingType";
    public static final CursorFactory<DbTrainingType> __CURSOR_FACTORY = new DbTrainingTypeCursor.Factory();
    static final DbTrainingTypeIdGetter __ID_GETTER = new DbTrainingTypeIdGetter();

    /**
     * Declared before the properties, because each Property constructor takes __INSTANCE and
     * static fields are initialised top to bottom.
     */
    public static final DbTrainingType_ __INSTANCE = new DbTrainingType_();

    /**
     * Here position and model id differ by one: id is at position 0 with id 1, and source at
     * position 3 with id 4.
     */
    public static final Property<DbTrainingType> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbTrainingType> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbTrainingType> translationsJson = new Property<>(__INSTANCE, 2, 3, String.class, "translationsJson");
    /**
     * Integer rather than int, matching the nullable source that the cursor may leave unwritten.
     */
    public static final Property<DbTrainingType> source = new Property<>(__INSTANCE, 3, 4, Integer.class, "source");

    @SuppressWarnings("unchecked")
    public static final Property<DbTrainingType>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            translationsJson,
            source
    };

    public static final Property<DbTrainingType> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbTrainingType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbTrainingType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbTrainingType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbTrainingType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbTrainingType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the object's own id; the cursor passes it to the final put call, where 0 stands for
     * an object not yet stored.
     */
    static final class DbTrainingTypeIdGetter implements IdGetter<DbTrainingType> {
        @Override
        public long getId(DbTrainingType object) {
            return object.getId();
        }
    }
}
