/*
 * Describes the DbCertificate entity to ObjectBox: its names, its model entity id, its class, one
 * Property per field, and the factory and id getter that the store uses to build cursors and read
 * ids. The overridden getters only return these static fields. Static fields initialize top to
 * bottom, so __INSTANCE must come before the properties that take it, and the properties before
 * the array that lists them.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbCertificate" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbCertificate_ implements EntityInfo<DbCertificate> {
    public static final String __ENTITY_NAME = "DbCertificate";
    /**
     * This is the entity's id in the MyObjectBox model, and getEntityId returns it.
     */
    public static final int __ENTITY_ID = 6;
    public static final Class<DbCertificate> __ENTITY_CLASS = DbCertificate.class;
    public static final String __DB_NAME = "DbCertificate";
    /**
     * getCursorFactory returns this, and it is the only place where DbCertificateCursor instances
     * are made.
     */
    public static final CursorFactory<DbCertificate> __CURSOR_FACTORY = new DbCertificateCursor.Factory();
    static final DbCertificateIdGetter __ID_GETTER = new DbCertificateIdGetter();

    /**
     * This shared instance goes into every Property below and into each cursor's super call;
     * declared below the properties, it would reach them as null.
     */
    public static final DbCertificate_ __INSTANCE = new DbCertificate_();

    /**
     * The arguments are entity, position in __ALL_PROPERTIES, model property id, type and name;
     * true marks the id property, and the last argument is its database name.
     */
    public static final Property<DbCertificate> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbCertificate> completionDate = new Property<>(__INSTANCE, 1, 2, Date.class, "completionDate");
    /**
     * Position and model id differ here (2 and 6). DbCertificateCursor sends the 6, so moving
     * fields around must leave the third argument as it is.
     */
    public static final Property<DbCertificate> dueDate = new Property<>(__INSTANCE, 2, 6, Date.class, "dueDate");
    public static final Property<DbCertificate> contentId = new Property<>(__INSTANCE, 3, 7, String.class, "contentId");
    public static final Property<DbCertificate> courseTitle = new Property<>(__INSTANCE, 4, 3, String.class, "courseTitle");
    public static final Property<DbCertificate> certificateUrl = new Property<>(__INSTANCE, 5, 4, String.class, "certificateUrl");
    public static final Property<DbCertificate> secureCertificateUrl = new Property<>(__INSTANCE, 6, 5, String.class, "secureCertificateUrl");

    /**
     * The array is kept in position order 0 to 6, matching each Property's second argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbCertificate>[] __ALL_PROPERTIES = new Property[]{
            id,
            completionDate,
            dueDate,
            contentId,
            courseTitle,
            certificateUrl,
            secureCertificateUrl
    };

    public static final Property<DbCertificate> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbCertificate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbCertificate>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbCertificate> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbCertificate> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbCertificate> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The getter reads the id straight from the entity. DbCertificateCursor.getId reaches it
     * through __ID_GETTER.
     */
    static final class DbCertificateIdGetter implements IdGetter<DbCertificate> {
        @Override
        public long getId(DbCertificate object) {
            return object.getId();
        }
    }
}
