/*
 * Describes DbBirthday to ObjectBox through one shared instance: the entity name and model id, a
 * Property per field, the id getter and the cursor factory. DbBirthdayCursor takes the model id of
 * each Property for its put calls, and queries use the same Property fields for conditions.
 */
package com.torleno.islearn.coreobjectbox.db.birthdays;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbBirthday" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbBirthday_ implements EntityInfo<DbBirthday> {
    public static final String __ENTITY_NAME = "DbBirthday";
    public static final int __ENTITY_ID = 76;
    public static final Class<DbBirthday> __ENTITY_CLASS = DbBirthday.class;
    public static final String __DB_NAME = "DbBirthday";
    public static final CursorFactory<DbBirthday> __CURSOR_FACTORY = new DbBirthdayCursor.Factory();
    static final DbBirthdayIdGetter __ID_GETTER = new DbBirthdayIdGetter();

    /**
     * Declared before the Property fields, because static fields initialize in order and each
     * Property constructor takes this instance.
     */
    public static final DbBirthday_ __INSTANCE = new DbBirthday_();

    /**
     * The arguments after the instance are position, model id, type and name; the ids are not in
     * step with the positions, as departmentName sits at position 3 with id 9 and nearestBirthdate
     * at 7 with id 13.
     */
    public static final Property<DbBirthday> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbBirthday> userUid = new Property<>(__INSTANCE, 1, 2, String.class, "userUid");
    public static final Property<DbBirthday> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<DbBirthday> departmentName = new Property<>(__INSTANCE, 3, 9, String.class, "departmentName");
    public static final Property<DbBirthday> avatarUrl = new Property<>(__INSTANCE, 4, 5, String.class, "avatarUrl");
    /**
     * A boxed Boolean, so viewed can be null, and DbBirthdayCursor then leaves it unwritten.
     */
    public static final Property<DbBirthday> viewed = new Property<>(__INSTANCE, 5, 10, Boolean.class, "viewed");
    public static final Property<DbBirthday> birthdate = new Property<>(__INSTANCE, 6, 11, String.class, "birthdate");
    public static final Property<DbBirthday> nearestBirthdate = new Property<>(__INSTANCE, 7, 13, String.class, "nearestBirthdate");
    public static final Property<DbBirthday> isFuture = new Property<>(__INSTANCE, 8, 12, Boolean.class, "isFuture");

    /**
     * Its order is the position order 0 to 8, and it must follow the fields it lists.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbBirthday>[] __ALL_PROPERTIES = new Property[]{
            id,
            userUid,
            name,
            departmentName,
            avatarUrl,
            viewed,
            birthdate,
            nearestBirthdate,
            isFuture
    };

    public static final Property<DbBirthday> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbBirthday> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbBirthday>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbBirthday> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbBirthday> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbBirthday> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the primitive id; for an object never put it is 0.
     */
    static final class DbBirthdayIdGetter implements IdGetter<DbBirthday> {
        @Override
        public long getId(DbBirthday object) {
            return object.getId();
        }
    }
}
