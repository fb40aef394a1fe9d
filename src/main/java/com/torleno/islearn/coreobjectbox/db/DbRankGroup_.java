/*
 * Describes the DbRankGroup entity to ObjectBox: its names, its model entity id, its class, one
 * Property for each of id, name and userRank, the cursor factory and the id getter. Each getter
 * returns one of these static fields. Static fields initialize top to bottom, which is why
 * __INSTANCE sits above the properties built from it, and the properties sit above the array and
 * __ID_PROPERTY.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbRankGroup" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbRankGroup_ implements EntityInfo<DbRankGroup> {
    public static final String __ENTITY_NAME = "DbRankGroup";
    /**
     * getEntityId returns this model entity id.
     */
    public static final int __ENTITY_ID = 13;
    public static final Class<DbRankGroup> __ENTITY_CLASS = DbRankGroup.class;
    public static final String __DB_NAME = "DbRankGroup";
    /**
     * getCursorFactory returns this factory for building this entity's cursors.
     */
    public static final CursorFactory<DbRankGroup> __CURSOR_FACTORY = new DbRankGroupCursor.Factory();
    static final DbRankGroupIdGetter __ID_GETTER = new DbRankGroupIdGetter();

    /**
     * This instance is passed into every Property below, so it must be initialized first.
     */
    public static final DbRankGroup_ __INSTANCE = new DbRankGroup_();

    /**
     * The arguments are position 0, model id 1, type and name; true marks the id property.
     */
    public static final Property<DbRankGroup> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * name is a nullable String at position 1 with model id 2.
     */
    public static final Property<DbRankGroup> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    /**
     * int.class matches the primitive userRank, so it is never null and defaults to 0.
     */
    public static final Property<DbRankGroup> userRank = new Property<>(__INSTANCE, 2, 3, int.class, "userRank");

    /**
     * The properties are listed by position, 0 to 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbRankGroup>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            userRank
    };

    public static final Property<DbRankGroup> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbRankGroup> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbRankGroup>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbRankGroup> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbRankGroup> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbRankGroup> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The getter returns the entity's id and is exposed through __ID_GETTER and getIdGetter.
     */
    static final class DbRankGroupIdGetter implements IdGetter<DbRankGroup> {
        @Override
        public long getId(DbRankGroup object) {
            return object.getId();
        }
    }
}
