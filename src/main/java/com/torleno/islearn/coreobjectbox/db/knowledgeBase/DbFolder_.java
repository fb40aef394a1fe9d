/*
 * Describes the DbFolder entity to ObjectBox: its names, its entity id, one Property for each of
 * its seven fields, the id getter, and the factory that yields DbFolderCursor. The cursor reads
 * each property's id from here to tag the values it writes. The EntityInfo getters hand these same
 * static objects to the library, so the two sides must agree on every property id and stored type.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.ZonedDateTime;

final public class DbFolder_ implements EntityInfo<DbFolder> {
    public static final String __DB_NAME = "DbFolder";
    public static final int __ENTITY_ID = 97;
    public static final String __ENTITY_NAME = "DbFolder";
    public static final Class<DbFolder> __ENTITY_CLASS = DbFolder.class;
    public static final CursorFactory<DbFolder> __CURSOR_FACTORY = new DbFolderCursor.Factory();
    static final DbFolderIdGetter __ID_GETTER = new DbFolderIdGetter();

    /**
     * This must stay above the Property fields, because each Property constructor takes it and
     * static fields initialise in text order. Moving it below them would hand them null.
     */
    public static final DbFolder_ __INSTANCE = new DbFolder_();

    /**
     * The arguments are the entity info, the position in __ALL_PROPERTIES, the property id that
     * the cursor tags values with, the Java type and the name; true marks the id property.
     */
    public static final Property<DbFolder> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<DbFolder> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Property<DbFolder> parentFolderId = new Property<>(__INSTANCE, 2, 3, String.class, "parentFolderId");

    public static final Property<DbFolder> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

    /**
     * updatedAt is stored as a String and mapped to ZonedDateTime through ZonedDateTimeConverter,
     * the same conversion DbFolderCursor applies before writing.
     */
    public static final Property<DbFolder> updatedAt = new Property<>(__INSTANCE, 4, 5, String.class, "updatedAt", false, "updatedAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

    public static final Property<DbFolder> description = new Property<>(__INSTANCE, 5, 6, String.class, "description");

    public static final Property<DbFolder> shareLink = new Property<>(__INSTANCE, 6, 7, String.class, "shareLink");

    /**
     * The order follows each property's second constructor argument, 0 through 6. The property id
     * is always one higher, for example shareLink at 6 and 7.
     */
    public static final Property<DbFolder>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            parentFolderId,
            name,
            updatedAt,
            description,
            shareLink
    };

    public static final Property<DbFolder> __ID_PROPERTY = id;


    @Override
    public Class<DbFolder> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override

    public Property<DbFolder>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override

    public Property<DbFolder> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbFolder> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbFolder> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the entity; DbFolderCursor.getId delegates here.
     */
    static final class DbFolderIdGetter implements IdGetter<DbFolder> {
        @Override
        public long getId(DbFolder object) {
            return object.getId();
        }
    }

}
