/*
 * Same layout as DbAttempt_, for DbBadge's five fields: static constants for the name, entity id,
 * class, properties and cursor factory, each returned unchanged by its EntityInfo getter.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbBadge" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbBadge_ implements EntityInfo<DbBadge> {
    public static final String __ENTITY_NAME = "DbBadge";
    /**
     * Returned by getEntityId; distinct from DbAttempt_'s entity id.
     */
    public static final int __ENTITY_ID = 4;
    public static final Class<DbBadge> __ENTITY_CLASS = DbBadge.class;
    public static final String __DB_NAME = "DbBadge";
    /**
     * Cursors for this entity are built through DbBadgeCursor.Factory.
     */
    public static final CursorFactory<DbBadge> __CURSOR_FACTORY = new DbBadgeCursor.Factory();
    static final DbBadgeIdGetter __ID_GETTER = new DbBadgeIdGetter();

    /**
     * Must come before the properties: static fields initialize in order, and each Property takes
     * it as its entity.
     */
    public static final DbBadge_ __INSTANCE = new DbBadge_();

    /**
     * The second argument is the position in __ALL_PROPERTIES; the third is the property id a
     * cursor writes with.
     */
    public static final Property<DbBadge> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbBadge> date = new Property<>(__INSTANCE, 1, 2, Date.class, "date");
    public static final Property<DbBadge> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<DbBadge> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");
    public static final Property<DbBadge> iconUrl = new Property<>(__INSTANCE, 4, 5, String.class, "iconUrl");

    /**
     * In ordinal order; the cast is unchecked because Java cannot create a generic array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbBadge>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            title,
            description,
            iconUrl
    };

    public static final Property<DbBadge> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbBadge> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbBadge>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbBadge> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbBadge> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbBadge> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the entity's id; DbBadge's id is assignable, so a non-zero id set by the caller is the
     * one stored.
     */
    static final class DbBadgeIdGetter implements IdGetter<DbBadge> {
        @Override
        public long getId(DbBadge object) {
            return object.getId();
        }
    }
}
