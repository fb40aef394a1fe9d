/*
 * Holds the static model metadata for DbEvent. This includes its 24 Property descriptors, which
 * serve both queries and DbEventCursor's write ids. It also includes two RelationInfo objects that
 * link the capacityId and enrollmentId properties to DbCapacity and DbMeetingEnrollment. The
 * EntityInfo getters hand the store these same shared constants, so the one __INSTANCE serves
 * every box and cursor of this entity.
 */
package com.torleno.islearn.coreobjectbox.db.events;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;
import java.util.Date;

/**
 * Properties of entity "DbEvent" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbEvent_ implements EntityInfo<DbEvent> {
    public static final String __ENTITY_NAME = "DbEvent";
    public static final int __ENTITY_ID = 32;
    public static final Class<DbEvent> __ENTITY_CLASS = DbEvent.class;
    public static final String __DB_NAME = "DbEvent";
    public static final CursorFactory<DbEvent> __CURSOR_FACTORY = new DbEventCursor.Factory();
    static final DbEventIdGetter __ID_GETTER = new DbEventIdGetter();

    /**
     * Declared before every Property and RelationInfo, since they pass it to their constructors.
     * Static fields initialize top to bottom, so a later declaration would give them null.
     */
    public static final DbEvent_ __INSTANCE = new DbEvent_();

    /**
     * Arguments are entity, ordinal, model id, type and name, then the id flag and the database
     * name. Ordinals run 0 to 23 in declaration order, but model ids do not.
     */
    public static final Property<DbEvent> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbEvent> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    /**
     * Ordinal 2 gives its place in __ALL_PROPERTIES, while model id 24 is what DbEventCursor
     * writes under; the two need not agree.
     */
    public static final Property<DbEvent> attended = new Property<>(__INSTANCE, 2, 24, Boolean.class, "attended");
    public static final Property<DbEvent> type = new Property<>(__INSTANCE, 3, 3, Integer.class, "type");
    public static final Property<DbEvent> title = new Property<>(__INSTANCE, 4, 4, String.class, "title");
    public static final Property<DbEvent> startDate = new Property<>(__INSTANCE, 5, 5, Date.class, "startDate");
    public static final Property<DbEvent> timezone = new Property<>(__INSTANCE, 6, 6, String.class, "timezone");
    /**
     * Primitive long, so it has no null case, and the cursor writes it on every put, 0 included.
     */
    public static final Property<DbEvent> duration = new Property<>(__INSTANCE, 7, 7, long.class, "duration");
    public static final Property<DbEvent> description = new Property<>(__INSTANCE, 8, 8, String.class, "description");
    public static final Property<DbEvent> organizerId = new Property<>(__INSTANCE, 9, 9, String.class, "organizerId");
    public static final Property<DbEvent> organizerName = new Property<>(__INSTANCE, 10, 10, String.class, "organizerName");
    public static final Property<DbEvent> organizerAvatarUrl = new Property<>(__INSTANCE, 11, 11, String.class, "organizerAvatarUrl");
    public static final Property<DbEvent> location = new Property<>(__INSTANCE, 12, 12, String.class, "location");
    /**
     * Another split between ordinal and model id: link sits at ordinal 13 but is stored under
     * model id 16, and coachName after it is stored under 13.
     */
    public static final Property<DbEvent> link = new Property<>(__INSTANCE, 13, 16, String.class, "link");
    public static final Property<DbEvent> coachName = new Property<>(__INSTANCE, 14, 13, String.class, "coachName");
    public static final Property<DbEvent> status = new Property<>(__INSTANCE, 15, 14, Integer.class, "status");
    public static final Property<DbEvent> participationConfirmed = new Property<>(__INSTANCE, 16, 15, boolean.class, "participationConfirmed");
    public static final Property<DbEvent> thumbnailUrl = new Property<>(__INSTANCE, 17, 20, String.class, "thumbnailUrl");
    public static final Property<DbEvent> coverImageUrl = new Property<>(__INSTANCE, 18, 21, String.class, "coverImageUrl");
    public static final Property<DbEvent> isFromCatalog = new Property<>(__INSTANCE, 19, 25, boolean.class, "isFromCatalog");
    public static final Property<DbEvent> categoryServerId = new Property<>(__INSTANCE, 20, 19, String.class, "categoryServerId");
    public static final Property<DbEvent> awardsCertificateOnCompletion = new Property<>(__INSTANCE, 21, 26, boolean.class, "awardsCertificateOnCompletion");
    /**
     * The cursor takes this value from entity.capacity.getTargetId() rather than from a getter,
     * and the capacity RelationInfo below names this property as its link.
     */
    public static final Property<DbEvent> capacityId = new Property<>(__INSTANCE, 22, 22, long.class, "capacityId", true);
    public static final Property<DbEvent> enrollmentId = new Property<>(__INSTANCE, 23, 23, long.class, "enrollmentId", true);

    /**
     * Ordered by ordinal, so index i holds the property with ordinal i. getAllProperties returns
     * this same array, which callers must leave unmodified.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbEvent>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            attended,
            type,
            title,
            startDate,
            timezone,
            duration,
            description,
            organizerId,
            organizerName,
            organizerAvatarUrl,
            location,
            link,
            coachName,
            status,
            participationConfirmed,
            thumbnailUrl,
            coverImageUrl,
            isFromCatalog,
            categoryServerId,
            awardsCertificateOnCompletion,
            capacityId,
            enrollmentId
    };

    public static final Property<DbEvent> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbEvent> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbEvent>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbEvent> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbEvent> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbEvent> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbEventIdGetter implements IdGetter<DbEvent> {
        /**
         * Returns the current id, which is 0 until a put assigns one.
         */
        @Override
        public long getId(DbEvent object) {
            return object.getId();
        }
    }

    /**
     * Joins DbEvent to DbCapacity through capacityId, and the getter hands ObjectBox the entity's
     * ToOne field so it can read or set the target. It must come after capacityId, which has to be
     * set already when this initializer runs.
     */
    public static final RelationInfo<DbEvent, DbCapacity> capacity = new RelationInfo<>(DbEvent_.__INSTANCE, DbCapacity_.__INSTANCE, capacityId,
            new ToOneGetter<DbEvent>() {
                @Override
                public ToOne<DbCapacity> getToOne(DbEvent entity) {
                    return entity.capacity;
                }
            });
    /**
     * Same shape for the enrollment link, which is stored in enrollmentId and reached through the
     * entity's enrollment ToOne.
     */
    public static final RelationInfo<DbEvent, DbMeetingEnrollment> enrollment = new RelationInfo<>(DbEvent_.__INSTANCE, DbMeetingEnrollment_.__INSTANCE, enrollmentId,
            new ToOneGetter<DbEvent>() {
                @Override
                public ToOne<DbMeetingEnrollment> getToOne(DbEvent entity) {
                    return entity.enrollment;
                }
            });
}
