/*
 * Describes the DbRank entity to ObjectBox: its names, its model entity id, its class, one
 * Property per field, the cursor factory and the id getter. DbRankCursor reads each Property's
 * model id from here when it writes. The getters only return static fields. Static fields
 * initialize in textual order, so __INSTANCE precedes the properties that take it, and they
 * precede the array and __ID_PROPERTY.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbRank" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbRank_ implements EntityInfo<DbRank> {
    public static final String __ENTITY_NAME = "DbRank";
    /**
     * getEntityId returns this model entity id.
     */
    public static final int __ENTITY_ID = 12;
    public static final Class<DbRank> __ENTITY_CLASS = DbRank.class;
    public static final String __DB_NAME = "DbRank";
    public static final CursorFactory<DbRank> __CURSOR_FACTORY = new DbRankCursor.Factory();
    static final DbRankIdGetter __ID_GETTER = new DbRankIdGetter();

    /**
     * This instance goes into every Property and into DbRankCursor's super call, so it has to
     * exist before the properties below.
     */
    public static final DbRank_ __INSTANCE = new DbRank_();

    /**
     * The arguments are position, model id, type and name; true marks the id property.
     */
    public static final Property<DbRank> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbRank> groupId = new Property<>(__INSTANCE, 1, 2, long.class, "groupId");
    public static final Property<DbRank> userId = new Property<>(__INSTANCE, 2, 3, long.class, "userId");
    /**
     * userUid is at position 3 but has model id 9, so positions and ids are not in step from here
     * on; DbRankCursor sends the 9.
     */
    public static final Property<DbRank> userUid = new Property<>(__INSTANCE, 3, 9, String.class, "userUid");
    /**
     * rank, points and badges are int.class, matching the primitive Int fields that DbRankCursor
     * sends in its int slots without a null check.
     */
    public static final Property<DbRank> rank = new Property<>(__INSTANCE, 4, 4, int.class, "rank");
    public static final Property<DbRank> points = new Property<>(__INSTANCE, 5, 5, int.class, "points");
    public static final Property<DbRank> badges = new Property<>(__INSTANCE, 6, 6, int.class, "badges");
    public static final Property<DbRank> name = new Property<>(__INSTANCE, 7, 7, String.class, "name");
    public static final Property<DbRank> avatarUrl = new Property<>(__INSTANCE, 8, 8, String.class, "avatarUrl");

    /**
     * The array is in position order, 0 to 8. userUid is fourth by position, even though its model
     * id is the highest.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbRank>[] __ALL_PROPERTIES = new Property[]{
            id,
            groupId,
            userId,
            userUid,
            rank,
            points,
            badges,
            name,
            avatarUrl
    };

    /**
     * getIdProperty returns this, the same Property as id.
     */
    public static final Property<DbRank> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbRank> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbRank>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbRank> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbRank> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbRank> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The getter returns the entity's id. DbRankCursor.getId delegates to it through __ID_GETTER.
     */
    static final class DbRankIdGetter implements IdGetter<DbRank> {
        @Override
        public long getId(DbRank object) {
            return object.getId();
        }
    }
}
