/*
 * Describes the DbContentView entity to ObjectBox: its name, model entity id, class, seven
 * properties, id getter and cursor factory. DbContentViewCursor copies the property ids out of the
 * Property fields here, and the store creates that cursor through getCursorFactory(). Everything
 * is static and fixed once the class has loaded.
 */
package com.torleno.islearn.coreobjectbox.db.view;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbContentView" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbContentView_ implements EntityInfo<DbContentView> {
    public static final String __ENTITY_NAME = "DbContentView";
    public static final int __ENTITY_ID = 48;
    public static final Class<DbContentView> __ENTITY_CLASS = DbContentView.class;
    public static final String __DB_NAME = "DbContentView";
    public static final CursorFactory<DbContentView> __CURSOR_FACTORY = new DbContentViewCursor.Factory();
    static final DbContentViewIdGetter __ID_GETTER = new DbContentViewIdGetter();

    /**
     * Declared before the Property fields, which take it as their first argument; below them it
     * would still be null when they are built.
     */
    public static final DbContentView_ __INSTANCE = new DbContentView_();

    /**
     * Here each model id is its position plus one, for example keyAccess at position 3 with id 4;
     * the cursor relies only on the ids.
     */
    public static final Property<DbContentView> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * contentId is long.class, a non-null value. courseId and contentItemViewId are Long and
     * lastViewEndTime is Integer, matching the nullable values the cursor may skip.
     */
    public static final Property<DbContentView> contentId = new Property<>(__INSTANCE, 1, 2, long.class, "contentId");
    public static final Property<DbContentView> courseId = new Property<>(__INSTANCE, 2, 3, Long.class, "courseId");
    public static final Property<DbContentView> keyAccess = new Property<>(__INSTANCE, 3, 4, String.class, "keyAccess");
    public static final Property<DbContentView> lastState = new Property<>(__INSTANCE, 4, 5, String.class, "lastState");
    public static final Property<DbContentView> contentItemViewId = new Property<>(__INSTANCE, 5, 6, Long.class, "contentItemViewId");
    public static final Property<DbContentView> lastViewEndTime = new Property<>(__INSTANCE, 6, 7, Integer.class, "lastViewEndTime");

    /**
     * Positions 0 to 6 here match each Property's first argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbContentView>[] __ALL_PROPERTIES = new Property[]{
            id,
            contentId,
            courseId,
            keyAccess,
            lastState,
            contentItemViewId,
            lastViewEndTime
    };

    public static final Property<DbContentView> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbContentView> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbContentView>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbContentView> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbContentView> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbContentView> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the object's id for the store; an id of 0 means the object has not been put yet.
     */
    static final class DbContentViewIdGetter implements IdGetter<DbContentView> {
        @Override
        public long getId(DbContentView object) {
            return object.getId();
        }
    }
}
