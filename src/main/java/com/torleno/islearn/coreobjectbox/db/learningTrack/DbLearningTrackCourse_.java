/*
 * Describes DbLearningTrackCourse to ObjectBox: name, model entity id, class, six Property
 * objects, the id getter and the factory for DbLearningTrackCourseCursor. That cursor copies each
 * Property's .id into its own constants and reuses __ID_GETTER, so these model ids decide where
 * put writes each value. The getters return the static fields, which rely on declaration order for
 * their initial values.
 */
package com.torleno.islearn.coreobjectbox.db.learningTrack;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbLearningTrackCourse" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbLearningTrackCourse_ implements EntityInfo<DbLearningTrackCourse> {
    public static final String __ENTITY_NAME = "DbLearningTrackCourse";
    public static final int __ENTITY_ID = 42;
    public static final Class<DbLearningTrackCourse> __ENTITY_CLASS = DbLearningTrackCourse.class;
    public static final String __DB_NAME = "DbLearningTrackCourse";
    public static final CursorFactory<DbLearningTrackCourse> __CURSOR_FACTORY = new DbLearningTrackCourseCursor.Factory();
    /**
     * Package-private so DbLearningTrackCourseCursor can share it as ID_GETTER.
     */
    static final DbLearningTrackCourseIdGetter __ID_GETTER = new DbLearningTrackCourseIdGetter();

    /**
     * Declared before the Property fields that pass it to their constructors; below them, it would
     * still be null when they read it.
     */
    public static final DbLearningTrackCourse_ __INSTANCE = new DbLearningTrackCourse_();

    /**
     * Position 0, model property id 1; true marks the id property.
     */
    public static final Property<DbLearningTrackCourse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbLearningTrackCourse> courseId = new Property<>(__INSTANCE, 1, 2, long.class, "courseId");
    public static final Property<DbLearningTrackCourse> stageServerId = new Property<>(__INSTANCE, 2, 3, String.class, "stageServerId");
    public static final Property<DbLearningTrackCourse> isAvailable = new Property<>(__INSTANCE, 3, 4, boolean.class, "isAvailable");
    /**
     * Declared as Date, but the cursor writes it as a long: getTime() milliseconds.
     */
    public static final Property<DbLearningTrackCourse> accessDate = new Property<>(__INSTANCE, 4, 5, Date.class, "accessDate");
    public static final Property<DbLearningTrackCourse> order = new Property<>(__INSTANCE, 5, 6, int.class, "order");

    /**
     * The order follows the position arguments 0 to 5, and the array must come after the fields it
     * lists.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbLearningTrackCourse>[] __ALL_PROPERTIES = new Property[]{
            id,
            courseId,
            stageServerId,
            isAvailable,
            accessDate,
            order
    };

    public static final Property<DbLearningTrackCourse> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbLearningTrackCourse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbLearningTrackCourse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbLearningTrackCourse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbLearningTrackCourse> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbLearningTrackCourse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own getId(); DbLearningTrackCourseCursor.getId delegates here.
     */
    static final class DbLearningTrackCourseIdGetter implements IdGetter<DbLearningTrackCourse> {
        @Override
        public long getId(DbLearningTrackCourse object) {
            return object.getId();
        }
    }
}
