/*
 * Describes the DbMaterialDownload entity to ObjectBox: its name, model entity id, Java class, one
 * Property per stored field, the id accessor and the cursor factory. The EntityInfo getters only
 * return these static fields, so the store and query code see the same objects. Static fields
 * initialize in text order, and each later declaration reads fields declared above it, so the
 * order of declarations matters.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import org.threeten.bp.ZonedDateTime;

/**
 * Properties of entity "DbMaterialDownload" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbMaterialDownload_ implements EntityInfo<DbMaterialDownload> {
    public static final String __ENTITY_NAME = "DbMaterialDownload";
    public static final int __ENTITY_ID = 103;
    public static final Class<DbMaterialDownload> __ENTITY_CLASS = DbMaterialDownload.class;
    public static final String __DB_NAME = "DbMaterialDownload";
    public static final CursorFactory<DbMaterialDownload> __CURSOR_FACTORY = new DbMaterialDownloadCursor.Factory();
    /**
     * One stateless getter instance serves every id lookup for this entity.
     */
    static final DbMaterialDownloadIdGetter __ID_GETTER = new DbMaterialDownloadIdGetter();

    /**
     * Must stay above the Property fields: they pass __INSTANCE to their constructors, and a
     * Property declared earlier would receive null.
     */
    public static final DbMaterialDownload_ __INSTANCE = new DbMaterialDownload_();

    /**
     * Arguments are the owning entity info, the position in __ALL_PROPERTIES (0), the model
     * property id (1), the Java type and the name; true marks the id property and the last string
     * is its stored name.
     */
    public static final Property<DbMaterialDownload> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbMaterialDownload> materialId = new Property<>(__INSTANCE, 1, 2, String.class, "materialId");
    public static final Property<DbMaterialDownload> filePath = new Property<>(__INSTANCE, 2, 3, String.class, "filePath");
    public static final Property<DbMaterialDownload> downloadedState = new Property<>(__INSTANCE, 3, 4, String.class, "downloadedState");
    public static final Property<DbMaterialDownload> downloadedProgress = new Property<>(__INSTANCE, 4, 5, int.class, "downloadedProgress");
    public static final Property<DbMaterialDownload> isHidden = new Property<>(__INSTANCE, 5, 6, boolean.class, "isHidden");
    public static final Property<DbMaterialDownload> downloadId = new Property<>(__INSTANCE, 6, 7, long.class, "downloadId");
    /**
     * Stored as a String; ZonedDateTimeConverter converts between that and the entity's
     * ZonedDateTime, and false says this is not the id property.
     */
    public static final Property<DbMaterialDownload> createdAt = new Property<>(__INSTANCE, 7, 8, String.class, "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

    /**
     * Listed in the same order as each Property's position argument, 0 to 7; declared after them
     * so no slot is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbMaterialDownload>[] __ALL_PROPERTIES = new Property[]{
            id,
            materialId,
            filePath,
            downloadedState,
            downloadedProgress,
            isHidden,
            downloadId,
            createdAt
    };

    public static final Property<DbMaterialDownload> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbMaterialDownload> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbMaterialDownload>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbMaterialDownload> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbMaterialDownload> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbMaterialDownload> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Answers getId by calling the entity's own getId(); nothing is cached.
     */
    static final class DbMaterialDownloadIdGetter implements IdGetter<DbMaterialDownload> {
        @Override
        public long getId(DbMaterialDownload object) {
            return object.getId();
        }
    }
}
