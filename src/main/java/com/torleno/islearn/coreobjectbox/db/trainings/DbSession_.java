/*
 * Registers DbSession with ObjectBox: entity id 56, ten properties with model ids, the cursor
 * factory, an id reader, and the meetings to-many relation toward DbSessionMeeting.
 * DbSessionCursor caches the property ids from here. Every DbSession constructor binds its ToMany
 * to the meetings field, so this class finishes its static setup, on first access, before any
 * DbSession is built. The getters only return static fields.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;
import java.util.List;

/**
 * Properties of entity "DbSession" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbSession_ implements EntityInfo<DbSession> {
    public static final String __ENTITY_NAME = "DbSession";
    public static final int __ENTITY_ID = 56;
    public static final Class<DbSession> __ENTITY_CLASS = DbSession.class;
    public static final String __DB_NAME = "DbSession";
    public static final CursorFactory<DbSession> __CURSOR_FACTORY = new DbSessionCursor.Factory();
    static final DbSessionIdGetter __ID_GETTER = new DbSessionIdGetter();

    /**
     * Comes before the Property fields and meetings, all of which take __INSTANCE; because static
     * initialization runs in order, moving it lower would pass them null.
     */
    public static final DbSession_ __INSTANCE = new DbSession_();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the model property id, the type and the
     * name. The two numbers differ, for example serverId is position 1 with id 7, and the cursor
     * writes by the id.
     */
    public static final Property<DbSession> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbSession> serverId = new Property<>(__INSTANCE, 1, 7, String.class, "serverId");
    public static final Property<DbSession> title = new Property<>(__INSTANCE, 2, 8, String.class, "title");
    /**
     * These Integer properties are among the five values DbSessionCursor packs into int slots,
     * three per collect call.
     */
    public static final Property<DbSession> capacityAvailable = new Property<>(__INSTANCE, 3, 4, Integer.class, "capacityAvailable");
    public static final Property<DbSession> capacityTotal = new Property<>(__INSTANCE, 4, 5, Integer.class, "capacityTotal");
    public static final Property<DbSession> instructor = new Property<>(__INSTANCE, 5, 9, String.class, "instructor");
    public static final Property<DbSession> confirmation = new Property<>(__INSTANCE, 6, 10, Integer.class, "confirmation");
    public static final Property<DbSession> requestStatus = new Property<>(__INSTANCE, 7, 11, Integer.class, "requestStatus");
    public static final Property<DbSession> attendanceResult = new Property<>(__INSTANCE, 8, 12, Integer.class, "attendanceResult");
    public static final Property<DbSession> selfUnenrollPossibleDate = new Property<>(__INSTANCE, 9, 13, String.class, "selfUnenrollPossibleDate");

    @SuppressWarnings("unchecked")
    public static final Property<DbSession>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            title,
            capacityAvailable,
            capacityTotal,
            instructor,
            confirmation,
            requestStatus,
            attendanceResult,
            selfUnenrollPossibleDate
    };

    public static final Property<DbSession> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbSession> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbSession>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbSession> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbSession> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbSession> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbSessionIdGetter implements IdGetter<DbSession> {
        @Override
        public long getId(DbSession object) {
            return object.getId();
        }
    }

    /**
     * Standalone to-many relation from DbSession_ to DbSessionMeeting_. The getter hands the store
     * an object's meetings list, and 7 is the relation's model id, numbered apart from the
     * property ids, where 7 is serverId. It is placed after __INSTANCE because it needs both
     * descriptors to exist.
     */
    public static final RelationInfo<DbSession, DbSessionMeeting> meetings = new RelationInfo<>(DbSession_.__INSTANCE, DbSessionMeeting_.__INSTANCE,
            new ToManyGetter<DbSession>() {
                @Override
                public List<DbSessionMeeting> getToMany(DbSession entity) {
                    return entity.meetings;
                }
            }, 7);
}
