/*
 * Every EntityInfo getter here returns a static constant, so the store and DbAttemptCursor see the
 * same objects. Each Property is built with __INSTANCE as its entity, and DbAttemptCursor copies
 * their ids into its own static fields.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbAttempt" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbAttempt_ implements EntityInfo<DbAttempt> {
    public static final String __ENTITY_NAME = "DbAttempt";
    /**
     * Returned by getEntityId; __ENTITY_NAME and __DB_NAME, both "DbAttempt", are what
     * getEntityName and getDbName return.
     */
    public static final int __ENTITY_ID = 3;
    public static final Class<DbAttempt> __ENTITY_CLASS = DbAttempt.class;
    public static final String __DB_NAME = "DbAttempt";
    /**
     * The store builds a DbAttemptCursor per transaction through this factory.
     */
    public static final CursorFactory<DbAttempt> __CURSOR_FACTORY = new DbAttemptCursor.Factory();
    /**
     * Package-private, because DbAttemptCursor reads it for its getId.
     */
    static final DbAttemptIdGetter __ID_GETTER = new DbAttemptIdGetter();

    /**
     * Created before the properties, which each take it as their entity. Static fields initialize
     * in textual order, so placed below them it would still be null when they are built.
     */
    public static final DbAttempt_ __INSTANCE = new DbAttempt_();

    /**
     * Argument order: entity, ordinal (its position in __ALL_PROPERTIES), property id, Java type,
     * name. The id property also passes true as the id flag, plus its database name.
     */
    public static final Property<DbAttempt> id = new Property<>(__INSTANCE, 0, 15, long.class, "id", true, "id");
    public static final Property<DbAttempt> attemptId = new Property<>(__INSTANCE, 1, 1, long.class, "attemptId");
    public static final Property<DbAttempt> contentId = new Property<>(__INSTANCE, 2, 2, long.class, "contentId");
    /**
     * Ordinals follow declaration order while ids do not (courseId has ordinal 3 and id 18); the
     * cursor's slots use the id.
     */
    public static final Property<DbAttempt> courseId = new Property<>(__INSTANCE, 3, 18, Long.class, "courseId");
    /**
     * Boxed types such as Long and Integer mark nullable properties, which the cursor writes only
     * when set.
     */
    public static final Property<DbAttempt> status = new Property<>(__INSTANCE, 4, 3, Integer.class, "status");
    public static final Property<DbAttempt> statusDescription = new Property<>(__INSTANCE, 5, 4, String.class, "statusDescription");
    /**
     * Date properties, which the cursor stores as Date.getTime() milliseconds in long slots.
     */
    public static final Property<DbAttempt> creationDate = new Property<>(__INSTANCE, 6, 5, Date.class, "creationDate");
    public static final Property<DbAttempt> modificationDate = new Property<>(__INSTANCE, 7, 6, Date.class, "modificationDate");
    public static final Property<DbAttempt> comment = new Property<>(__INSTANCE, 8, 7, String.class, "comment");
    public static final Property<DbAttempt> score = new Property<>(__INSTANCE, 9, 8, int.class, "score");
    public static final Property<DbAttempt> teacherId = new Property<>(__INSTANCE, 10, 9, long.class, "teacherId");
    public static final Property<DbAttempt> teacherName = new Property<>(__INSTANCE, 11, 16, String.class, "teacherName");
    public static final Property<DbAttempt> teacherAvatarUrl = new Property<>(__INSTANCE, 12, 17, String.class, "teacherAvatarUrl");
    public static final Property<DbAttempt> teacherProfileModificationDate = new Property<>(__INSTANCE, 13, 10, String.class, "teacherProfileModificationDate");
    public static final Property<DbAttempt> teacherComment = new Property<>(__INSTANCE, 14, 12, String.class, "teacherComment");
    public static final Property<DbAttempt> teacherCreationDate = new Property<>(__INSTANCE, 15, 13, Date.class, "teacherCreationDate");
    public static final Property<DbAttempt> teacherModificationDate = new Property<>(__INSTANCE, 16, 14, Date.class, "teacherModificationDate");

    /**
     * Listed in ordinal order; the cast is unchecked because Java cannot create a generic array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbAttempt>[] __ALL_PROPERTIES = new Property[]{
            id,
            attemptId,
            contentId,
            courseId,
            status,
            statusDescription,
            creationDate,
            modificationDate,
            comment,
            score,
            teacherId,
            teacherName,
            teacherAvatarUrl,
            teacherProfileModificationDate,
            teacherComment,
            teacherCreationDate,
            teacherModificationDate
    };

    public static final Property<DbAttempt> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbAttempt> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbAttempt>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbAttempt> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbAttempt> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbAttempt> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the entity's own id, which DbAttemptCursor's put sets after storing.
     */
    static final class DbAttemptIdGetter implements IdGetter<DbAttempt> {
        @Override
        public long getId(DbAttempt object) {
            return object.getId();
        }
    }
}
