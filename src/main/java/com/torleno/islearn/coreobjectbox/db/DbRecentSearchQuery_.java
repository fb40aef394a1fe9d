/*
 * Describes the DbRecentSearchQuery entity to ObjectBox: its names, its model entity id, its
 * class, one Property each for id, query, lowerCaseQuery and date, the cursor factory and the id
 * getter. Each getter returns one of these static fields. Static fields initialize top to bottom,
 * so __INSTANCE is declared before the properties that take it, and the properties before
 * __ALL_PROPERTIES and __ID_PROPERTY.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbRecentSearchQuery" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbRecentSearchQuery_ implements EntityInfo<DbRecentSearchQuery> {
    public static final String __ENTITY_NAME = "DbRecentSearchQuery";
    /**
     * getEntityId returns this model entity id.
     */
    public static final int __ENTITY_ID = 31;
    public static final Class<DbRecentSearchQuery> __ENTITY_CLASS = DbRecentSearchQuery.class;
    public static final String __DB_NAME = "DbRecentSearchQuery";
    /**
     * getCursorFactory returns this factory, through which cursors for this entity are made.
     */
    public static final CursorFactory<DbRecentSearchQuery> __CURSOR_FACTORY = new DbRecentSearchQueryCursor.Factory();
    static final DbRecentSearchQueryIdGetter __ID_GETTER = new DbRecentSearchQueryIdGetter();

    /**
     * Each Property below receives this instance; declared after them, it would be null when they
     * are built.
     */
    public static final DbRecentSearchQuery_ __INSTANCE = new DbRecentSearchQuery_();

    /**
     * The arguments are position 0, model id 1, type and name; true marks the id property.
     */
    public static final Property<DbRecentSearchQuery> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbRecentSearchQuery> query = new Property<>(__INSTANCE, 1, 2, String.class, "query");
    /**
     * query and lowerCaseQuery are separate String properties, with model ids 2 and 3, so each is
     * stored and can be queried on its own.
     */
    public static final Property<DbRecentSearchQuery> lowerCaseQuery = new Property<>(__INSTANCE, 2, 3, String.class, "lowerCaseQuery");
    /**
     * Date.class marks date as a date property at position 3 with model id 4.
     */
    public static final Property<DbRecentSearchQuery> date = new Property<>(__INSTANCE, 3, 4, Date.class, "date");

    /**
     * The properties are kept in position order, 0 to 3, matching each Property's second argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbRecentSearchQuery>[] __ALL_PROPERTIES = new Property[]{
            id,
            query,
            lowerCaseQuery,
            date
    };

    public static final Property<DbRecentSearchQuery> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbRecentSearchQuery> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbRecentSearchQuery>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbRecentSearchQuery> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbRecentSearchQuery> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbRecentSearchQuery> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The getter returns the entity's id, exposed through __ID_GETTER and getIdGetter.
     */
    static final class DbRecentSearchQueryIdGetter implements IdGetter<DbRecentSearchQuery> {
        @Override
        public long getId(DbRecentSearchQuery object) {
            return object.getId();
        }
    }
}
