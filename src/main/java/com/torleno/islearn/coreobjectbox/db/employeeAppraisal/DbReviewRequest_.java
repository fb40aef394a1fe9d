/*
 * Describes DbReviewRequest to ObjectBox: its name, model id, class, the Property objects, the id
 * getter and the cursor factory, all returned unchanged by the EntityInfo getters.
 * DbReviewRequestCursor copies its property ids from here into its put() calls.
 */
package com.torleno.islearn.coreobjectbox.db.employeeAppraisal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbReviewRequest" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbReviewRequest_ implements EntityInfo<DbReviewRequest> {
    public static final String __ENTITY_NAME = "DbReviewRequest";
    public static final int __ENTITY_ID = 68;
    public static final Class<DbReviewRequest> __ENTITY_CLASS = DbReviewRequest.class;
    public static final String __DB_NAME = "DbReviewRequest";
    public static final CursorFactory<DbReviewRequest> __CURSOR_FACTORY = new DbReviewRequestCursor.Factory();
    static final DbReviewRequestIdGetter __ID_GETTER = new DbReviewRequestIdGetter();

    /**
     * Comes before the Property fields because each passes it to its constructor, and statics
     * initialize in order.
     */
    public static final DbReviewRequest_ __INSTANCE = new DbReviewRequest_();

    /**
     * The arguments are the entity info, the ordinal, the model property id, the type and the
     * name. The true marks the id property, and the last argument is its database name.
     */
    public static final Property<DbReviewRequest> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbReviewRequest> request = new Property<>(__INSTANCE, 1, 2, String.class, "request");
    public static final Property<DbReviewRequest> requestId = new Property<>(__INSTANCE, 2, 3, String.class, "requestId");
    public static final Property<DbReviewRequest> reviewId = new Property<>(__INSTANCE, 3, 4, String.class, "reviewId");
    /**
     * Here the ordinal and the model id differ: cacheDate has ordinal 4 and id 7, lastSendAttempt
     * has 5 and 6, and countSendAttempt has 6 and 9. The cursor writes under the id, while
     * __ALL_PROPERTIES follows the ordinal.
     */
    public static final Property<DbReviewRequest> cacheDate = new Property<>(__INSTANCE, 4, 7, Date.class, "cacheDate");
    public static final Property<DbReviewRequest> lastSendAttempt = new Property<>(__INSTANCE, 5, 6, Date.class, "lastSendAttempt");
    public static final Property<DbReviewRequest> countSendAttempt = new Property<>(__INSTANCE, 6, 9, int.class, "countSendAttempt");

    /**
     * Ordered by ordinal, which is also the order of declaration.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbReviewRequest>[] __ALL_PROPERTIES = new Property[]{
            id,
            request,
            requestId,
            reviewId,
            cacheDate,
            lastSendAttempt,
            countSendAttempt
    };

    public static final Property<DbReviewRequest> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbReviewRequest> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbReviewRequest>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbReviewRequest> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbReviewRequest> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbReviewRequest> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the entity's id field, which is 0 until a put assigns one.
     */
    static final class DbReviewRequestIdGetter implements IdGetter<DbReviewRequest> {
        @Override
        public long getId(DbReviewRequest object) {
            return object.getId();
        }
    }
}
