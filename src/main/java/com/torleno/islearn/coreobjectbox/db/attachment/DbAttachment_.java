/*
 * Maps each DbAttachment field to a Property carrying its position and model id, and exposes them,
 * with the entity name, model id, id getter and cursor factory, through EntityInfo on one shared
 * instance. DbAttachmentCursor copies the ids of these Properties into its own constants, so the
 * numbers here decide where each value lands in the store; queries build conditions from the same
 * fields.
 */
package com.torleno.islearn.coreobjectbox.db.attachment;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.Date;

/**
 * Properties of entity "DbAttachment" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbAttachment_ implements EntityInfo<DbAttachment> {
    public static final String __ENTITY_NAME = "DbAttachment";
    public static final int __ENTITY_ID = 1;
    public static final Class<DbAttachment> __ENTITY_CLASS = DbAttachment.class;
    public static final String __DB_NAME = "DbAttachment";
    public static final CursorFactory<DbAttachment> __CURSOR_FACTORY = new DbAttachmentCursor.Factory();
    static final DbAttachmentIdGetter __ID_GETTER = new DbAttachmentIdGetter();

    /**
     * Kept above the Property fields, since static initializers run top to bottom and each
     * Property passes this instance to its constructor.
     */
    public static final DbAttachment_ __INSTANCE = new DbAttachment_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third the model id; the two
     * differ here, for example id at position 0 with id 7 and fileId at position 10 with id 2, and
     * only the third reaches the store through the cursor.
     */
    public static final Property<DbAttachment> id = new Property<>(__INSTANCE, 0, 7, long.class, "id", true, "id");
    public static final Property<DbAttachment> uiLoadingState = new Property<>(__INSTANCE, 1, 16, Integer.class, "uiLoadingState");
    public static final Property<DbAttachment> loadingState = new Property<>(__INSTANCE, 2, 17, Integer.class, "loadingState");
    public static final Property<DbAttachment> loadedBytes = new Property<>(__INSTANCE, 3, 14, long.class, "loadedBytes");
    public static final Property<DbAttachment> totalBytes = new Property<>(__INSTANCE, 4, 15, long.class, "totalBytes");
    public static final Property<DbAttachment> catalogContent = new Property<>(__INSTANCE, 5, 8, boolean.class, "catalogContent");
    public static final Property<DbAttachment> mainContent = new Property<>(__INSTANCE, 6, 9, boolean.class, "mainContent");
    public static final Property<DbAttachment> homeworkId = new Property<>(__INSTANCE, 7, 10, Long.class, "homeworkId");
    public static final Property<DbAttachment> parentId = new Property<>(__INSTANCE, 8, 11, long.class, "parentId");
    public static final Property<DbAttachment> linkType = new Property<>(__INSTANCE, 9, 12, Integer.class, "linkType");
    public static final Property<DbAttachment> fileId = new Property<>(__INSTANCE, 10, 2, Long.class, "fileId");
    public static final Property<DbAttachment> fileSize = new Property<>(__INSTANCE, 11, 13, long.class, "fileSize");
    /**
     * The date is held as a long of epoch milliseconds, which is what DbAttachmentCursor sends for
     * it.
     */
    public static final Property<DbAttachment> date = new Property<>(__INSTANCE, 12, 3, Date.class, "date");
    public static final Property<DbAttachment> title = new Property<>(__INSTANCE, 13, 4, String.class, "title");
    public static final Property<DbAttachment> sendState = new Property<>(__INSTANCE, 14, 5, Integer.class, "sendState");
    public static final Property<DbAttachment> uploadProgress = new Property<>(__INSTANCE, 15, 6, int.class, "uploadProgress");

    /**
     * Listed in the same order as the positions 0 to 15, and placed after the fields it names so
     * none of its entries is null.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbAttachment>[] __ALL_PROPERTIES = new Property[]{
            id,
            uiLoadingState,
            loadingState,
            loadedBytes,
            totalBytes,
            catalogContent,
            mainContent,
            homeworkId,
            parentId,
            linkType,
            fileId,
            fileSize,
            date,
            title,
            sendState,
            uploadProgress
    };

    public static final Property<DbAttachment> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbAttachment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbAttachment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbAttachment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbAttachment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbAttachment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id as a primitive long; for an object not yet put this is 0, and after a put it is
     * the id the cursor set.
     */
    static final class DbAttachmentIdGetter implements IdGetter<DbAttachment> {
        @Override
        public long getId(DbAttachment object) {
            return object.getId();
        }
    }
}
