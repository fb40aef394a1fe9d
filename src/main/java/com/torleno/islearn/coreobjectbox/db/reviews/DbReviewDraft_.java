/*
 * Describes DbReviewDraft to the store: its names, its model entity id, the Property objects used
 * in queries and by DbReviewDraftCursor, the id getter and the cursor factory. The getters below
 * return these static fields, so every caller shares the same instances.
 */
package com.torleno.islearn.coreobjectbox.db.reviews;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbReviewDraft" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbReviewDraft_ implements EntityInfo<DbReviewDraft> {
    public static final String __ENTITY_NAME = "DbReviewDraft";
    public static final int __ENTITY_ID = 39;
    public static final Class<DbReviewDraft> __ENTITY_CLASS = DbReviewDraft.class;
    public static final String __DB_NAME = "DbReviewDraft";
    public static final CursorFactory<DbReviewDraft> __CURSOR_FACTORY = new DbReviewDraftCursor.Factory();
    static final DbReviewDraftIdGetter __ID_GETTER = new DbReviewDraftIdGetter();

    /**
     * Must be created before the Property fields below, since Java runs static initializers in
     * order and each Property takes __INSTANCE; if moved after them, they would receive null.
     */
    public static final DbReviewDraft_ __INSTANCE = new DbReviewDraft_();

    /**
     * The arguments are ordinal, model id, type and name; the extra true and "id" mark the id
     * property. Ordinal and id can differ: userId is ordinal 2 but id 5, and the cursor writes it
     * under 5.
     */
    public static final Property<DbReviewDraft> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbReviewDraft> courseId = new Property<>(__INSTANCE, 1, 2, long.class, "courseId");
    public static final Property<DbReviewDraft> userId = new Property<>(__INSTANCE, 2, 5, long.class, "userId");
    public static final Property<DbReviewDraft> rating = new Property<>(__INSTANCE, 3, 3, int.class, "rating");
    public static final Property<DbReviewDraft> text = new Property<>(__INSTANCE, 4, 4, String.class, "text");

    /**
     * Kept in ordinal order, 0 to 4, matching each Property's first argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbReviewDraft>[] __ALL_PROPERTIES = new Property[]{
            id,
            courseId,
            userId,
            rating,
            text
    };

    public static final Property<DbReviewDraft> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbReviewDraft> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbReviewDraft>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbReviewDraft> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbReviewDraft> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbReviewDraft> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads id from the Kotlin property, which stays 0 until a put assigns one.
     */
    static final class DbReviewDraftIdGetter implements IdGetter<DbReviewDraft> {
        @Override
        public long getId(DbReviewDraft object) {
            return object.getId();
        }
    }
}
