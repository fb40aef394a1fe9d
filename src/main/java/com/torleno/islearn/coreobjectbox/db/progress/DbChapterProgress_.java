/*
 * Describes the DbChapterProgress entity to ObjectBox: its name, entity id, class, properties, id
 * property, id getter and cursor factory, returned by the EntityInfo getters. Queries use the
 * Property constants, and DbChapterProgressCursor caches their model ids.
 */
package com.torleno.islearn.coreobjectbox.db.progress;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbChapterProgress" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbChapterProgress_ implements EntityInfo<DbChapterProgress> {
    public static final String __ENTITY_NAME = "DbChapterProgress";
    public static final int __ENTITY_ID = 49;
    public static final Class<DbChapterProgress> __ENTITY_CLASS = DbChapterProgress.class;
    public static final String __DB_NAME = "DbChapterProgress";
    public static final CursorFactory<DbChapterProgress> __CURSOR_FACTORY = new DbChapterProgressCursor.Factory();
    static final DbChapterProgressIdGetter __ID_GETTER = new DbChapterProgressIdGetter();

    /**
     * Must precede the Property fields: static fields initialize in the order written, and each
     * Property takes __INSTANCE.
     */
    public static final DbChapterProgress_ __INSTANCE = new DbChapterProgress_();

    /**
     * The arguments are entity info, ordinal, model id, type and name; true and "id" mark the key
     * property.
     */
    public static final Property<DbChapterProgress> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * chapterId is a Long rather than a long, so it can be null, and the cursor then leaves it
     * unwritten.
     */
    public static final Property<DbChapterProgress> chapterId = new Property<>(__INSTANCE, 1, 2, Long.class, "chapterId");
    public static final Property<DbChapterProgress> status = new Property<>(__INSTANCE, 2, 3, Integer.class, "status");

    /**
     * The entries follow ordinals 0 to 2. The array is raw because Java cannot create a generic
     * array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbChapterProgress>[] __ALL_PROPERTIES = new Property[]{
            id,
            chapterId,
            status
    };

    public static final Property<DbChapterProgress> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbChapterProgress> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbChapterProgress>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbChapterProgress> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbChapterProgress> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbChapterProgress> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the key held on the entity, which put sets after each store.
     */
    static final class DbChapterProgressIdGetter implements IdGetter<DbChapterProgress> {
        @Override
        public long getId(DbChapterProgress object) {
            return object.getId();
        }
    }
}
