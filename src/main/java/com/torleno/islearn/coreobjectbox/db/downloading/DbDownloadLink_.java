/*
 * Describes DbDownloadLink to ObjectBox: model id 26, six properties, the id getter and
 * DbDownloadLinkCursor's factory. Each Property pairs an ordinal, its index in __ALL_PROPERTIES,
 * with a model id that the cursor passes in put().
 */
package com.torleno.islearn.coreobjectbox.db.downloading;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbDownloadLink" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbDownloadLink_ implements EntityInfo<DbDownloadLink> {
    public static final String __ENTITY_NAME = "DbDownloadLink";
    public static final int __ENTITY_ID = 26;
    public static final Class<DbDownloadLink> __ENTITY_CLASS = DbDownloadLink.class;
    public static final String __DB_NAME = "DbDownloadLink";
    public static final CursorFactory<DbDownloadLink> __CURSOR_FACTORY = new DbDownloadLinkCursor.Factory();
    static final DbDownloadLinkIdGetter __ID_GETTER = new DbDownloadLinkIdGetter();

    /**
     * Has to precede the properties, which pass it as their entity; static fields initialise in
     * source order.
     */
    public static final DbDownloadLink_ __INSTANCE = new DbDownloadLink_();

    /**
     * id has model id 5 while parentId and childId have 2 and 3, so the model ids follow no order;
     * only the ordinals run 0 to 5.
     */
    public static final Property<DbDownloadLink> id = new Property<>(__INSTANCE, 0, 5, long.class, "id", true, "id");
    public static final Property<DbDownloadLink> parentType = new Property<>(__INSTANCE, 1, 6, Integer.class, "parentType");
    public static final Property<DbDownloadLink> parentId = new Property<>(__INSTANCE, 2, 2, long.class, "parentId");
    public static final Property<DbDownloadLink> childType = new Property<>(__INSTANCE, 3, 7, Integer.class, "childType");
    public static final Property<DbDownloadLink> childId = new Property<>(__INSTANCE, 4, 3, long.class, "childId");
    /**
     * A plain int, so the cursor always writes it, unlike the nullable parentType and childType.
     */
    public static final Property<DbDownloadLink> active = new Property<>(__INSTANCE, 5, 8, int.class, "active");

    /**
     * In ordinal order and declared after the fields it lists, so no entry is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbDownloadLink>[] __ALL_PROPERTIES = new Property[]{
            id,
            parentType,
            parentId,
            childType,
            childId,
            active
    };

    public static final Property<DbDownloadLink> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbDownloadLink> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the static array itself, so any change to it reaches every caller.
     */
    @Override
    public Property<DbDownloadLink>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbDownloadLink> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbDownloadLink> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbDownloadLink> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * DbDownloadLinkCursor reaches this through the package-private __ID_GETTER; it returns the
     * object's id, which is 0 before the first put.
     */
    static final class DbDownloadLinkIdGetter implements IdGetter<DbDownloadLink> {
        @Override
        public long getId(DbDownloadLink object) {
            return object.getId();
        }
    }
}
