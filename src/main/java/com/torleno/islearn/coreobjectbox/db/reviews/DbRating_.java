/*
 * Describes the DbRating entity to ObjectBox: model id 38, four properties, the id property, an id
 * getter and the cursor factory. DbRatingCursor reads its property ids from here. __INSTANCE
 * precedes the Property fields because they take it while the static fields initialize in order.
 */
package com.torleno.islearn.coreobjectbox.db.reviews;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbRating" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbRating_ implements EntityInfo<DbRating> {
    public static final String __ENTITY_NAME = "DbRating";
    public static final int __ENTITY_ID = 38;
    public static final Class<DbRating> __ENTITY_CLASS = DbRating.class;
    public static final String __DB_NAME = "DbRating";
    public static final CursorFactory<DbRating> __CURSOR_FACTORY = new DbRatingCursor.Factory();
    static final DbRatingIdGetter __ID_GETTER = new DbRatingIdGetter();

    /**
     * The shared EntityInfo instance that every Property below receives as its entity.
     */
    public static final DbRating_ __INSTANCE = new DbRating_();

    public static final Property<DbRating> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbRating> courseId = new Property<>(__INSTANCE, 1, 2, long.class, "courseId");
    /**
     * Declared as float, which is why DbRatingCursor passes averageRating in the float slot of its
     * single call.
     */
    public static final Property<DbRating> averageRating = new Property<>(__INSTANCE, 2, 3, float.class, "averageRating");
    public static final Property<DbRating> reviewsCount = new Property<>(__INSTANCE, 3, 4, int.class, "reviewsCount");

    /**
     * Entry i is the property with ordinal i, from id at 0 to reviewsCount at 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbRating>[] __ALL_PROPERTIES = new Property[]{
            id,
            courseId,
            averageRating,
            reviewsCount
    };

    public static final Property<DbRating> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbRating> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbRating>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbRating> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbRating> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbRating> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbRatingIdGetter implements IdGetter<DbRating> {
        @Override
        public long getId(DbRating object) {
            return object.getId();
        }
    }
}
