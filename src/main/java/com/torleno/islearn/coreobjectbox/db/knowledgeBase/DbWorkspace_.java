/*
 * Describes DbWorkspace to ObjectBox: name, model entity id, class, eleven Property objects, the
 * id getter and the factory that builds DbWorkspaceCursor. DbWorkspaceCursor reads each Property's
 * model id through .id into its own constants and gets its id getter from __ID_GETTER, so these
 * fields feed every put. The EntityInfo getters just return the static fields, whose declaration
 * order decides what each one sees at initialization.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbWorkspace" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbWorkspace_ implements EntityInfo<DbWorkspace> {
    public static final String __ENTITY_NAME = "DbWorkspace";
    public static final int __ENTITY_ID = 105;
    public static final Class<DbWorkspace> __ENTITY_CLASS = DbWorkspace.class;
    public static final String __DB_NAME = "DbWorkspace";
    public static final CursorFactory<DbWorkspace> __CURSOR_FACTORY = new DbWorkspaceCursor.Factory();
    /**
     * Package-private so DbWorkspaceCursor can reuse this instance as its ID_GETTER.
     */
    static final DbWorkspaceIdGetter __ID_GETTER = new DbWorkspaceIdGetter();

    /**
     * Must precede the Property fields, which pass it to their constructors; declared later, they
     * would get null.
     */
    public static final DbWorkspace_ __INSTANCE = new DbWorkspace_();

    /**
     * Position 0 and model property id 1; true marks the id property.
     */
    public static final Property<DbWorkspace> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbWorkspace> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    /**
     * Model property id 3 is the value DbWorkspaceCursor sends with a non-null title.
     */
    public static final Property<DbWorkspace> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<DbWorkspace> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");
    public static final Property<DbWorkspace> materialsCount = new Property<>(__INSTANCE, 4, 5, int.class, "materialsCount");
    public static final Property<DbWorkspace> rootFolderId = new Property<>(__INSTANCE, 5, 6, String.class, "rootFolderId");
    public static final Property<DbWorkspace> backgroundColor = new Property<>(__INSTANCE, 6, 7, String.class, "backgroundColor");
    public static final Property<DbWorkspace> textColor = new Property<>(__INSTANCE, 7, 8, String.class, "textColor");
    public static final Property<DbWorkspace> overlayColor = new Property<>(__INSTANCE, 8, 9, String.class, "overlayColor");
    /**
     * double.class: the cursor writes overlayOpacity through the double slot of its completing put
     * call.
     */
    public static final Property<DbWorkspace> overlayOpacity = new Property<>(__INSTANCE, 9, 10, double.class, "overlayOpacity");
    public static final Property<DbWorkspace> thumbnailUrl = new Property<>(__INSTANCE, 10, 11, String.class, "thumbnailUrl");

    /**
     * Same order as the position arguments 0 to 10; it must follow the fields or it would hold
     * nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbWorkspace>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            title,
            description,
            materialsCount,
            rootFolderId,
            backgroundColor,
            textColor,
            overlayColor,
            overlayOpacity,
            thumbnailUrl
    };

    public static final Property<DbWorkspace> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbWorkspace> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbWorkspace>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbWorkspace> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbWorkspace> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbWorkspace> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id from the entity's getter; DbWorkspaceCursor.getId goes through this.
     */
    static final class DbWorkspaceIdGetter implements IdGetter<DbWorkspace> {
        @Override
        public long getId(DbWorkspace object) {
            return object.getId();
        }
    }
}
