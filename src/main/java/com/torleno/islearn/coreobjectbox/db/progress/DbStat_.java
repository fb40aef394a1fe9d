/*
 * Describes DbStat to ObjectBox. Sixteen Property constants give each field's ordinal, model id
 * and Java type, and the EntityInfo methods hand these same static values to the store.
 * DbStatCursor copies the model ids into its own constants when it loads and uses __ID_GETTER as
 * its id reader. Changing an id here therefore changes where put() writes that field.
 */
package com.torleno.islearn.coreobjectbox.db.progress;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbStat" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbStat_ implements EntityInfo<DbStat> {
    public static final String __ENTITY_NAME = "DbStat";
    public static final int __ENTITY_ID = 14;
    public static final Class<DbStat> __ENTITY_CLASS = DbStat.class;
    public static final String __DB_NAME = "DbStat";
    public static final CursorFactory<DbStat> __CURSOR_FACTORY = new DbStatCursor.Factory();
    /**
     * Package-visible so that DbStatCursor can keep it as its ID_GETTER.
     */
    static final DbStatIdGetter __ID_GETTER = new DbStatIdGetter();

    /**
     * Must precede the Property fields that take it as their entity; static initialisation follows
     * textual order.
     */
    public static final DbStat_ __INSTANCE = new DbStat_();

    public static final Property<DbStat> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Model ids do not follow ordinals: contentId is ordinal 1 with id 6, and accountUrl is
     * ordinal 4 with id 2. The cursor writes by id, while __ALL_PROPERTIES is ordered by ordinal.
     */
    public static final Property<DbStat> contentId = new Property<>(__INSTANCE, 1, 6, long.class, "contentId");
    public static final Property<DbStat> lpId = new Property<>(__INSTANCE, 2, 7, long.class, "lpId");
    public static final Property<DbStat> enrollmentId = new Property<>(__INSTANCE, 3, 18, String.class, "enrollmentId");
    public static final Property<DbStat> accountUrl = new Property<>(__INSTANCE, 4, 2, String.class, "accountUrl");
    public static final Property<DbStat> accountId = new Property<>(__INSTANCE, 5, 3, long.class, "accountId");
    public static final Property<DbStat> accountApiVersions = new Property<>(__INSTANCE, 6, 17, String.class, "accountApiVersions");
    public static final Property<DbStat> userId = new Property<>(__INSTANCE, 7, 4, long.class, "userId");
    public static final Property<DbStat> attempts = new Property<>(__INSTANCE, 8, 8, int.class, "attempts");
    public static final Property<DbStat> keyAccess = new Property<>(__INSTANCE, 9, 9, String.class, "keyAccess");
    public static final Property<DbStat> lastState = new Property<>(__INSTANCE, 10, 10, String.class, "lastState");
    /**
     * contentItemViewId is the only boxed number, typed Long to match the nullable field in
     * DbStat. DbStatCursor sends it with value 0 when it is null.
     */
    public static final Property<DbStat> contentItemViewId = new Property<>(__INSTANCE, 11, 11, Long.class, "contentItemViewId");
    /**
     * offline and busy are booleans, and DbStatCursor stores them in int slots as 1 or 0.
     */
    public static final Property<DbStat> offline = new Property<>(__INSTANCE, 12, 12, boolean.class, "offline");
    public static final Property<DbStat> busy = new Property<>(__INSTANCE, 13, 13, boolean.class, "busy");
    public static final Property<DbStat> type = new Property<>(__INSTANCE, 14, 14, int.class, "type");
    public static final Property<DbStat> time = new Property<>(__INSTANCE, 15, 15, long.class, "time");

    /**
     * Each index equals the property's ordinal; for example, entry 3 is enrollmentId, whose
     * ordinal is 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbStat>[] __ALL_PROPERTIES = new Property[]{
            id,
            contentId,
            lpId,
            enrollmentId,
            accountUrl,
            accountId,
            accountApiVersions,
            userId,
            attempts,
            keyAccess,
            lastState,
            contentItemViewId,
            offline,
            busy,
            type,
            time
    };

    public static final Property<DbStat> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbStat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbStat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbStat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbStat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbStat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbStatIdGetter implements IdGetter<DbStat> {
        @Override
        public long getId(DbStat object) {
            return object.getId();
        }
    }
}
