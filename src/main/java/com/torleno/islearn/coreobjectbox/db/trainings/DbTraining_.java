/*
 * Describes the DbTraining entity to ObjectBox: its name, model entity id, class, eighteen
 * properties, id getter and cursor factory, plus two to-many relations. The Property fields carry
 * each property's position and model id, for queries and for DbTrainingCursor, which the store
 * reaches through getCursorFactory(). The relations link a DbTraining to DbSession and
 * DbTrainingEnrollment objects through lists held on the entity. All values are static and fixed
 * once the class is loaded.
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
 * Properties of entity "DbTraining" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbTraining_ implements EntityInfo<DbTraining> {
    public static final String __ENTITY_NAME = "DbTraining";
    public static final int __ENTITY_ID = 59;
    public static final Class<DbTraining> __ENTITY_CLASS = DbTraining.class;
    public static final String __DB_NAME = "DbTraining";
    public static final CursorFactory<DbTraining> __CURSOR_FACTORY = new DbTrainingCursor.Factory();
    static final DbTrainingIdGetter __ID_GETTER = new DbTrainingIdGetter();

    /**
     * Must come before every Property and before the two RelationInfo fields, all of which take
     * __INSTANCE. Java initialises static fields in order, so a later declaration would hand them
     * null.
     */
    public static final DbTraining_ __INSTANCE = new DbTraining_();

    public static final Property<DbTraining> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Model ids here do not follow positions: serverId sits at position 1 with id 21, and title at
     * position 3 with id 4. A property's id therefore cannot be worked out from its place in
     * __ALL_PROPERTIES.
     */
    public static final Property<DbTraining> serverId = new Property<>(__INSTANCE, 1, 21, String.class, "serverId");
    public static final Property<DbTraining> typeId = new Property<>(__INSTANCE, 2, 22, String.class, "typeId");
    public static final Property<DbTraining> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<DbTraining> description = new Property<>(__INSTANCE, 4, 8, String.class, "description");
    public static final Property<DbTraining> organizerId = new Property<>(__INSTANCE, 5, 9, String.class, "organizerId");
    public static final Property<DbTraining> organizerName = new Property<>(__INSTANCE, 6, 10, String.class, "organizerName");
    public static final Property<DbTraining> organizerAvatarUrl = new Property<>(__INSTANCE, 7, 11, String.class, "organizerAvatarUrl");
    public static final Property<DbTraining> isFromCatalog = new Property<>(__INSTANCE, 8, 18, boolean.class, "isFromCatalog");
    public static final Property<DbTraining> categoryId = new Property<>(__INSTANCE, 9, 23, String.class, "categoryId");
    /**
     * categoryIds is declared with type List, unlike the single categoryId string beside it.
     */
    public static final Property<DbTraining> categoryIds = new Property<>(__INSTANCE, 10, 29, List.class, "categoryIds");
    /**
     * Primitive int and boolean properties such as catalogOrderNumber and isFromCatalog have no
     * null case, unlike the String properties around them.
     */
    public static final Property<DbTraining> catalogOrderNumber = new Property<>(__INSTANCE, 11, 27, int.class, "catalogOrderNumber");
    public static final Property<DbTraining> thumbnailUrl = new Property<>(__INSTANCE, 12, 16, String.class, "thumbnailUrl");
    public static final Property<DbTraining> coverImageUrl = new Property<>(__INSTANCE, 13, 17, String.class, "coverImageUrl");
    public static final Property<DbTraining> awardsCertificate = new Property<>(__INSTANCE, 14, 24, boolean.class, "awardsCertificate");
    public static final Property<DbTraining> byRequest = new Property<>(__INSTANCE, 15, 25, boolean.class, "byRequest");
    public static final Property<DbTraining> lastAttendanceDate = new Property<>(__INSTANCE, 16, 26, String.class, "lastAttendanceDate");
    public static final Property<DbTraining> isRecommended = new Property<>(__INSTANCE, 17, 28, boolean.class, "isRecommended");

    /**
     * Positions 0 to 17 in this array match the first argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbTraining>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            typeId,
            title,
            description,
            organizerId,
            organizerName,
            organizerAvatarUrl,
            isFromCatalog,
            categoryId,
            categoryIds,
            catalogOrderNumber,
            thumbnailUrl,
            coverImageUrl,
            awardsCertificate,
            byRequest,
            lastAttendanceDate,
            isRecommended
    };

    public static final Property<DbTraining> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbTraining> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbTraining>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbTraining> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbTraining> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbTraining> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbTrainingIdGetter implements IdGetter<DbTraining> {
        @Override
        public long getId(DbTraining object) {
            return object.getId();
        }
    }

    /**
     * A to-many relation read through the entity's sessions list. The ToManyGetter hands ObjectBox
     * that list, and the last argument is the relation's model id.
     */
    public static final RelationInfo<DbTraining, DbSession> sessions = new RelationInfo<>(DbTraining_.__INSTANCE, DbSession_.__INSTANCE,
            new ToManyGetter<DbTraining>() {
                @Override
                public List<DbSession> getToMany(DbTraining entity) {
                    return entity.sessions;
                }
            }, 8);
    /**
     * Same shape for enrollments, with relation id 9. It is declared after __INSTANCE, so
     * DbTraining_.__INSTANCE is already set, and the target info comes from
     * DbTrainingEnrollment_'s own static initialisation.
     */
    public static final RelationInfo<DbTraining, DbTrainingEnrollment> enrollments = new RelationInfo<>(DbTraining_.__INSTANCE, DbTrainingEnrollment_.__INSTANCE,
            new ToManyGetter<DbTraining>() {
                @Override
                public List<DbTrainingEnrollment> getToMany(DbTraining entity) {
                    return entity.enrollments;
                }
            }, 9);
}
