/*
 * Describes the DbTincanRequest entity to ObjectBox: a single shared instance holds the entity's
 * name and model id, one Property per stored field, the id getter and the factory for its cursor.
 * The store reads these through the EntityInfo getters below, and queries refer to the static
 * Property fields. All state is static and fixed once the class is initialized.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbTincanRequest" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbTincanRequest_ implements EntityInfo<DbTincanRequest> {
    public static final String __ENTITY_NAME = "DbTincanRequest";
    public static final int __ENTITY_ID = 17;
    public static final Class<DbTincanRequest> __ENTITY_CLASS = DbTincanRequest.class;
    public static final String __DB_NAME = "DbTincanRequest";
    public static final CursorFactory<DbTincanRequest> __CURSOR_FACTORY = new DbTincanRequestCursor.Factory();
    static final DbTincanRequestIdGetter __ID_GETTER = new DbTincanRequestIdGetter();

    /**
     * Created before the Property fields because each of them passes __INSTANCE to its
     * constructor, and Java runs these static initializers in order; moved below them, every
     * Property would hold null as its entity.
     */
    public static final DbTincanRequest_ __INSTANCE = new DbTincanRequest_();

    /**
     * The arguments are the entity info, the property's position in __ALL_PROPERTIES, its model
     * id, its Java type and its name; id alone also passes true to mark it as the id property,
     * plus its database name.
     */
    public static final Property<DbTincanRequest> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbTincanRequest> url = new Property<>(__INSTANCE, 1, 2, String.class, "url");
    public static final Property<DbTincanRequest> method = new Property<>(__INSTANCE, 2, 3, String.class, "method");
    public static final Property<DbTincanRequest> headers = new Property<>(__INSTANCE, 3, 4, String.class, "headers");
    public static final Property<DbTincanRequest> postData = new Property<>(__INSTANCE, 4, 5, String.class, "postData");

    @SuppressWarnings("unchecked")
    public static final Property<DbTincanRequest>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            method,
            headers,
            postData
    };

    public static final Property<DbTincanRequest> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbTincanRequest> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbTincanRequest>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbTincanRequest> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbTincanRequest> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbTincanRequest> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbTincanRequestIdGetter implements IdGetter<DbTincanRequest> {
        @Override
        public long getId(DbTincanRequest object) {
            return object.getId();
        }
    }
}
