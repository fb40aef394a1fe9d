/*
 * Describes the DbNews entity to ObjectBox: its name, entity id, class, property list, id
 * property, id getter and cursor factory, all held in static fields and returned by the EntityInfo
 * getters. Queries use the Property constants, and DbNewsCursor caches their model ids to place
 * each value in its collect slot. A property's position in __ALL_PROPERTIES and its model id are
 * separate numbers.
 */
package com.torleno.islearn.coreobjectbox.db.newsAndBanners;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbNews" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbNews_ implements EntityInfo<DbNews> {
    public static final String __ENTITY_NAME = "DbNews";
    public static final int __ENTITY_ID = 70;
    public static final Class<DbNews> __ENTITY_CLASS = DbNews.class;
    public static final String __DB_NAME = "DbNews";
    public static final CursorFactory<DbNews> __CURSOR_FACTORY = new DbNewsCursor.Factory();
    static final DbNewsIdGetter __ID_GETTER = new DbNewsIdGetter();

    /**
     * Must precede the Property fields: static initializers run in the order written, and every
     * Property is built with __INSTANCE.
     */
    public static final DbNews_ __INSTANCE = new DbNews_();

    /**
     * The arguments are entity info, ordinal, model id, type and name; true and "id" mark the key
     * property.
     */
    public static final Property<DbNews> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * serverId is ordinal 1 but model id 5, while title and description keep ids 2 and 3, so list
     * order and id differ. The cursor and the store go by the id.
     */
    public static final Property<DbNews> serverId = new Property<>(__INSTANCE, 1, 5, String.class, "serverId");
    public static final Property<DbNews> title = new Property<>(__INSTANCE, 2, 2, String.class, "title");
    public static final Property<DbNews> description = new Property<>(__INSTANCE, 3, 3, String.class, "description");
    /**
     * page is a plain int, never null, so the cursor always writes it.
     */
    public static final Property<DbNews> page = new Property<>(__INSTANCE, 4, 4, int.class, "page");
    public static final Property<DbNews> thumbnailUrl = new Property<>(__INSTANCE, 5, 6, String.class, "thumbnailUrl");
    public static final Property<DbNews> publicationDate = new Property<>(__INSTANCE, 6, 7, String.class, "publicationDate");
    /**
     * These are Integer rather than int, so they can be null, and the cursor then leaves them
     * unwritten.
     */
    public static final Property<DbNews> reactionsCount = new Property<>(__INSTANCE, 7, 8, Integer.class, "reactionsCount");
    public static final Property<DbNews> commentsCount = new Property<>(__INSTANCE, 8, 9, Integer.class, "commentsCount");

    /**
     * The entries follow ordinals 0 through 8. The array is raw because Java cannot create a
     * generic array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbNews>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            title,
            description,
            page,
            thumbnailUrl,
            publicationDate,
            reactionsCount,
            commentsCount
    };

    public static final Property<DbNews> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbNews> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbNews>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbNews> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbNews> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbNews> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key straight from the entity, the same value that put writes back after storing.
     */
    static final class DbNewsIdGetter implements IdGetter<DbNews> {
        @Override
        public long getId(DbNews object) {
            return object.getId();
        }
    }
}
