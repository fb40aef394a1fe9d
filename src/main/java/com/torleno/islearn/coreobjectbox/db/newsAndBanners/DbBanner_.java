/*
 * Describes the DbBanner entity to ObjectBox: its name, entity id, class, property list, id
 * property, id getter and cursor factory. All of these sit in static fields and are handed out by
 * the EntityInfo getters. Queries use the Property constants, and DbBannerCursor reads their ids
 * to know which slot each value belongs to. Each Property pairs a position in __ALL_PROPERTIES
 * with a model id, and only the model id reaches the store.
 */
package com.torleno.islearn.coreobjectbox.db.newsAndBanners;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbBanner" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbBanner_ implements EntityInfo<DbBanner> {
    public static final String __ENTITY_NAME = "DbBanner";
    public static final int __ENTITY_ID = 72;
    public static final Class<DbBanner> __ENTITY_CLASS = DbBanner.class;
    public static final String __DB_NAME = "DbBanner";
    /**
     * The store gets a DbBanner cursor for each transaction through this factory.
     */
    public static final CursorFactory<DbBanner> __CURSOR_FACTORY = new DbBannerCursor.Factory();
    static final DbBannerIdGetter __ID_GETTER = new DbBannerIdGetter();

    /**
     * This field must stay above the Property fields. Static fields initialize in the order they
     * are written, and each Property takes __INSTANCE, which would still be null if this line came
     * later.
     */
    public static final DbBanner_ __INSTANCE = new DbBanner_();

    /**
     * The arguments are the entity info, ordinal, model id, Java type and name; the trailing true
     * and "id" mark this as the key property.
     */
    public static final Property<DbBanner> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * From here on, the ordinal and the model id differ: serverId is ordinal 1 but id 2, and title
     * is ordinal 2 but id 4, since no property uses id 3. The cursor sends the second number.
     */
    public static final Property<DbBanner> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbBanner> title = new Property<>(__INSTANCE, 2, 4, String.class, "title");
    public static final Property<DbBanner> titleColor = new Property<>(__INSTANCE, 3, 5, String.class, "titleColor");
    public static final Property<DbBanner> backgroundColor = new Property<>(__INSTANCE, 4, 6, String.class, "backgroundColor");
    public static final Property<DbBanner> backgroundImageUrl = new Property<>(__INSTANCE, 5, 7, String.class, "backgroundImageUrl");
    public static final Property<DbBanner> resourceUrl = new Property<>(__INSTANCE, 6, 8, String.class, "resourceUrl");
    public static final Property<DbBanner> buttonText = new Property<>(__INSTANCE, 7, 9, String.class, "buttonText");
    public static final Property<DbBanner> isButtonVisible = new Property<>(__INSTANCE, 8, 10, boolean.class, "isButtonVisible");
    public static final Property<DbBanner> isResourceFromAccount = new Property<>(__INSTANCE, 9, 11, boolean.class, "isResourceFromAccount");

    /**
     * The entries follow ordinals 0 through 9. A raw array is needed because Java cannot create a
     * generic array, which is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbBanner>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            title,
            titleColor,
            backgroundColor,
            backgroundImageUrl,
            resourceUrl,
            buttonText,
            isButtonVisible,
            isResourceFromAccount
    };

    public static final Property<DbBanner> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbBanner> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbBanner>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbBanner> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbBanner> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbBanner> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from the entity, so the cursor sees the id that the last put wrote
     * back.
     */
    static final class DbBannerIdGetter implements IdGetter<DbBanner> {
        @Override
        public long getId(DbBanner object) {
            return object.getId();
        }
    }
}
