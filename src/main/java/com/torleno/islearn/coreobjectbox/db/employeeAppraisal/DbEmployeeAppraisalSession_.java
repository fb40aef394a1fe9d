/*
 * Describes DbEmployeeAppraisalSession to ObjectBox: its name, model id, class, the Property
 * objects, the id getter, the cursor factory and the reviews relation. The EntityInfo getters only
 * return these statics. The cursor and the entity's ToMany both take their ids and relation info
 * from here. Static fields initialize top to bottom, so __INSTANCE comes before every field that
 * passes it.
 */
package com.torleno.islearn.coreobjectbox.db.employeeAppraisal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;
import java.util.Date;
import java.util.List;

/**
 * Properties of entity "DbEmployeeAppraisalSession" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbEmployeeAppraisalSession_ implements EntityInfo<DbEmployeeAppraisalSession> {
    public static final String __ENTITY_NAME = "DbEmployeeAppraisalSession";
    public static final int __ENTITY_ID = 67;
    public static final Class<DbEmployeeAppraisalSession> __ENTITY_CLASS = DbEmployeeAppraisalSession.class;
    public static final String __DB_NAME = "DbEmployeeAppraisalSession";
    public static final CursorFactory<DbEmployeeAppraisalSession> __CURSOR_FACTORY = new DbEmployeeAppraisalSessionCursor.Factory();
    static final DbEmployeeAppraisalSessionIdGetter __ID_GETTER = new DbEmployeeAppraisalSessionIdGetter();

    public static final DbEmployeeAppraisalSession_ __INSTANCE = new DbEmployeeAppraisalSession_();

    /**
     * The arguments are the entity info, the ordinal (its index in __ALL_PROPERTIES), the model
     * property id, the type and the name. The true marks the id property, and the last argument is
     * its database name.
     */
    public static final Property<DbEmployeeAppraisalSession> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbEmployeeAppraisalSession> serverOrder = new Property<>(__INSTANCE, 1, 2, int.class, "serverOrder");
    public static final Property<DbEmployeeAppraisalSession> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<DbEmployeeAppraisalSession> managerServerId = new Property<>(__INSTANCE, 3, 4, String.class, "managerServerId");
    public static final Property<DbEmployeeAppraisalSession> managerName = new Property<>(__INSTANCE, 4, 5, String.class, "managerName");
    public static final Property<DbEmployeeAppraisalSession> managerAvatarUrl = new Property<>(__INSTANCE, 5, 6, String.class, "managerAvatarUrl");
    /**
     * Declared as Date, while the cursor writes startDate and endDate as epoch milliseconds from
     * getTime().
     */
    public static final Property<DbEmployeeAppraisalSession> startDate = new Property<>(__INSTANCE, 6, 7, Date.class, "startDate");
    public static final Property<DbEmployeeAppraisalSession> endDate = new Property<>(__INSTANCE, 7, 8, Date.class, "endDate");

    /**
     * Holds only scalar properties; reviews is a relation rather than a property, so it is
     * declared separately below.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbEmployeeAppraisalSession>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverOrder,
            title,
            managerServerId,
            managerName,
            managerAvatarUrl,
            startDate,
            endDate
    };

    public static final Property<DbEmployeeAppraisalSession> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbEmployeeAppraisalSession> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbEmployeeAppraisalSession>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbEmployeeAppraisalSession> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbEmployeeAppraisalSession> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbEmployeeAppraisalSession> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the entity's id field, which is 0 until a put assigns one.
     */
    static final class DbEmployeeAppraisalSessionIdGetter implements IdGetter<DbEmployeeAppraisalSession> {
        @Override
        public long getId(DbEmployeeAppraisalSession object) {
            return object.getId();
        }
    }

    /**
     * Declared last so that the __INSTANCE it passes is already set. The ToManyGetter gives
     * ObjectBox the entity's reviews list, and the entity's ToMany is built from this same static
     * field.
     */
    public static final RelationInfo<DbEmployeeAppraisalSession, DbEmployeeAppraisalReview> reviews = new RelationInfo<>(DbEmployeeAppraisalSession_.__INSTANCE, DbEmployeeAppraisalReview_.__INSTANCE,
            new ToManyGetter<DbEmployeeAppraisalSession>() {
                @Override
                public List<DbEmployeeAppraisalReview> getToMany(DbEmployeeAppraisalSession entity) {
                    // Returns the live field rather than a copy, so ObjectBox works on the
                    // entity's current ToMany.
                    return entity.reviews;
                }
            }, 10);
}
