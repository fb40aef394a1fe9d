/*
 * Describes DbLoadingProgress to ObjectBox: model id 30, six properties, the id getter and the
 * factory for DbLoadingProgressCursor. itemType and loadingState are int columns mapped to the
 * DbItemType and DbLoadingState enums by ItemTypeConverter and LoadingStateConverter. The other
 * four properties are plain longs.
 */
package com.torleno.islearn.coreobjectbox.db.downloading;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbLoadingProgress" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbLoadingProgress_ implements EntityInfo<DbLoadingProgress> {
    public static final String __ENTITY_NAME = "DbLoadingProgress";
    public static final int __ENTITY_ID = 30;
    public static final Class<DbLoadingProgress> __ENTITY_CLASS = DbLoadingProgress.class;
    public static final String __DB_NAME = "DbLoadingProgress";
    public static final CursorFactory<DbLoadingProgress> __CURSOR_FACTORY = new DbLoadingProgressCursor.Factory();
    static final DbLoadingProgressIdGetter __ID_GETTER = new DbLoadingProgressIdGetter();

    /**
     * Has to precede the properties, which take it as their entity; static fields initialise top
     * to bottom.
     */
    public static final DbLoadingProgress_ __INSTANCE = new DbLoadingProgress_();

    public static final Property<DbLoadingProgress> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Stored as int through ItemTypeConverter; the last argument, DbItemType, is the type the
     * entity sees.
     */
    public static final Property<DbLoadingProgress> itemType = new Property<>(__INSTANCE, 1, 2, int.class, "itemType", false, "itemType", ItemTypeConverter.class, DbItemType.class);
    public static final Property<DbLoadingProgress> itemId = new Property<>(__INSTANCE, 2, 3, long.class, "itemId");
    /**
     * Follows the same pattern as itemType, with LoadingStateConverter and DbLoadingState; its
     * model id is 5 though its ordinal is 3.
     */
    public static final Property<DbLoadingProgress> loadingState = new Property<>(__INSTANCE, 3, 5, int.class, "loadingState", false, "loadingState", LoadingStateConverter.class, DbLoadingState.class);
    public static final Property<DbLoadingProgress> loadedBytes = new Property<>(__INSTANCE, 4, 6, long.class, "loadedBytes");
    public static final Property<DbLoadingProgress> totalBytes = new Property<>(__INSTANCE, 5, 7, long.class, "totalBytes");

    /**
     * In ordinal order 0 to 5, built after the fields it lists.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbLoadingProgress>[] __ALL_PROPERTIES = new Property[]{
            id,
            itemType,
            itemId,
            loadingState,
            loadedBytes,
            totalBytes
    };

    public static final Property<DbLoadingProgress> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbLoadingProgress> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the static array itself, so a change to it is seen by every caller.
     */
    @Override
    public Property<DbLoadingProgress>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbLoadingProgress> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbLoadingProgress> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbLoadingProgress> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the object's id, which is 0 for an object never put; getIdGetter() hands this out.
     */
    static final class DbLoadingProgressIdGetter implements IdGetter<DbLoadingProgress> {
        @Override
        public long getId(DbLoadingProgress object) {
            return object.getId();
        }
    }
}
