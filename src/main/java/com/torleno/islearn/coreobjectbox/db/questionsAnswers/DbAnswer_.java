/*
 * Describes the DbAnswer entity to ObjectBox: its names and model id, one Property per stored
 * field, the id property, how to read an object's id, which cursor writes it, and its to-many link
 * to DbQuestionsAnswersAttachment. The static fields depend on declaration order. __INSTANCE must
 * exist before the properties and the relation that take it, and __ALL_PROPERTIES gathers the
 * properties once they exist. Queries name fields through the Property constants, and the store
 * calls the EntityInfo getters to find the factory, the id getter and the property list.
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
 * Properties of entity "DbAnswer" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbAnswer_ implements EntityInfo<DbAnswer> {
    public static final String __ENTITY_NAME = "DbAnswer";
    public static final int __ENTITY_ID = 33;
    public static final Class<DbAnswer> __ENTITY_CLASS = DbAnswer.class;
    public static final String __DB_NAME = "DbAnswer";
    public static final CursorFactory<DbAnswer> __CURSOR_FACTORY = new DbAnswerCursor.Factory();
    static final DbAnswerIdGetter __ID_GETTER = new DbAnswerIdGetter();

    /**
     * Declared above every Property and the relation because static fields initialize top to
     * bottom and each of them takes __INSTANCE; placed below them, they would receive null.
     */
    public static final DbAnswer_ __INSTANCE = new DbAnswer_();

    /**
     * The arguments are ordinal 0 (the position in __ALL_PROPERTIES), model property id 1, the
     * Java type, the name, the id flag set to true, and the stored name.
     */
    public static final Property<DbAnswer> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbAnswer> serverId = new Property<>(__INSTANCE, 1, 2, String.class, "serverId");
    /**
     * The ordinal follows declaration order but the model id does not: questionId is ordinal 2 yet
     * property id 9, and a cursor writes by .id, so 9 is what the store sees.
     */
    public static final Property<DbAnswer> questionId = new Property<>(__INSTANCE, 2, 9, long.class, "questionId");
    public static final Property<DbAnswer> text = new Property<>(__INSTANCE, 3, 3, String.class, "text");
    public static final Property<DbAnswer> authorId = new Property<>(__INSTANCE, 4, 4, long.class, "authorId");
    public static final Property<DbAnswer> authorUid = new Property<>(__INSTANCE, 5, 12, String.class, "authorUid");
    public static final Property<DbAnswer> authorName = new Property<>(__INSTANCE, 6, 5, String.class, "authorName");
    public static final Property<DbAnswer> authorAvatarUrl = new Property<>(__INSTANCE, 7, 6, String.class, "authorAvatarUrl");
    public static final Property<DbAnswer> isAuthorDeleted = new Property<>(__INSTANCE, 8, 11, boolean.class, "isAuthorDeleted");
    /**
     * The stored type is String, and ZonedDateTimeConverter together with ZonedDateTime as the
     * custom type tells the store how values pass between the two.
     */
    public static final Property<DbAnswer> creationDate = new Property<>(__INSTANCE, 9, 10, String.class, "creationDate", false, "creationDate", ZonedDateTimeConverter.class, ZonedDateTime.class);
    public static final Property<DbAnswer> isConsultant = new Property<>(__INSTANCE, 10, 8, boolean.class, "isConsultant");

    /**
     * Index i holds the property with ordinal i, from id at 0 to isConsultant at 10, so a new
     * property needs its slot here at its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbAnswer>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            questionId,
            text,
            authorId,
            authorUid,
            authorName,
            authorAvatarUrl,
            isAuthorDeleted,
            creationDate,
            isConsultant
    };

    public static final Property<DbAnswer> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbAnswer> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbAnswer>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbAnswer> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbAnswer> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbAnswer> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbAnswerIdGetter implements IdGetter<DbAnswer> {
        @Override
        public long getId(DbAnswer object) {
            return object.getId();
        }
    }

    /**
     * A to-many relation with model relation id 2 targeting DbQuestionsAnswersAttachment; the
     * getter reads the entity's attachments field directly rather than through a getter.
     */
    public static final RelationInfo<DbAnswer, DbQuestionsAnswersAttachment> attachments = new RelationInfo<>(DbAnswer_.__INSTANCE, DbQuestionsAnswersAttachment_.__INSTANCE,
            new ToManyGetter<DbAnswer>() {
                @Override
                public List<DbQuestionsAnswersAttachment> getToMany(DbAnswer entity) {
                    return entity.attachments;
                }
            }, 2);
}
