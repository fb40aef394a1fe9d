/*
 * Describes the DbNewAttempt entity to ObjectBox: its names, its model entity id, its class, one
 * Property for each of its four fields, and the cursor factory and id getter. The getters only
 * return these static fields. Because static fields initialize in textual order, __INSTANCE
 * precedes the properties built from it, and the properties precede __ALL_PROPERTIES and
 * __ID_PROPERTY.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbNewAttempt" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbNewAttempt_ implements EntityInfo<DbNewAttempt> {
    public static final String __ENTITY_NAME = "DbNewAttempt";
    /**
     * getEntityId returns this model entity id.
     */
    public static final int __ENTITY_ID = 23;
    public static final Class<DbNewAttempt> __ENTITY_CLASS = DbNewAttempt.class;
    public static final String __DB_NAME = "DbNewAttempt";
    public static final CursorFactory<DbNewAttempt> __CURSOR_FACTORY = new DbNewAttemptCursor.Factory();
    static final DbNewAttemptIdGetter __ID_GETTER = new DbNewAttemptIdGetter();

    /**
     * The instance has to exist before the Property fields below, which receive it;
     * DbNewAttemptCursor's constructor passes it on as well.
     */
    public static final DbNewAttempt_ __INSTANCE = new DbNewAttempt_();

    /**
     * The arguments are position, model id, type and name; true marks this as the id property.
     */
    public static final Property<DbNewAttempt> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Here the position is 1 and the model id is 3, while comment has position 3 and id 4. The
     * cursor sends the ids, not the positions.
     */
    public static final Property<DbNewAttempt> contentId = new Property<>(__INSTANCE, 1, 3, long.class, "contentId");
    /**
     * Long.class rather than long.class matches the nullable courseId, which DbNewAttemptCursor
     * checks for null before sending.
     */
    public static final Property<DbNewAttempt> courseId = new Property<>(__INSTANCE, 2, 5, Long.class, "courseId");
    public static final Property<DbNewAttempt> comment = new Property<>(__INSTANCE, 3, 4, String.class, "comment");

    /**
     * The properties are listed by position, 0 to 3, as their second constructor argument gives.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbNewAttempt>[] __ALL_PROPERTIES = new Property[]{
            id,
            contentId,
            courseId,
            comment
    };

    public static final Property<DbNewAttempt> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbNewAttempt> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbNewAttempt>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbNewAttempt> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbNewAttempt> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbNewAttempt> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The getter returns the entity's id. DbNewAttemptCursor.getId calls it through __ID_GETTER.
     */
    static final class DbNewAttemptIdGetter implements IdGetter<DbNewAttempt> {
        @Override
        public long getId(DbNewAttempt object) {
            return object.getId();
        }
    }
}
