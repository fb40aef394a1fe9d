/*
 * Describes the DbSessionRequest entity to ObjectBox: its name, entity id, class, property list,
 * id property, id getter and cursor factory. These sit in static fields and are returned by the
 * EntityInfo getters. Queries use the Property constants, and DbSessionRequestCursor caches their
 * model ids to place each string in its slot.
 */
package com.torleno.islearn.coreobjectbox.db.onTheJobTraining;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbSessionRequest" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbSessionRequest_ implements EntityInfo<DbSessionRequest> {
    public static final String __ENTITY_NAME = "DbSessionRequest";
    public static final int __ENTITY_ID = 77;
    public static final Class<DbSessionRequest> __ENTITY_CLASS = DbSessionRequest.class;
    public static final String __DB_NAME = "DbSessionRequest";
    /**
     * The store builds a DbSessionRequest cursor per transaction through this factory.
     */
    public static final CursorFactory<DbSessionRequest> __CURSOR_FACTORY = new DbSessionRequestCursor.Factory();
    static final DbSessionRequestIdGetter __ID_GETTER = new DbSessionRequestIdGetter();

    /**
     * Must precede the Property fields, because static fields initialize in the order written and
     * each Property is given __INSTANCE.
     */
    public static final DbSessionRequest_ __INSTANCE = new DbSessionRequest_();

    /**
     * The arguments are entity info, ordinal, model id, type and name; true and "id" mark this as
     * the key property.
     */
    public static final Property<DbSessionRequest> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Here every property's model id is its ordinal plus one, running 2 to 5 from request through
     * cacheDate. The cursor still reads .id, so it does not depend on that match.
     */
    public static final Property<DbSessionRequest> request = new Property<>(__INSTANCE, 1, 2, String.class, "request");
    public static final Property<DbSessionRequest> requestId = new Property<>(__INSTANCE, 2, 3, String.class, "requestId");
    public static final Property<DbSessionRequest> sessionId = new Property<>(__INSTANCE, 3, 4, String.class, "sessionId");
    public static final Property<DbSessionRequest> cacheDate = new Property<>(__INSTANCE, 4, 5, String.class, "cacheDate");

    /**
     * The entries follow ordinals 0 through 4. The array is raw because Java cannot create a
     * generic array, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbSessionRequest>[] __ALL_PROPERTIES = new Property[]{
            id,
            request,
            requestId,
            sessionId,
            cacheDate
    };

    public static final Property<DbSessionRequest> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbSessionRequest> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbSessionRequest>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbSessionRequest> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbSessionRequest> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbSessionRequest> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from the entity, so it reflects the id that the last put wrote back.
     */
    static final class DbSessionRequestIdGetter implements IdGetter<DbSessionRequest> {
        @Override
        public long getId(DbSessionRequest object) {
            return object.getId();
        }
    }
}
