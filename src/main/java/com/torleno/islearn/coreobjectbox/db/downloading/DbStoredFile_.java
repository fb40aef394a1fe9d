/*
 * Describes DbStoredFile to ObjectBox: model id 16, nine properties, the id getter and
 * DbStoredFileCursor's factory. Each Property pairs an ordinal, its index in __ALL_PROPERTIES,
 * with a model id that the cursor copies into static fields and passes with each value in put().
 */
package com.torleno.islearn.coreobjectbox.db.downloading;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbStoredFile" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbStoredFile_ implements EntityInfo<DbStoredFile> {
    public static final String __ENTITY_NAME = "DbStoredFile";
    public static final int __ENTITY_ID = 16;
    public static final Class<DbStoredFile> __ENTITY_CLASS = DbStoredFile.class;
    public static final String __DB_NAME = "DbStoredFile";
    public static final CursorFactory<DbStoredFile> __CURSOR_FACTORY = new DbStoredFileCursor.Factory();
    static final DbStoredFileIdGetter __ID_GETTER = new DbStoredFileIdGetter();

    /**
     * Has to precede the properties, which pass it as their entity; static fields initialise in
     * source order.
     */
    public static final DbStoredFile_ __INSTANCE = new DbStoredFile_();

    public static final Property<DbStoredFile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * fileId is a nullable Long, unlike the primitive fileSize, so a null fileId is left unwritten
     * on put.
     */
    public static final Property<DbStoredFile> fileId = new Property<>(__INSTANCE, 1, 2, Long.class, "fileId");
    /**
     * fileDir and fileName carry model ids 9 and 10 but ordinals 2 and 3; the cursor sends the
     * model ids.
     */
    public static final Property<DbStoredFile> fileDir = new Property<>(__INSTANCE, 2, 9, String.class, "fileDir");
    public static final Property<DbStoredFile> fileName = new Property<>(__INSTANCE, 3, 10, String.class, "fileName");
    public static final Property<DbStoredFile> url = new Property<>(__INSTANCE, 4, 4, String.class, "url");
    public static final Property<DbStoredFile> fileType = new Property<>(__INSTANCE, 5, 5, Integer.class, "fileType");
    public static final Property<DbStoredFile> fileSize = new Property<>(__INSTANCE, 6, 6, long.class, "fileSize");
    public static final Property<DbStoredFile> loadingState = new Property<>(__INSTANCE, 7, 7, Integer.class, "loadingState");
    public static final Property<DbStoredFile> loadingProgress = new Property<>(__INSTANCE, 8, 8, int.class, "loadingProgress");

    /**
     * Kept in ordinal order 0 to 8 and declared after the properties, so no entry is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbStoredFile>[] __ALL_PROPERTIES = new Property[]{
            id,
            fileId,
            fileDir,
            fileName,
            url,
            fileType,
            fileSize,
            loadingState,
            loadingProgress
    };

    public static final Property<DbStoredFile> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbStoredFile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the static array itself, so a change to it reaches every caller.
     */
    @Override
    public Property<DbStoredFile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbStoredFile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbStoredFile> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbStoredFile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * DbStoredFileCursor reaches this through the package-private __ID_GETTER; it returns the
     * object's id, which is 0 before the first put.
     */
    static final class DbStoredFileIdGetter implements IdGetter<DbStoredFile> {
        @Override
        public long getId(DbStoredFile object) {
            return object.getId();
        }
    }
}
