/*
 * Describes the DbResource entity to ObjectBox: model id 40, eleven properties, the id property,
 * an id getter and the cursor factory. DbResourceCursor reads its property ids from these
 * constants, and queries use them to name fields. The static fields initialize in order, so
 * __INSTANCE must come before the properties that take it.
 */
package com.torleno.islearn.coreobjectbox.db.resourcesBase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbResource" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbResource_ implements EntityInfo<DbResource> {
    public static final String __ENTITY_NAME = "DbResource";
    public static final int __ENTITY_ID = 40;
    public static final Class<DbResource> __ENTITY_CLASS = DbResource.class;
    public static final String __DB_NAME = "DbResource";
    public static final CursorFactory<DbResource> __CURSOR_FACTORY = new DbResourceCursor.Factory();
    static final DbResourceIdGetter __ID_GETTER = new DbResourceIdGetter();

    /**
     * The shared EntityInfo instance, declared before the properties that receive it.
     */
    public static final DbResource_ __INSTANCE = new DbResource_();

    /**
     * Ordinal 0 and model id 1, flagged as the id property.
     */
    public static final Property<DbResource> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbResource> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbResource> parentServerId = new Property<>(__INSTANCE, 2, 3, String.class, "parentServerId");
    public static final Property<DbResource> orderInParent = new Property<>(__INSTANCE, 3, 4, int.class, "orderInParent");
    /**
     * The boxed Integer type makes type nullable, and a null value is left unset by the cursor;
     * orderInParent above is a primitive int and is always written.
     */
    public static final Property<DbResource> type = new Property<>(__INSTANCE, 4, 5, Integer.class, "type");
    public static final Property<DbResource> title = new Property<>(__INSTANCE, 5, 6, String.class, "title");
    /**
     * A primitive long, so it is always written, with 0 when never set.
     */
    public static final Property<DbResource> creationDateInMillis = new Property<>(__INSTANCE, 6, 7, long.class, "creationDateInMillis");
    public static final Property<DbResource> fileDownloadState = new Property<>(__INSTANCE, 7, 8, Integer.class, "fileDownloadState");
    public static final Property<DbResource> fileDownloadProgress = new Property<>(__INSTANCE, 8, 9, int.class, "fileDownloadProgress");
    public static final Property<DbResource> fileSize = new Property<>(__INSTANCE, 9, 10, long.class, "fileSize");
    public static final Property<DbResource> linkUrl = new Property<>(__INSTANCE, 10, 11, String.class, "linkUrl");

    /**
     * Entry i is the property with ordinal i, from id at 0 to linkUrl at 10.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbResource>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            parentServerId,
            orderInParent,
            type,
            title,
            creationDateInMillis,
            fileDownloadState,
            fileDownloadProgress,
            fileSize,
            linkUrl
    };

    public static final Property<DbResource> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbResource> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbResource>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbResource> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbResource> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbResource> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's id through its getter, for the store and DbResourceCursor.
     */
    static final class DbResourceIdGetter implements IdGetter<DbResource> {
        @Override
        public long getId(DbResource object) {
            return object.getId();
        }
    }
}
