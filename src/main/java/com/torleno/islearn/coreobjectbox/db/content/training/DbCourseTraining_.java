/*
 * Describes the DbCourseTraining entity to ObjectBox, with model id 64 and six properties, and
 * adds the to-one relation session to DbCourseTrainingSession. The relation keeps its target's id
 * in the sessionId property and reaches the entity's ToOne through an anonymous ToOneGetter.
 * Cursors come from DbCourseTrainingCursor.Factory and ids from the nested getter.
 */
package com.torleno.islearn.coreobjectbox.db.content.training;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties of entity "DbCourseTraining" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbCourseTraining_ implements EntityInfo<DbCourseTraining> {
    public static final String __ENTITY_NAME = "DbCourseTraining";
    public static final int __ENTITY_ID = 64;
    public static final Class<DbCourseTraining> __ENTITY_CLASS = DbCourseTraining.class;
    public static final String __DB_NAME = "DbCourseTraining";
    public static final CursorFactory<DbCourseTraining> __CURSOR_FACTORY = new DbCourseTrainingCursor.Factory();
    static final DbCourseTrainingIdGetter __ID_GETTER = new DbCourseTrainingIdGetter();

    /**
     * Declared before the properties and the relation, which all take it as their entity; static
     * fields initialise top to bottom.
     */
    public static final DbCourseTraining_ __INSTANCE = new DbCourseTraining_();

    public static final Property<DbCourseTraining> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Model ids need not follow ordinals: registrationId has ordinal 1 but model id 3, and typeId
     * jumps to 11.
     */
    public static final Property<DbCourseTraining> registrationId = new Property<>(__INSTANCE, 1, 3, String.class, "registrationId");
    public static final Property<DbCourseTraining> trainingId = new Property<>(__INSTANCE, 2, 4, String.class, "trainingId");
    public static final Property<DbCourseTraining> title = new Property<>(__INSTANCE, 3, 5, String.class, "title");
    public static final Property<DbCourseTraining> typeId = new Property<>(__INSTANCE, 4, 11, String.class, "typeId");
    /**
     * Holds the id of the DbCourseTrainingSession that the relation below points to; unlike id, it
     * uses the constructor with one trailing flag and no db name.
     */
    public static final Property<DbCourseTraining> sessionId = new Property<>(__INSTANCE, 5, 12, long.class, "sessionId", true);

    /**
     * In ordinal order 0 to 5, and built after the fields it lists.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbCourseTraining>[] __ALL_PROPERTIES = new Property[]{
            id,
            registrationId,
            trainingId,
            title,
            typeId,
            sessionId
    };

    public static final Property<DbCourseTraining> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbCourseTraining> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbCourseTraining>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbCourseTraining> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbCourseTraining> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbCourseTraining> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbCourseTrainingIdGetter implements IdGetter<DbCourseTraining> {
        @Override
        public long getId(DbCourseTraining object) {
            return object.getId();
        }
    }

    /**
     * Declared last because it needs sessionId and both entities' __INSTANCE; source is
     * DbCourseTraining, target is DbCourseTrainingSession, and sessionId is the column holding the
     * target's id.
     */
    public static final RelationInfo<DbCourseTraining, DbCourseTrainingSession> session = new RelationInfo<>(DbCourseTraining_.__INSTANCE, DbCourseTrainingSession_.__INSTANCE, sessionId,
            new ToOneGetter<DbCourseTraining>() {
                @Override
                public ToOne<DbCourseTrainingSession> getToOne(DbCourseTraining entity) {
                    return entity.session;
                }
            });
}
