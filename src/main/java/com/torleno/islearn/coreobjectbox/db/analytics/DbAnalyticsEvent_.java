/*
 * Gives ObjectBox what it needs to store DbAnalyticsEvent: the entity name and model id, one
 * Property per field with its position and id, the id getter and the cursor factory, all reached
 * through the EntityInfo getters on the shared __INSTANCE. Queries use the static Property fields
 * directly. Nothing here changes after class initialization.
 */
package com.torleno.islearn.coreobjectbox.db.analytics;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbAnalyticsEvent" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbAnalyticsEvent_ implements EntityInfo<DbAnalyticsEvent> {
    public static final String __ENTITY_NAME = "DbAnalyticsEvent";
    public static final int __ENTITY_ID = 73;
    public static final Class<DbAnalyticsEvent> __ENTITY_CLASS = DbAnalyticsEvent.class;
    public static final String __DB_NAME = "DbAnalyticsEvent";
    public static final CursorFactory<DbAnalyticsEvent> __CURSOR_FACTORY = new DbAnalyticsEventCursor.Factory();
    static final DbAnalyticsEventIdGetter __ID_GETTER = new DbAnalyticsEventIdGetter();

    /**
     * Must stay above the Property fields: static fields initialize top to bottom, and each
     * Property takes __INSTANCE, which would still be null if it were declared later.
     */
    public static final DbAnalyticsEvent_ __INSTANCE = new DbAnalyticsEvent_();

    public static final Property<DbAnalyticsEvent> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbAnalyticsEvent> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");
    public static final Property<DbAnalyticsEvent> propertiesJson = new Property<>(__INSTANCE, 2, 3, String.class, "propertiesJson");
    public static final Property<DbAnalyticsEvent> userPropertiesJson = new Property<>(__INSTANCE, 3, 4, String.class, "userPropertiesJson");

    /**
     * The order matches the second constructor argument of each Property, 0 through 3, so a
     * property's position in this array equals that number; the array must follow the fields it
     * lists or it would be filled with nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbAnalyticsEvent>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            propertiesJson,
            userPropertiesJson
    };

    public static final Property<DbAnalyticsEvent> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbAnalyticsEvent> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbAnalyticsEvent>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbAnalyticsEvent> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbAnalyticsEvent> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbAnalyticsEvent> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the primitive id straight from the object, so a new object that has not been put yet
     * reports 0.
     */
    static final class DbAnalyticsEventIdGetter implements IdGetter<DbAnalyticsEvent> {
        @Override
        public long getId(DbAnalyticsEvent object) {
            return object.getId();
        }
    }
}
