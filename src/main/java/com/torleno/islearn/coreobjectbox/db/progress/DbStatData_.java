/*
 * Describes DbStatData to ObjectBox. Three Property constants give each field's ordinal, model id
 * and type. The EntityInfo methods return these static values along with the cursor factory and
 * the id getter, so the store can create DbStatDataCursor objects and read ids. Queries on
 * DbStatData build on the same constants.
 */
package com.torleno.islearn.coreobjectbox.db.progress;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbStatData" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbStatData_ implements EntityInfo<DbStatData> {
    public static final String __ENTITY_NAME = "DbStatData";
    public static final int __ENTITY_ID = 15;
    public static final Class<DbStatData> __ENTITY_CLASS = DbStatData.class;
    public static final String __DB_NAME = "DbStatData";
    public static final CursorFactory<DbStatData> __CURSOR_FACTORY = new DbStatDataCursor.Factory();
    static final DbStatDataIdGetter __ID_GETTER = new DbStatDataIdGetter();

    /**
     * Declared before the properties, which take it as their entity; static fields initialise in
     * textual order, so placing it later would pass null.
     */
    public static final DbStatData_ __INSTANCE = new DbStatData_();

    public static final Property<DbStatData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 and model id 2: DbStatDataCursor writes statId under id 2, while __ALL_PROPERTIES
     * keeps it at index 1.
     */
    public static final Property<DbStatData> statId = new Property<>(__INSTANCE, 1, 2, long.class, "statId");
    public static final Property<DbStatData> stats = new Property<>(__INSTANCE, 2, 3, String.class, "stats");

    @SuppressWarnings("unchecked")
    public static final Property<DbStatData>[] __ALL_PROPERTIES = new Property[]{
            id,
            statId,
            stats
    };

    public static final Property<DbStatData> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbStatData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbStatData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbStatData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbStatData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbStatData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * DbStatDataCursor.getId calls this through __ID_GETTER.
     */
    static final class DbStatDataIdGetter implements IdGetter<DbStatData> {
        @Override
        public long getId(DbStatData object) {
            return object.getId();
        }
    }
}
