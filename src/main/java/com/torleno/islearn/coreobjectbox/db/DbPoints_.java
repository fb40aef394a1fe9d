/*
 * Describes the DbPoints entity to ObjectBox: its names, its model entity id, its class, one
 * Property per field, the cursor factory and the id getter. Every getter returns one of the static
 * fields. Static fields initialize top to bottom, so __INSTANCE precedes the properties that take
 * it, and these precede __ALL_PROPERTIES and __ID_PROPERTY, which read them.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbPoints" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbPoints_ implements EntityInfo<DbPoints> {
    public static final String __ENTITY_NAME = "DbPoints";
    /**
     * getEntityId returns this model entity id.
     */
    public static final int __ENTITY_ID = 10;
    public static final Class<DbPoints> __ENTITY_CLASS = DbPoints.class;
    public static final String __DB_NAME = "DbPoints";
    /**
     * The store builds cursors for this entity from this factory, as returned by getCursorFactory.
     */
    public static final CursorFactory<DbPoints> __CURSOR_FACTORY = new DbPointsCursor.Factory();
    static final DbPointsIdGetter __ID_GETTER = new DbPointsIdGetter();

    /**
     * Every Property below receives this instance, so it has to be declared above them; otherwise
     * they would be built with null.
     */
    public static final DbPoints_ __INSTANCE = new DbPoints_();

    /**
     * The arguments are position, model id, type and name; true marks the id property.
     */
    public static final Property<DbPoints> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Date.class marks a date property. For every property here the position and model id differ
     * by one, e.g. date is at position 1 with id 2.
     */
    public static final Property<DbPoints> date = new Property<>(__INSTANCE, 1, 2, Date.class, "date");
    public static final Property<DbPoints> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    /**
     * points is a primitive long, so it has no null state, and an entity created without a value
     * holds 0.
     */
    public static final Property<DbPoints> points = new Property<>(__INSTANCE, 3, 4, long.class, "points");

    /**
     * The order of the array follows each Property's position, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbPoints>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            title,
            points
    };

    public static final Property<DbPoints> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbPoints> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbPoints>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbPoints> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbPoints> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbPoints> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The getter returns the entity's id, and getIdGetter exposes it through __ID_GETTER.
     */
    static final class DbPointsIdGetter implements IdGetter<DbPoints> {
        @Override
        public long getId(DbPoints object) {
            return object.getId();
        }
    }
}
