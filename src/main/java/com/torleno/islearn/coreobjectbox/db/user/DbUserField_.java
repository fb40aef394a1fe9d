/*
 * Describes the DbUserField entity to ObjectBox: its name, model entity id, class, six properties,
 * id getter and cursor factory. DbUserFieldCursor takes its property ids from the Property fields
 * here, and the store opens that cursor through getCursorFactory(). The getters return static
 * fields only.
 */
package com.torleno.islearn.coreobjectbox.db.user;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbUserField" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbUserField_ implements EntityInfo<DbUserField> {
    public static final String __ENTITY_NAME = "DbUserField";
    public static final int __ENTITY_ID = 75;
    public static final Class<DbUserField> __ENTITY_CLASS = DbUserField.class;
    public static final String __DB_NAME = "DbUserField";
    public static final CursorFactory<DbUserField> __CURSOR_FACTORY = new DbUserFieldCursor.Factory();
    static final DbUserFieldIdGetter __ID_GETTER = new DbUserFieldIdGetter();

    /**
     * Placed above the properties, since each Property constructor needs it and static fields are
     * set in declaration order.
     */
    public static final DbUserField_ __INSTANCE = new DbUserField_();

    /**
     * Positions run 0 to 5 while the model ids skip 5: isEditable is at position 4 with id 6, and
     * maxSize at position 5 with id 7. So ids cannot be derived from positions.
     */
    public static final Property<DbUserField> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbUserField> fieldId = new Property<>(__INSTANCE, 1, 2, String.class, "fieldId");
    public static final Property<DbUserField> type = new Property<>(__INSTANCE, 2, 3, String.class, "type");
    public static final Property<DbUserField> value = new Property<>(__INSTANCE, 3, 4, String.class, "value");
    /**
     * boolean.class matches the non-null flag the cursor always writes; maxSize is Integer because
     * it may be null.
     */
    public static final Property<DbUserField> isEditable = new Property<>(__INSTANCE, 4, 6, boolean.class, "isEditable");
    public static final Property<DbUserField> maxSize = new Property<>(__INSTANCE, 5, 7, Integer.class, "maxSize");

    @SuppressWarnings("unchecked")
    public static final Property<DbUserField>[] __ALL_PROPERTIES = new Property[]{
            id,
            fieldId,
            type,
            value,
            isEditable,
            maxSize
    };

    public static final Property<DbUserField> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbUserField> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbUserField>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbUserField> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbUserField> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbUserField> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the object's id field, both for the store and for the cursor's getId().
     */
    static final class DbUserFieldIdGetter implements IdGetter<DbUserField> {
        @Override
        public long getId(DbUserField object) {
            return object.getId();
        }
    }
}
