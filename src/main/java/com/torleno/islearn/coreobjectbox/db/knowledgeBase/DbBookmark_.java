/*
 * Static metadata for DbBookmark: its name, model id 107, three property descriptors, and the id
 * getter and cursor factory that the store reaches through the EntityInfo methods. Queries filter
 * on the Property fields, for example by uid.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbBookmark" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbBookmark_ implements EntityInfo<DbBookmark> {
    public static final String __ENTITY_NAME = "DbBookmark";
    public static final int __ENTITY_ID = 107;
    public static final Class<DbBookmark> __ENTITY_CLASS = DbBookmark.class;
    public static final String __DB_NAME = "DbBookmark";
    public static final CursorFactory<DbBookmark> __CURSOR_FACTORY = new DbBookmarkCursor.Factory();
    static final DbBookmarkIdGetter __ID_GETTER = new DbBookmarkIdGetter();

    /**
     * Placed before the Property fields because they pass it to their constructors, and statics
     * initialize in text order.
     */
    public static final DbBookmark_ __INSTANCE = new DbBookmark_();

    public static final Property<DbBookmark> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbBookmark> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    /**
     * Ordinal 2 but model id 5, so indexBookmark is stored under id 5. As a primitive int it has
     * no null case.
     */
    public static final Property<DbBookmark> indexBookmark = new Property<>(__INSTANCE, 2, 5, int.class, "indexBookmark");

    /**
     * Each property's index in this array equals its ordinal: id is 0, uid is 1 and indexBookmark
     * is 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbBookmark>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            indexBookmark
    };

    /**
     * The id property, which is also first in __ALL_PROPERTIES.
     */
    public static final Property<DbBookmark> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbBookmark> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbBookmark>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbBookmark> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbBookmark> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbBookmark> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbBookmarkIdGetter implements IdGetter<DbBookmark> {
        @Override
        public long getId(DbBookmark object) {
            // Returns the current id, which is 0 while the bookmark has never been put.
            return object.getId();
        }
    }
}
