/*
 * Describes the DbMaterial entity to ObjectBox: database and entity names, the entity id, the id
 * getter, the factory that creates DbMaterialCursor, and one Property per field, thirteen in all.
 * DbMaterialCursor reads the id of each Property here to tag the values it writes. The EntityInfo
 * methods return the same static objects, so both sides must agree on every property id and stored
 * type.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import org.threeten.bp.ZonedDateTime;

final public class DbMaterial_ implements EntityInfo<DbMaterial> {
    public static final String __DB_NAME = "DbMaterial";
    public static final int __ENTITY_ID = 102;
    public static final String __ENTITY_NAME = "DbMaterial";
    public static final Class<DbMaterial> __ENTITY_CLASS = DbMaterial.class;
    public static final CursorFactory<DbMaterial> __CURSOR_FACTORY = new DbMaterialCursor.Factory();
    static final DbMaterialIdGetter __ID_GETTER = new DbMaterialIdGetter();

    /**
     * This must precede the Property fields, because each one passes it to its constructor and
     * static fields initialise in text order.
     */
    public static final DbMaterial_ __INSTANCE = new DbMaterial_();

    /**
     * The arguments are the entity info, the index in __ALL_PROPERTIES, the property id used by
     * the cursor, the Java type and the name; true marks the id property.
     */
    public static final Property<DbMaterial> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<DbMaterial> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Property<DbMaterial> parentFolderId = new Property<>(__INSTANCE, 2, 3, String.class, "parentFolderId");

    public static final Property<DbMaterial> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

    public static final Property<DbMaterial> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");

    public static final Property<DbMaterial> shareLink = new Property<>(__INSTANCE, 5, 6, String.class, "shareLink");

    /**
     * size is the only long besides the id. The cursor writes it into the first long slot of its
     * closing collect313311 call.
     */
    public static final Property<DbMaterial> size = new Property<>(__INSTANCE, 6, 7, long.class, "size");

    /**
     * Both timestamps are stored as String and mapped to ZonedDateTime through
     * ZonedDateTimeConverter, the same converter class DbMaterialCursor applies before writing.
     */
    public static final Property<DbMaterial> updatedAt = new Property<>(__INSTANCE, 7, 8, String.class, "updatedAt", false, "updatedAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

    public static final Property<DbMaterial> lastAccessTime = new Property<>(__INSTANCE, 8, 9, String.class, "lastAccessTime", false, "lastAccessTime", ZonedDateTimeConverter.class, ZonedDateTime.class);

    /**
     * type and documentType are stored as String through their own converters, which map them to
     * DbMaterialType and DbDocumentType.
     */
    public static final Property<DbMaterial> type = new Property<>(__INSTANCE, 9, 10, String.class, "type", false, "type", DbMaterialTypeConverter.class, DbMaterialType.class);

    public static final Property<DbMaterial> link = new Property<>(__INSTANCE, 10, 11, String.class, "link");

    public static final Property<DbMaterial> documentType = new Property<>(__INSTANCE, 11, 12, String.class, "documentType", false, "documentType", DbDocumentTypeConverter.class, DbDocumentType.class);

    public static final Property<DbMaterial> mimeType = new Property<>(__INSTANCE, 12, 13, String.class, "mimeType");

    /**
     * The order follows each property's second constructor argument, 0 to 12. The property id is
     * always one higher, for example mimeType at 12 and 13.
     */
    public static final Property<DbMaterial>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            parentFolderId,
            name,
            description,
            shareLink,
            size,
            updatedAt,
            lastAccessTime,
            type,
            link,
            documentType,
            mimeType
    };

    public static final Property<DbMaterial> __ID_PROPERTY = id;


    @Override
    public Class<DbMaterial> getEntityClass() {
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

    public Property<DbMaterial>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override

    public Property<DbMaterial> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbMaterial> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbMaterial> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the entity; DbMaterialCursor.getId delegates here.
     */
    static final class DbMaterialIdGetter implements IdGetter<DbMaterial> {
        @Override
        public long getId(DbMaterial object) {
            return object.getId();
        }
    }

}
