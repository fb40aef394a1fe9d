/*
 * Describes DbEmployeeAppraisalReview to ObjectBox: its name, model id, class, the id getter and
 * the cursor factory, together with the Property objects. The EntityInfo getters only return these
 * statics. DbEmployeeAppraisalReviewCursor copies its property ids and ID_GETTER from here. The
 * statics depend on one another, so their declaration order is part of how the class works.
 */
package com.torleno.islearn.coreobjectbox.db.employeeAppraisal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbEmployeeAppraisalReview" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbEmployeeAppraisalReview_ implements EntityInfo<DbEmployeeAppraisalReview> {
    public static final String __ENTITY_NAME = "DbEmployeeAppraisalReview";
    public static final int __ENTITY_ID = 66;
    public static final Class<DbEmployeeAppraisalReview> __ENTITY_CLASS = DbEmployeeAppraisalReview.class;
    public static final String __DB_NAME = "DbEmployeeAppraisalReview";
    public static final CursorFactory<DbEmployeeAppraisalReview> __CURSOR_FACTORY = new DbEmployeeAppraisalReviewCursor.Factory();
    static final DbEmployeeAppraisalReviewIdGetter __ID_GETTER = new DbEmployeeAppraisalReviewIdGetter();

    /**
     * Must be initialized before the Property fields below, because each passes __INSTANCE to its
     * constructor. Static initializers run top to bottom, so moving this lower would hand them
     * null.
     */
    public static final DbEmployeeAppraisalReview_ __INSTANCE = new DbEmployeeAppraisalReview_();

    /**
     * The arguments are the entity info, the ordinal (its index in __ALL_PROPERTIES), the model
     * property id, the Java type and the name. The extra true marks id as the id property, and the
     * last argument is its database name.
     */
    public static final Property<DbEmployeeAppraisalReview> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbEmployeeAppraisalReview> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbEmployeeAppraisalReview> serverOrder = new Property<>(__INSTANCE, 2, 3, int.class, "serverOrder");
    /**
     * Integer rather than int because progress is nullable in the entity, while serverOrder above
     * is a plain int.
     */
    public static final Property<DbEmployeeAppraisalReview> progress = new Property<>(__INSTANCE, 3, 4, Integer.class, "progress");
    public static final Property<DbEmployeeAppraisalReview> employeeServerId = new Property<>(__INSTANCE, 4, 5, String.class, "employeeServerId");
    public static final Property<DbEmployeeAppraisalReview> employeeName = new Property<>(__INSTANCE, 5, 6, String.class, "employeeName");
    public static final Property<DbEmployeeAppraisalReview> employeePosition = new Property<>(__INSTANCE, 6, 7, String.class, "employeePosition");
    public static final Property<DbEmployeeAppraisalReview> employeeAvatarUrl = new Property<>(__INSTANCE, 7, 8, String.class, "employeeAvatarUrl");

    /**
     * Lists every property in ordinal order; the unchecked cast is needed because Java cannot
     * create a generic array directly.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbEmployeeAppraisalReview>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            serverOrder,
            progress,
            employeeServerId,
            employeeName,
            employeePosition,
            employeeAvatarUrl
    };

    public static final Property<DbEmployeeAppraisalReview> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbEmployeeAppraisalReview> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbEmployeeAppraisalReview>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbEmployeeAppraisalReview> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbEmployeeAppraisalReview> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbEmployeeAppraisalReview> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the entity's id field, which stays 0 until a put assigns one unless it was set by
     * hand.
     */
    static final class DbEmployeeAppraisalReviewIdGetter implements IdGetter<DbEmployeeAppraisalReview> {
        @Override
        public long getId(DbEmployeeAppraisalReview object) {
            return object.getId();
        }
    }
}
