/*
 * Describes DbService to the store: its names, its model entity id, its four Property objects, the
 * id getter and the cursor factory; DbServiceCursor takes its string ids from here.
 */
package com.torleno.islearn.coreobjectbox.db.services;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbService" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbService_ implements EntityInfo<DbService> {
    public static final String __ENTITY_NAME = "DbService";
    public static final int __ENTITY_ID = 69;
    public static final Class<DbService> __ENTITY_CLASS = DbService.class;
    public static final String __DB_NAME = "DbService";
    public static final CursorFactory<DbService> __CURSOR_FACTORY = new DbServiceCursor.Factory();
    static final DbServiceIdGetter __ID_GETTER = new DbServiceIdGetter();

    /**
     * Declared ahead of the Property fields, which take it in their constructors; Java initializes
     * statics in order, so placing it after them would give them null.
     */
    public static final DbService_ __INSTANCE = new DbService_();

    /**
     * Ordinals follow DbService's constructor order, which puts id last: url is ordinal 0 with id
     * 2, and id is ordinal 3 with id 1.
     */
    public static final Property<DbService> url = new Property<>(__INSTANCE, 0, 2, String.class, "url");
    public static final Property<DbService> title = new Property<>(__INSTANCE, 1, 3, String.class, "title");
    public static final Property<DbService> description = new Property<>(__INSTANCE, 2, 4, String.class, "description");
    /**
     * true and "id" mark this as the id property; __ID_PROPERTY points at it even though it comes
     * last.
     */
    public static final Property<DbService> id = new Property<>(__INSTANCE, 3, 1, long.class, "id", true, "id");

    /**
     * In ordinal order, so id is last here too.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbService>[] __ALL_PROPERTIES = new Property[]{
            url,
            title,
            description,
            id
    };

    public static final Property<DbService> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbService> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbService>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbService> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbService> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbService> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns DbService's id, which is 0 until a put has assigned one.
     */
    static final class DbServiceIdGetter implements IdGetter<DbService> {
        @Override
        public long getId(DbService object) {
            return object.getId();
        }
    }
}
