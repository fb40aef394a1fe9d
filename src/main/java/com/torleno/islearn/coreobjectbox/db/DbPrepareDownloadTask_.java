/*
 * Describes the DbPrepareDownloadTask entity to ObjectBox: its names, its model entity id, its
 * class, a Property for id and one for taskId, the cursor factory and the id getter. The getters
 * only hand back these static fields. Static fields initialize in textual order, so __INSTANCE
 * comes before the two properties that take it, and they come before the array and __ID_PROPERTY
 * that refer to them.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbPrepareDownloadTask" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbPrepareDownloadTask_ implements EntityInfo<DbPrepareDownloadTask> {
    public static final String __ENTITY_NAME = "DbPrepareDownloadTask";
    /**
     * getEntityId returns this id from the model.
     */
    public static final int __ENTITY_ID = 29;
    public static final Class<DbPrepareDownloadTask> __ENTITY_CLASS = DbPrepareDownloadTask.class;
    public static final String __DB_NAME = "DbPrepareDownloadTask";
    /**
     * getCursorFactory returns this factory, through which the store creates cursors for this
     * entity.
     */
    public static final CursorFactory<DbPrepareDownloadTask> __CURSOR_FACTORY = new DbPrepareDownloadTaskCursor.Factory();
    static final DbPrepareDownloadTaskIdGetter __ID_GETTER = new DbPrepareDownloadTaskIdGetter();

    /**
     * The two properties below receive this instance, so it is declared above them.
     */
    public static final DbPrepareDownloadTask_ __INSTANCE = new DbPrepareDownloadTask_();

    /**
     * The arguments are position 0, model id 1, type and name; true marks this as the id property.
     */
    public static final Property<DbPrepareDownloadTask> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * taskId is a primitive long at position 1 with model id 2. It has no null state, so an unset
     * value is 0.
     */
    public static final Property<DbPrepareDownloadTask> taskId = new Property<>(__INSTANCE, 1, 2, long.class, "taskId");

    /**
     * The array lists both properties in position order, which matches their second constructor
     * argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbPrepareDownloadTask>[] __ALL_PROPERTIES = new Property[]{
            id,
            taskId
    };

    public static final Property<DbPrepareDownloadTask> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbPrepareDownloadTask> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbPrepareDownloadTask>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbPrepareDownloadTask> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbPrepareDownloadTask> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbPrepareDownloadTask> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The getter returns the entity's id and is reached through getIdGetter and __ID_GETTER.
     */
    static final class DbPrepareDownloadTaskIdGetter implements IdGetter<DbPrepareDownloadTask> {
        @Override
        public long getId(DbPrepareDownloadTask object) {
            return object.getId();
        }
    }
}
