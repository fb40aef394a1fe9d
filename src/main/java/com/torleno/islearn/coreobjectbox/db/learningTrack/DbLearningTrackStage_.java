/*
 * Describes DbLearningTrackStage to ObjectBox: name, model entity id, class, nine Property
 * objects, the id getter and the factory for DbLearningTrackStageCursor. The cursor copies each
 * Property's .id into its constants and shares __ID_GETTER, so the model ids here route every
 * value that put writes. The EntityInfo getters return these static fields, whose declaration
 * order matters at initialization.
 */
package com.torleno.islearn.coreobjectbox.db.learningTrack;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbLearningTrackStage" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbLearningTrackStage_ implements EntityInfo<DbLearningTrackStage> {
    public static final String __ENTITY_NAME = "DbLearningTrackStage";
    public static final int __ENTITY_ID = 43;
    public static final Class<DbLearningTrackStage> __ENTITY_CLASS = DbLearningTrackStage.class;
    public static final String __DB_NAME = "DbLearningTrackStage";
    public static final CursorFactory<DbLearningTrackStage> __CURSOR_FACTORY = new DbLearningTrackStageCursor.Factory();
    /**
     * Package-private so DbLearningTrackStageCursor can reuse it as ID_GETTER.
     */
    static final DbLearningTrackStageIdGetter __ID_GETTER = new DbLearningTrackStageIdGetter();

    /**
     * Must precede the Property fields, since they pass it to their constructors and would
     * otherwise capture null.
     */
    public static final DbLearningTrackStage_ __INSTANCE = new DbLearningTrackStage_();

    /**
     * Position 0, model property id 1; true marks the id property.
     */
    public static final Property<DbLearningTrackStage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbLearningTrackStage> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbLearningTrackStage> learningTrackServerId = new Property<>(__INSTANCE, 2, 3, long.class, "learningTrackServerId");
    public static final Property<DbLearningTrackStage> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    /**
     * Integer.class rather than int.class: progress is nullable, unlike the other numbers here,
     * and the cursor guards its unboxing.
     */
    public static final Property<DbLearningTrackStage> progress = new Property<>(__INSTANCE, 4, 5, Integer.class, "progress");
    public static final Property<DbLearningTrackStage> isAvailable = new Property<>(__INSTANCE, 5, 6, boolean.class, "isAvailable");
    public static final Property<DbLearningTrackStage> isBuiltIn = new Property<>(__INSTANCE, 6, 7, boolean.class, "isBuiltIn");
    /**
     * order goes in the completing put call, not with the other ints, because the middle call's
     * three int slots are full.
     */
    public static final Property<DbLearningTrackStage> order = new Property<>(__INSTANCE, 7, 8, int.class, "order");
    public static final Property<DbLearningTrackStage> isExpanded = new Property<>(__INSTANCE, 8, 9, boolean.class, "isExpanded");

    /**
     * Same order as positions 0 to 8, declared after the fields so that none is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbLearningTrackStage>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            learningTrackServerId,
            title,
            progress,
            isAvailable,
            isBuiltIn,
            order,
            isExpanded
    };

    public static final Property<DbLearningTrackStage> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbLearningTrackStage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbLearningTrackStage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbLearningTrackStage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbLearningTrackStage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbLearningTrackStage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's getId(); the cursor's getId delegates here.
     */
    static final class DbLearningTrackStageIdGetter implements IdGetter<DbLearningTrackStage> {
        @Override
        public long getId(DbLearningTrackStage object) {
            return object.getId();
        }
    }
}
