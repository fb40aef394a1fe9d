/*
 * Describes the stored DbComplaint entity to ObjectBox: its name, model id 74, eight properties
 * with their model ids, how to build its cursor and how to read an object's id. The static fields
 * are built once, in declaration order, and every Property takes __INSTANCE as its owner. The
 * interface getters only return those static fields, so queries, cursors and the store all share
 * the same descriptor objects.
 */
package com.torleno.islearn.coreobjectbox.db.termsOfUse;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.List;

/**
 * Properties of entity "DbComplaint" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbComplaint_ implements EntityInfo<DbComplaint> {
    public static final String __ENTITY_NAME = "DbComplaint";
    public static final int __ENTITY_ID = 74;
    public static final Class<DbComplaint> __ENTITY_CLASS = DbComplaint.class;
    public static final String __DB_NAME = "DbComplaint";
    public static final CursorFactory<DbComplaint> __CURSOR_FACTORY = new DbComplaintCursor.Factory();
    static final DbComplaintIdGetter __ID_GETTER = new DbComplaintIdGetter();

    /**
     * Must come before the Property fields, because each Property below receives __INSTANCE and
     * static fields initialize top to bottom; declared any lower, the properties would be built
     * holding null.
     */
    public static final DbComplaint_ __INSTANCE = new DbComplaint_();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the model property id, the type and the
     * name, plus for id the id flag and its database name. The two numbers differ: content sits at
     * position 3 but has property id 10, and the cursor writes by the id.
     */
    public static final Property<DbComplaint> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbComplaint> userId = new Property<>(__INSTANCE, 1, 6, String.class, "userId");
    public static final Property<DbComplaint> source = new Property<>(__INSTANCE, 2, 8, int.class, "source");
    public static final Property<DbComplaint> content = new Property<>(__INSTANCE, 3, 10, List.class, "content");
    public static final Property<DbComplaint> userToComplainUid = new Property<>(__INSTANCE, 4, 9, String.class, "userToComplainUid");
    /**
     * Typed Integer.class, so the stored value may be absent, whereas source is int.class and
     * always carries a number.
     */
    public static final Property<DbComplaint> cause = new Property<>(__INSTANCE, 5, 4, Integer.class, "cause");
    public static final Property<DbComplaint> text = new Property<>(__INSTANCE, 6, 5, String.class, "text");
    public static final Property<DbComplaint> date = new Property<>(__INSTANCE, 7, 7, String.class, "date");

    /**
     * Listed in position order, 0 through 7, matching each Property's first constructor argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbComplaint>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            source,
            content,
            userToComplainUid,
            cause,
            text,
            date
    };

    public static final Property<DbComplaint> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbComplaint> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbComplaint>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbComplaint> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbComplaint> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbComplaint> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the object; an id of 0 is how the store recognises an object that
     * has not been put yet.
     */
    static final class DbComplaintIdGetter implements IdGetter<DbComplaint> {
        @Override
        public long getId(DbComplaint object) {
            return object.getId();
        }
    }
}
