/*
 * Describes the stored DbProgressData entity to ObjectBox. Each Property constant pairs a field
 * name and Java type with its ordinal and its model id, and queries build their conditions from
 * these constants. The EntityInfo getters hand the same static values to the store. The store uses
 * __CURSOR_FACTORY to make a cursor per transaction and __ID_GETTER to read an object's id.
 * Everything is fixed when the class loads, so the static fields depend on their textual order.
 */
package com.torleno.islearn.coreobjectbox.db.progress;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbProgressData" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbProgressData_ implements EntityInfo<DbProgressData> {
    public static final String __ENTITY_NAME = "DbProgressData";
    public static final int __ENTITY_ID = 11;
    public static final Class<DbProgressData> __ENTITY_CLASS = DbProgressData.class;
    public static final String __DB_NAME = "DbProgressData";
    /**
     * Makes the DbProgressDataCursor that the store uses inside a transaction; the store reaches
     * it through getCursorFactory.
     */
    public static final CursorFactory<DbProgressData> __CURSOR_FACTORY = new DbProgressDataCursor.Factory();
    static final DbProgressDataIdGetter __ID_GETTER = new DbProgressDataIdGetter();

    /**
     * Must stay above the Property fields: Java initialises static fields in textual order, so
     * moving this below them would pass null as each property's entity.
     */
    public static final DbProgressData_ __INSTANCE = new DbProgressData_();

    /**
     * The arguments are entity, ordinal, model id, Java type and name; true marks the id property,
     * and the last argument is its stored name. The ordinal is the index in __ALL_PROPERTIES,
     * while a cursor writes by the model id, so the two numbers differ freely.
     */
    public static final Property<DbProgressData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * A boxed class such as Long types a field that can hold null, unlike the primitive long of
     * id. contentId has ordinal 1 but model id 20, so anything keyed by id must use the second
     * number.
     */
    public static final Property<DbProgressData> contentId = new Property<>(__INSTANCE, 1, 20, Long.class, "contentId");
    public static final Property<DbProgressData> courseId = new Property<>(__INSTANCE, 2, 17, Long.class, "courseId");
    public static final Property<DbProgressData> viewedSlides = new Property<>(__INSTANCE, 3, 3, Integer.class, "viewedSlides");
    public static final Property<DbProgressData> totalSlides = new Property<>(__INSTANCE, 4, 4, Integer.class, "totalSlides");
    public static final Property<DbProgressData> awardedPercent = new Property<>(__INSTANCE, 5, 5, Integer.class, "awardedPercent");
    /**
     * exactAwardedPercent and exactProgressValue are Double properties beside their Integer
     * counterparts. Their model ids, 32 and 33, are unrelated to their ordinals, 6 and 13.
     */
    public static final Property<DbProgressData> exactAwardedPercent = new Property<>(__INSTANCE, 6, 32, Double.class, "exactAwardedPercent");
    public static final Property<DbProgressData> passingPercent = new Property<>(__INSTANCE, 7, 6, Integer.class, "passingPercent");
    public static final Property<DbProgressData> completedItems = new Property<>(__INSTANCE, 8, 7, Integer.class, "completedItems");
    public static final Property<DbProgressData> totalItems = new Property<>(__INSTANCE, 9, 8, Integer.class, "totalItems");
    public static final Property<DbProgressData> status = new Property<>(__INSTANCE, 10, 9, Integer.class, "status");
    public static final Property<DbProgressData> statusDescription = new Property<>(__INSTANCE, 11, 10, String.class, "statusDescription");
    public static final Property<DbProgressData> progressValue = new Property<>(__INSTANCE, 12, 11, Integer.class, "progressValue");
    public static final Property<DbProgressData> exactProgressValue = new Property<>(__INSTANCE, 13, 33, Double.class, "exactProgressValue");
    public static final Property<DbProgressData> progressMax = new Property<>(__INSTANCE, 14, 12, Integer.class, "progressMax");
    public static final Property<DbProgressData> certificateId = new Property<>(__INSTANCE, 15, 13, Long.class, "certificateId");
    public static final Property<DbProgressData> certificateUrl = new Property<>(__INSTANCE, 16, 14, String.class, "certificateUrl");
    public static final Property<DbProgressData> lastViewDate = new Property<>(__INSTANCE, 17, 15, Date.class, "lastViewDate");
    /**
     * attemptsCount, attemptsLimit, lockAfterDueDate and expertCanSendMessage use primitive
     * classes, so these fields always hold a value and never null.
     */
    public static final Property<DbProgressData> attemptsCount = new Property<>(__INSTANCE, 18, 21, int.class, "attemptsCount");
    public static final Property<DbProgressData> attemptsLimit = new Property<>(__INSTANCE, 19, 22, int.class, "attemptsLimit");
    public static final Property<DbProgressData> dueDate = new Property<>(__INSTANCE, 20, 23, Date.class, "dueDate");
    public static final Property<DbProgressData> unlockDate = new Property<>(__INSTANCE, 21, 24, Date.class, "unlockDate");
    public static final Property<DbProgressData> lockAfterDueDate = new Property<>(__INSTANCE, 22, 25, boolean.class, "lockAfterDueDate");
    public static final Property<DbProgressData> courseDueDate = new Property<>(__INSTANCE, 23, 29, Date.class, "courseDueDate");
    public static final Property<DbProgressData> expertUid = new Property<>(__INSTANCE, 24, 26, String.class, "expertUid");
    public static final Property<DbProgressData> expertName = new Property<>(__INSTANCE, 25, 27, String.class, "expertName");
    public static final Property<DbProgressData> expertAvatarURL = new Property<>(__INSTANCE, 26, 28, String.class, "expertAvatarURL");
    public static final Property<DbProgressData> expertCanSendMessage = new Property<>(__INSTANCE, 27, 31, boolean.class, "expertCanSendMessage");
    public static final Property<DbProgressData> serverOrder = new Property<>(__INSTANCE, 28, 30, Integer.class, "serverOrder");

    /**
     * Listed in ordinal order, so the index of each entry equals its second constructor argument;
     * for example, serverOrder sits at index 28. The array must follow the fields it names, or it
     * would be filled with nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbProgressData>[] __ALL_PROPERTIES = new Property[]{
            id,
            contentId,
            courseId,
            viewedSlides,
            totalSlides,
            awardedPercent,
            exactAwardedPercent,
            passingPercent,
            completedItems,
            totalItems,
            status,
            statusDescription,
            progressValue,
            exactProgressValue,
            progressMax,
            certificateId,
            certificateUrl,
            lastViewDate,
            attemptsCount,
            attemptsLimit,
            dueDate,
            unlockDate,
            lockAfterDueDate,
            courseDueDate,
            expertUid,
            expertName,
            expertAvatarURL,
            expertCanSendMessage,
            serverOrder
    };

    public static final Property<DbProgressData> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbProgressData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbProgressData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbProgressData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbProgressData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbProgressData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through DbProgressData.getId(); the store obtains it from getIdGetter.
     */
    static final class DbProgressDataIdGetter implements IdGetter<DbProgressData> {
        @Override
        public long getId(DbProgressData object) {
            return object.getId();
        }
    }
}
