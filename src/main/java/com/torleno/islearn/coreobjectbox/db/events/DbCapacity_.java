/*
 * Describes DbCapacity to ObjectBox: its name, model id, class, the id, available and total
 * properties, the id getter and the cursor factory, all returned by the EntityInfo getters.
 * DbCapacityCursor reads its property ids from here.
 */
package com.torleno.islearn.coreobjectbox.db.events;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbCapacity" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbCapacity_ implements EntityInfo<DbCapacity> {
    public static final String __ENTITY_NAME = "DbCapacity";
    public static final int __ENTITY_ID = 53;
    public static final Class<DbCapacity> __ENTITY_CLASS = DbCapacity.class;
    public static final String __DB_NAME = "DbCapacity";
    public static final CursorFactory<DbCapacity> __CURSOR_FACTORY = new DbCapacityCursor.Factory();
    static final DbCapacityIdGetter __ID_GETTER = new DbCapacityIdGetter();

    /**
     * Must come before the Property fields, which pass it to their constructors, because statics
     * initialize top to bottom.
     */
    public static final DbCapacity_ __INSTANCE = new DbCapacity_();

    /**
     * The arguments are the entity info, the ordinal, the model property id, the type and the
     * name. The true marks the id property, and the last argument is its database name.
     */
    public static final Property<DbCapacity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Integer rather than int, so a missing count can be null and the cursor then skips it.
     */
    public static final Property<DbCapacity> available = new Property<>(__INSTANCE, 1, 2, Integer.class, "available");
    public static final Property<DbCapacity> total = new Property<>(__INSTANCE, 2, 3, Integer.class, "total");

    @SuppressWarnings("unchecked")
    public static final Property<DbCapacity>[] __ALL_PROPERTIES = new Property[]{
            id,
            available,
            total
    };

    public static final Property<DbCapacity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbCapacity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbCapacity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbCapacity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbCapacity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbCapacity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the entity's id field, which is 0 until a put assigns one.
     */
    static final class DbCapacityIdGetter implements IdGetter<DbCapacity> {
        @Override
        public long getId(DbCapacity object) {
            return object.getId();
        }
    }
}
