/*
 * Describes the DbTrainingEnrollment entity to ObjectBox: its name, model entity id, class,
 * property list, id property, id getter and cursor factory. Each Property pairs a position in
 * __ALL_PROPERTIES with a model property id, and DbTrainingEnrollmentCursor copies those ids into
 * its own static fields when writing. The getters only return static fields, and the store reaches
 * the cursor through getCursorFactory().
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbTrainingEnrollment" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbTrainingEnrollment_ implements EntityInfo<DbTrainingEnrollment> {
    public static final String __ENTITY_NAME = "DbTrainingEnrollment";
    public static final int __ENTITY_ID = 60;
    public static final Class<DbTrainingEnrollment> __ENTITY_CLASS = DbTrainingEnrollment.class;
    public static final String __DB_NAME = "DbTrainingEnrollment";
    public static final CursorFactory<DbTrainingEnrollment> __CURSOR_FACTORY = new DbTrainingEnrollmentCursor.Factory();
    static final DbTrainingEnrollmentIdGetter __ID_GETTER = new DbTrainingEnrollmentIdGetter();

    /**
     * __INSTANCE must be declared before the Property fields, because static fields are
     * initialised in order and each Property takes __INSTANCE. If it were moved below them, they
     * would receive null.
     */
    public static final DbTrainingEnrollment_ __INSTANCE = new DbTrainingEnrollment_();

    /**
     * The arguments are position, model property id, Java type and name; the id property also
     * passes true and its database name. For the other properties, position and id differ:
     * serverId sits at position 1 with id 5, and courseId at position 2 with id 6.
     */
    public static final Property<DbTrainingEnrollment> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbTrainingEnrollment> serverId = new Property<>(__INSTANCE, 1, 5, String.class, "serverId");
    public static final Property<DbTrainingEnrollment> courseId = new Property<>(__INSTANCE, 2, 6, Long.class, "courseId");
    public static final Property<DbTrainingEnrollment> trainingId = new Property<>(__INSTANCE, 3, 9, String.class, "trainingId");
    public static final Property<DbTrainingEnrollment> sessionId = new Property<>(__INSTANCE, 4, 7, String.class, "sessionId");
    public static final Property<DbTrainingEnrollment> canChangeSession = new Property<>(__INSTANCE, 5, 8, boolean.class, "canChangeSession");
    public static final Property<DbTrainingEnrollment> canUnenroll = new Property<>(__INSTANCE, 6, 10, boolean.class, "canUnenroll");
    public static final Property<DbTrainingEnrollment> parentCourseTitle = new Property<>(__INSTANCE, 7, 11, String.class, "parentCourseTitle");
    /**
     * locked is typed Boolean rather than boolean, matching the nullable field the cursor may
     * leave unwritten, while canChangeSession and canUnenroll are primitive.
     */
    public static final Property<DbTrainingEnrollment> locked = new Property<>(__INSTANCE, 8, 12, Boolean.class, "locked");
    public static final Property<DbTrainingEnrollment> createdAt = new Property<>(__INSTANCE, 9, 13, String.class, "createdAt");
    public static final Property<DbTrainingEnrollment> parentCourseDueDate = new Property<>(__INSTANCE, 10, 14, String.class, "parentCourseDueDate");

    /**
     * The order here follows the first argument of each Property, from 0 to 10.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbTrainingEnrollment>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            courseId,
            trainingId,
            sessionId,
            canChangeSession,
            canUnenroll,
            parentCourseTitle,
            locked,
            createdAt,
            parentCourseDueDate
    };

    public static final Property<DbTrainingEnrollment> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbTrainingEnrollment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbTrainingEnrollment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbTrainingEnrollment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbTrainingEnrollment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbTrainingEnrollment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the object; the cursor's getId() goes through this same getter.
     */
    static final class DbTrainingEnrollmentIdGetter implements IdGetter<DbTrainingEnrollment> {
        @Override
        public long getId(DbTrainingEnrollment object) {
            return object.getId();
        }
    }
}
