/*
 * Registers DbSessionMeeting with ObjectBox: entity id 58, seven properties with their model ids,
 * the cursor factory and an id reader. DbSessionMeetingCursor takes its property ids from the
 * Property fields here, and DbSession_ uses __INSTANCE as the target side of its meetings
 * relation. Every getter returns a static field, so nothing is built per call.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbSessionMeeting" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbSessionMeeting_ implements EntityInfo<DbSessionMeeting> {
    public static final String __ENTITY_NAME = "DbSessionMeeting";
    public static final int __ENTITY_ID = 58;
    public static final Class<DbSessionMeeting> __ENTITY_CLASS = DbSessionMeeting.class;
    public static final String __DB_NAME = "DbSessionMeeting";
    public static final CursorFactory<DbSessionMeeting> __CURSOR_FACTORY = new DbSessionMeetingCursor.Factory();
    static final DbSessionMeetingIdGetter __ID_GETTER = new DbSessionMeetingIdGetter();

    /**
     * Has to precede the Property fields: they take __INSTANCE as their first argument, and static
     * fields initialize in order, so a later declaration would leave them holding null.
     */
    public static final DbSessionMeeting_ __INSTANCE = new DbSessionMeeting_();

    /**
     * Arguments are position, model property id, type and name; id adds the id flag and its
     * database name. For canJoin, position 6 and property id 7 differ, and the cursor uses the
     * second.
     */
    public static final Property<DbSessionMeeting> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbSessionMeeting> serverId = new Property<>(__INSTANCE, 1, 8, String.class, "serverId");
    public static final Property<DbSessionMeeting> startDate = new Property<>(__INSTANCE, 2, 4, String.class, "startDate");
    public static final Property<DbSessionMeeting> endDate = new Property<>(__INSTANCE, 3, 5, String.class, "endDate");
    public static final Property<DbSessionMeeting> location = new Property<>(__INSTANCE, 4, 6, String.class, "location");
    /**
     * Typed Integer.class to match the nullable Kotlin Int, whereas canJoin is boolean.class
     * because its Kotlin Boolean is not nullable.
     */
    public static final Property<DbSessionMeeting> status = new Property<>(__INSTANCE, 5, 3, Integer.class, "status");
    public static final Property<DbSessionMeeting> canJoin = new Property<>(__INSTANCE, 6, 7, boolean.class, "canJoin");

    /**
     * Listed in position order, 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbSessionMeeting>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            startDate,
            endDate,
            location,
            status,
            canJoin
    };

    public static final Property<DbSessionMeeting> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbSessionMeeting> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbSessionMeeting>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbSessionMeeting> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbSessionMeeting> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbSessionMeeting> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the object's id field; the store treats 0 as an object that has not been put yet.
     */
    static final class DbSessionMeetingIdGetter implements IdGetter<DbSessionMeeting> {
        @Override
        public long getId(DbSessionMeeting object) {
            return object.getId();
        }
    }
}
