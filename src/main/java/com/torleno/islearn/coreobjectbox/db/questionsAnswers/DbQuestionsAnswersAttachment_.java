/*
 * Describes the DbQuestionsAnswersAttachment entity to ObjectBox: model id 35, four properties,
 * the id property, an id getter and the cursor factory. DbQuestionsAnswersAttachmentCursor takes
 * its property ids from here. DbAnswer_ and DbQuestion_ point their attachment relations at
 * __INSTANCE, so this class initializes when either relation is built.
 */
package com.torleno.islearn.coreobjectbox.db.questionsAnswers;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of entity "DbQuestionsAnswersAttachment" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbQuestionsAnswersAttachment_ implements EntityInfo<DbQuestionsAnswersAttachment> {
    public static final String __ENTITY_NAME = "DbQuestionsAnswersAttachment";
    public static final int __ENTITY_ID = 35;
    public static final Class<DbQuestionsAnswersAttachment> __ENTITY_CLASS = DbQuestionsAnswersAttachment.class;
    public static final String __DB_NAME = "DbQuestionsAnswersAttachment";
    public static final CursorFactory<DbQuestionsAnswersAttachment> __CURSOR_FACTORY = new DbQuestionsAnswersAttachmentCursor.Factory();
    static final DbQuestionsAnswersAttachmentIdGetter __ID_GETTER = new DbQuestionsAnswersAttachmentIdGetter();

    /**
     * Declared before the Property fields, which take it as their entity while the static fields
     * initialize in order.
     */
    public static final DbQuestionsAnswersAttachment_ __INSTANCE = new DbQuestionsAnswersAttachment_();

    /**
     * Ordinal 0 and model id 1, marked as the id property and stored under the name "id".
     */
    public static final Property<DbQuestionsAnswersAttachment> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbQuestionsAnswersAttachment> serverId = new Property<>(__INSTANCE, 1, 2, long.class, "serverId");
    public static final Property<DbQuestionsAnswersAttachment> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    /**
     * Ordinal 3 but model id 5; the cursor writes filePath under 5.
     */
    public static final Property<DbQuestionsAnswersAttachment> filePath = new Property<>(__INSTANCE, 3, 5, String.class, "filePath");

    /**
     * Entry i is the property with ordinal i, from id at 0 to filePath at 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbQuestionsAnswersAttachment>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            name,
            filePath
    };

    public static final Property<DbQuestionsAnswersAttachment> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbQuestionsAnswersAttachment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbQuestionsAnswersAttachment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbQuestionsAnswersAttachment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbQuestionsAnswersAttachment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbQuestionsAnswersAttachment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's getter, for getIdGetter() and the cursor.
     */
    static final class DbQuestionsAnswersAttachmentIdGetter implements IdGetter<DbQuestionsAnswersAttachment> {
        @Override
        public long getId(DbQuestionsAnswersAttachment object) {
            return object.getId();
        }
    }
}
