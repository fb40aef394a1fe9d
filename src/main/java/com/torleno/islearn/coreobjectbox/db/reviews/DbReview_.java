/*
 * Describes DbReview to the store: its names, its model entity id, nineteen Property objects for
 * queries, the id getter and the cursor factory. DbReviewCursor copies the .id of each Property
 * into its own constants once, and DbReviewInfo_ uses __INSTANCE as the target of the reviews
 * relation, so both read values set up here.
 */
package com.torleno.islearn.coreobjectbox.db.reviews;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbReview" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbReview_ implements EntityInfo<DbReview> {
    public static final String __ENTITY_NAME = "DbReview";
    public static final int __ENTITY_ID = 36;
    public static final Class<DbReview> __ENTITY_CLASS = DbReview.class;
    public static final String __DB_NAME = "DbReview";
    public static final CursorFactory<DbReview> __CURSOR_FACTORY = new DbReviewCursor.Factory();
    static final DbReviewIdGetter __ID_GETTER = new DbReviewIdGetter();

    /**
     * Must precede the Property fields, which pass it to their constructors; static fields
     * initialize top to bottom, so a later __INSTANCE would reach them as null.
     */
    public static final DbReview_ __INSTANCE = new DbReview_();

    /**
     * The constructor arguments are ordinal, model id, type and name; true and "id" mark the id
     * property. The two numbers drift apart below, so code that writes values must use the id.
     */
    public static final Property<DbReview> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbReview> contentId = new Property<>(__INSTANCE, 1, 2, long.class, "contentId");
    /**
     * deletable is ordinal 2 but id 5, so DbReviewCursor sends its 1 or 0 under 5.
     */
    public static final Property<DbReview> deletable = new Property<>(__INSTANCE, 2, 5, boolean.class, "deletable");
    public static final Property<DbReview> editable = new Property<>(__INSTANCE, 3, 6, boolean.class, "editable");
    /**
     * serverIdReview, at ordinal 4, has id 16, higher than the ids of later properties such as
     * rating at 8; ids are not in ordinal order.
     */
    public static final Property<DbReview> serverIdReview = new Property<>(__INSTANCE, 4, 16, String.class, "serverIdReview");
    public static final Property<DbReview> rating = new Property<>(__INSTANCE, 5, 8, int.class, "rating");
    public static final Property<DbReview> date = new Property<>(__INSTANCE, 6, 9, String.class, "date");
    public static final Property<DbReview> isDeletedUser = new Property<>(__INSTANCE, 7, 12, boolean.class, "isDeletedUser");
    public static final Property<DbReview> idUser = new Property<>(__INSTANCE, 8, 10, int.class, "idUser");
    public static final Property<DbReview> userUid = new Property<>(__INSTANCE, 9, 19, String.class, "userUid");
    public static final Property<DbReview> text = new Property<>(__INSTANCE, 10, 18, String.class, "text");
    /**
     * userName is the only property whose ordinal and id match, both 11.
     */
    public static final Property<DbReview> userName = new Property<>(__INSTANCE, 11, 11, String.class, "userName");
    public static final Property<DbReview> avatarUrl = new Property<>(__INSTANCE, 12, 17, String.class, "avatarUrl");
    /**
     * From here, ordinals 13 to 18 map to ids 20 to 25 in order.
     */
    public static final Property<DbReview> isEdited = new Property<>(__INSTANCE, 13, 20, boolean.class, "isEdited");
    public static final Property<DbReview> commentsCount = new Property<>(__INSTANCE, 14, 21, int.class, "commentsCount");
    public static final Property<DbReview> commentId = new Property<>(__INSTANCE, 15, 22, String.class, "commentId");
    public static final Property<DbReview> userFirstName = new Property<>(__INSTANCE, 16, 23, String.class, "userFirstName");
    public static final Property<DbReview> userLastName = new Property<>(__INSTANCE, 17, 24, String.class, "userLastName");
    public static final Property<DbReview> userLogin = new Property<>(__INSTANCE, 18, 25, String.class, "userLogin");

    /**
     * Listed in ordinal order, 0 to 18, which is the order the properties are declared in
     * DbReview.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbReview>[] __ALL_PROPERTIES = new Property[]{
            id,
            contentId,
            deletable,
            editable,
            serverIdReview,
            rating,
            date,
            isDeletedUser,
            idUser,
            userUid,
            text,
            userName,
            avatarUrl,
            isEdited,
            commentsCount,
            commentId,
            userFirstName,
            userLastName,
            userLogin
    };

    public static final Property<DbReview> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbReview> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbReview>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbReview> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbReview> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbReview> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * DbReviewCursor.getId goes through this getter, which returns the Kotlin id; that id is 0
     * until a put assigns one.
     */
    static final class DbReviewIdGetter implements IdGetter<DbReview> {
        @Override
        public long getId(DbReview object) {
            return object.getId();
        }
    }
}
