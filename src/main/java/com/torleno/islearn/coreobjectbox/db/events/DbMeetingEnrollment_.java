/*
 * Static metadata through which ObjectBox and queries see DbMeetingEnrollment: its name, model id
 * 55, four property descriptors, the id getter and the cursor factory. Each EntityInfo getter
 * returns one of these constants, and DbMeetingEnrollmentCursor reads its write ids from the
 * Property fields.
 */
package com.torleno.islearn.coreobjectbox.db.events;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbMeetingEnrollment" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbMeetingEnrollment_ implements EntityInfo<DbMeetingEnrollment> {
    public static final String __ENTITY_NAME = "DbMeetingEnrollment";
    public static final int __ENTITY_ID = 55;
    public static final Class<DbMeetingEnrollment> __ENTITY_CLASS = DbMeetingEnrollment.class;
    public static final String __DB_NAME = "DbMeetingEnrollment";
    public static final CursorFactory<DbMeetingEnrollment> __CURSOR_FACTORY = new DbMeetingEnrollmentCursor.Factory();
    static final DbMeetingEnrollmentIdGetter __ID_GETTER = new DbMeetingEnrollmentIdGetter();

    /**
     * Must come before the Property fields, which pass it to their constructors, because statics
     * initialize in text order.
     */
    public static final DbMeetingEnrollment_ __INSTANCE = new DbMeetingEnrollment_();

    /**
     * Here ordinal and model id run in step, from 0/1 through 3/4, so each model id is its ordinal
     * plus one.
     */
    public static final Property<DbMeetingEnrollment> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbMeetingEnrollment> byRequest = new Property<>(__INSTANCE, 1, 2, boolean.class, "byRequest");
    /**
     * Boxed Integer and the only nullable value, so the cursor can skip it. byRequest and
     * canUnEnroll are primitive and always stored.
     */
    public static final Property<DbMeetingEnrollment> status = new Property<>(__INSTANCE, 2, 3, Integer.class, "status");
    public static final Property<DbMeetingEnrollment> canUnEnroll = new Property<>(__INSTANCE, 3, 4, boolean.class, "canUnEnroll");

    /**
     * Order follows the ordinals, and getAllProperties returns this shared array as it is.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbMeetingEnrollment>[] __ALL_PROPERTIES = new Property[]{
            id,
            byRequest,
            status,
            canUnEnroll
    };

    public static final Property<DbMeetingEnrollment> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbMeetingEnrollment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbMeetingEnrollment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbMeetingEnrollment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbMeetingEnrollment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbMeetingEnrollment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbMeetingEnrollmentIdGetter implements IdGetter<DbMeetingEnrollment> {
        @Override
        public long getId(DbMeetingEnrollment object) {
            // Yields 0 for an enrollment that was never put; otherwise it yields the id the cursor
            // wrote back.
            return object.getId();
        }
    }
}
