/*
 * Describes the DbEnrollment entity to ObjectBox: a shared instance, one Property per column with
 * its model id, and EntityInfo getters that return these statics. Queries build conditions on the
 * Property fields. The store reads everything else through the getters and opens its cursor from
 * the factory.
 */
package com.torleno.islearn.coreobjectbox.db.content;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbEnrollment" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbEnrollment_ implements EntityInfo<DbEnrollment> {
    public static final String __ENTITY_NAME = "DbEnrollment";
    /**
     * Model id of the entity; it has to equal what MyObjectBox declares for DbEnrollment.
     */
    public static final int __ENTITY_ID = 47;
    public static final Class<DbEnrollment> __ENTITY_CLASS = DbEnrollment.class;
    public static final String __DB_NAME = "DbEnrollment";
    public static final CursorFactory<DbEnrollment> __CURSOR_FACTORY = new DbEnrollmentCursor.Factory();
    static final DbEnrollmentIdGetter __ID_GETTER = new DbEnrollmentIdGetter();

    /**
     * Declared before the Property fields, because statics initialise in source order and each
     * Property takes this instance.
     */
    public static final DbEnrollment_ __INSTANCE = new DbEnrollment_();

    public static final Property<DbEnrollment> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbEnrollment> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbEnrollment> courseId = new Property<>(__INSTANCE, 2, 3, long.class, "courseId");

    /**
     * Listed in ordinal order, so each entry's index equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbEnrollment>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            courseId
    };

    public static final Property<DbEnrollment> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbEnrollment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbEnrollment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbEnrollment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbEnrollment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbEnrollment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through DbEnrollment's getter for the store.
     */
    static final class DbEnrollmentIdGetter implements IdGetter<DbEnrollment> {
        @Override
        public long getId(DbEnrollment object) {
            return object.getId();
        }
    }
}
