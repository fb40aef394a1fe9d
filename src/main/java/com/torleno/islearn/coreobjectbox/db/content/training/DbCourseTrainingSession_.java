/*
 * Describes the DbCourseTrainingSession entity to ObjectBox: model id 65, six properties, the id
 * getter and the cursor factory. Each Property pairs an ordinal, its index in __ALL_PROPERTIES,
 * with a model id that DbCourseTrainingSessionCursor copies into static fields and sends with
 * every value in put(). The two dates are String columns that ZonedDateTimeConverter turns into
 * ZonedDateTime.
 */
package com.torleno.islearn.coreobjectbox.db.content.training;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import org.threeten.bp.ZonedDateTime;

/**
 * Properties of entity "DbCourseTrainingSession" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbCourseTrainingSession_ implements EntityInfo<DbCourseTrainingSession> {
    public static final String __ENTITY_NAME = "DbCourseTrainingSession";
    public static final int __ENTITY_ID = 65;
    public static final Class<DbCourseTrainingSession> __ENTITY_CLASS = DbCourseTrainingSession.class;
    public static final String __DB_NAME = "DbCourseTrainingSession";
    public static final CursorFactory<DbCourseTrainingSession> __CURSOR_FACTORY = new DbCourseTrainingSessionCursor.Factory();
    /**
     * Package-private so DbCourseTrainingSessionCursor, in the same package, can read ids through
     * it.
     */
    static final DbCourseTrainingSessionIdGetter __ID_GETTER = new DbCourseTrainingSessionIdGetter();

    /**
     * Has to stay above the Property fields: static fields initialise in source order, so moving
     * it below them would pass null as each property's entity.
     */
    public static final DbCourseTrainingSession_ __INSTANCE = new DbCourseTrainingSession_();

    /**
     * Arguments are the entity, ordinal, model id and Java type; here ordinal 0 goes with model id
     * 1, and the true marks this as the id property.
     */
    public static final Property<DbCourseTrainingSession> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Stored as String through ZonedDateTimeConverter, with ZonedDateTime as the type the entity
     * sees; the cursor's __ID_startDate holds this model id, 2.
     */
    public static final Property<DbCourseTrainingSession> startDate = new Property<>(__INSTANCE, 1, 2, String.class, "startDate", false, "startDate", ZonedDateTimeConverter.class, ZonedDateTime.class);
    public static final Property<DbCourseTrainingSession> endDate = new Property<>(__INSTANCE, 2, 3, String.class, "endDate", false, "endDate", ZonedDateTimeConverter.class, ZonedDateTime.class);
    public static final Property<DbCourseTrainingSession> meetingCount = new Property<>(__INSTANCE, 3, 4, int.class, "meetingCount");
    public static final Property<DbCourseTrainingSession> status = new Property<>(__INSTANCE, 4, 5, Integer.class, "status");
    public static final Property<DbCourseTrainingSession> result = new Property<>(__INSTANCE, 5, 6, Integer.class, "result");

    /**
     * Listed in ordinal order 0 to 5 and declared after every property, so no entry is still null
     * when the array is built.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbCourseTrainingSession>[] __ALL_PROPERTIES = new Property[]{
            id,
            startDate,
            endDate,
            meetingCount,
            status,
            result
    };

    public static final Property<DbCourseTrainingSession> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbCourseTrainingSession> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the shared static array itself, not a copy, so writing into it changes it for every
     * caller.
     */
    @Override
    public Property<DbCourseTrainingSession>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbCourseTrainingSession> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbCourseTrainingSession> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbCourseTrainingSession> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbCourseTrainingSessionIdGetter implements IdGetter<DbCourseTrainingSession> {
        @Override
        public long getId(DbCourseTrainingSession object) {
            return object.getId();
        }
    }
}
