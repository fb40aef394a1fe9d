/*
 * Describes the DbQuestion entity to ObjectBox: model id 34, fourteen Property constants, the id
 * property, an id getter, the cursor factory and the attachments relation. DbQuestionCursor copies
 * its property ids from these constants, and queries use them to name fields. Static
 * initialization runs in declaration order, which is why __INSTANCE comes before the properties
 * and the relation that take it.
 */
package com.torleno.islearn.coreobjectbox.db.questionsAnswers;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

/**
 * Properties of entity "DbQuestion" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbQuestion_ implements EntityInfo<DbQuestion> {
    public static final String __ENTITY_NAME = "DbQuestion";
    /**
     * Model id of the entity, returned by getEntityId(); it stands apart from the class and db
     * names.
     */
    public static final int __ENTITY_ID = 34;
    public static final Class<DbQuestion> __ENTITY_CLASS = DbQuestion.class;
    public static final String __DB_NAME = "DbQuestion";
    public static final CursorFactory<DbQuestion> __CURSOR_FACTORY = new DbQuestionCursor.Factory();
    static final DbQuestionIdGetter __ID_GETTER = new DbQuestionIdGetter();

    /**
     * Must precede the Property and RelationInfo fields, which receive it as their entity during
     * static initialization.
     */
    public static final DbQuestion_ __INSTANCE = new DbQuestion_();

    public static final Property<DbQuestion> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbQuestion> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    public static final Property<DbQuestion> contentId = new Property<>(__INSTANCE, 2, 3, long.class, "contentId");
    /**
     * The boxed Long type makes the property nullable; DbQuestionCursor sends it under id 0 when
     * the value is null, so it stays unset rather than 0.
     */
    public static final Property<DbQuestion> moduleId = new Property<>(__INSTANCE, 3, 9, Long.class, "moduleId");
    /**
     * Boxed Boolean, so the property has three states: true, false, and unset when null.
     */
    public static final Property<DbQuestion> isModuleDeleted = new Property<>(__INSTANCE, 4, 11, Boolean.class, "isModuleDeleted");
    /**
     * Ordinal 5 but model id 13; the cursor writes under the id, so the two numbers need not
     * match.
     */
    public static final Property<DbQuestion> trainingId = new Property<>(__INSTANCE, 5, 13, String.class, "trainingId");
    public static final Property<DbQuestion> isTrainingDeleted = new Property<>(__INSTANCE, 6, 14, Boolean.class, "isTrainingDeleted");
    public static final Property<DbQuestion> text = new Property<>(__INSTANCE, 7, 4, String.class, "text");
    public static final Property<DbQuestion> authorId = new Property<>(__INSTANCE, 8, 5, long.class, "authorId");
    public static final Property<DbQuestion> authorUid = new Property<>(__INSTANCE, 9, 15, String.class, "authorUid");
    public static final Property<DbQuestion> authorName = new Property<>(__INSTANCE, 10, 6, String.class, "authorName");
    public static final Property<DbQuestion> authorAvatarUrl = new Property<>(__INSTANCE, 11, 7, String.class, "authorAvatarUrl");
    public static final Property<DbQuestion> isAuthorDeleted = new Property<>(__INSTANCE, 12, 12, boolean.class, "isAuthorDeleted");
    /**
     * Kept as a String in the store and surfaced as ZonedDateTime through ZonedDateTimeConverter,
     * the same converter DbQuestionCursor applies in put().
     */
    public static final Property<DbQuestion> date = new Property<>(__INSTANCE, 13, 8, String.class, "date", false, "date", ZonedDateTimeConverter.class, ZonedDateTime.class);

    /**
     * Entry i is the property with ordinal i, from id at 0 to date at 13.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbQuestion>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            contentId,
            moduleId,
            isModuleDeleted,
            trainingId,
            isTrainingDeleted,
            text,
            authorId,
            authorUid,
            authorName,
            authorAvatarUrl,
            isAuthorDeleted,
            date
    };

    public static final Property<DbQuestion> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbQuestion> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbQuestion>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbQuestion> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbQuestion> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbQuestion> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own id; DbQuestionCursor reaches it through its ID_GETTER copy.
     */
    static final class DbQuestionIdGetter implements IdGetter<DbQuestion> {
        @Override
        public long getId(DbQuestion object) {
            return object.getId();
        }
    }

    /**
     * A to-many relation with model relation id 3, from DbQuestion to
     * DbQuestionsAnswersAttachment; the getter returns the entity's attachments field itself, the
     * same ToMany the cursor applies on put.
     */
    public static final RelationInfo<DbQuestion, DbQuestionsAnswersAttachment> attachments = new RelationInfo<>(DbQuestion_.__INSTANCE, DbQuestionsAnswersAttachment_.__INSTANCE,
            new ToManyGetter<DbQuestion>() {
                @Override
                public List<DbQuestionsAnswersAttachment> getToMany(DbQuestion entity) {
                    return entity.attachments;
                }
            }, 3);
}
