/*
 * Describes the DbLearningTrack entity to ObjectBox: its store and entity names, entity id 41, the
 * id property and one Property per stored field. Query code uses these Property objects, and
 * DbLearningTrackCursor copies their ids to write under. The store opens cursors through the
 * factory held here and reads object ids through the id getter.
 */
package com.torleno.islearn.coreobjectbox.db.learningTrack;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DbLearningTrack". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DbLearningTrack_ implements EntityInfo<DbLearningTrack> {
    public static final String __DB_NAME = "DbLearningTrack";

    /**
     * Identifies this entity in the store's model; getEntityId returns it.
     */
    public static final int __ENTITY_ID = 41;

    public static final String __ENTITY_NAME = "DbLearningTrack";

    public static final Class<DbLearningTrack> __ENTITY_CLASS = DbLearningTrack.class;

    public static final CursorFactory<DbLearningTrack> __CURSOR_FACTORY = new DbLearningTrackCursor.Factory();

    @Internal
    static final DbLearningTrackIdGetter __ID_GETTER = new DbLearningTrackIdGetter();

    /**
     * Must stay declared before the Property fields below. Static fields initialize in textual
     * order and each Property takes __INSTANCE as its owner, so moving this line down would hand
     * them null.
     */
    public final static DbLearningTrack_ __INSTANCE = new DbLearningTrack_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name; the extra true and the
     * column name id mark this as the id property.
     */
    public final static Property<DbLearningTrack> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public final static Property<DbLearningTrack> serverId = new Property<>(__INSTANCE, 1, 2, long.class, "serverId");

    public final static Property<DbLearningTrack> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public final static Property<DbLearningTrack> description = new Property<>(__INSTANCE, 3, 4, String.class,
            "description");

    public final static Property<DbLearningTrack> completedCoursesCount = new Property<>(__INSTANCE, 4, 5, int.class,
            "completedCoursesCount");

    public final static Property<DbLearningTrack> completedCoursesPercent = new Property<>(__INSTANCE, 5, 6, int.class,
            "completedCoursesPercent");

    /**
     * From here ordinal and id part ways: overdueCoursesCount is ordinal 6 but id 9, and
     * awardsCertificateOnCompletion is ordinal 8 but id 7. Code must therefore use .id, never the
     * position, when naming a property to the store.
     */
    public final static Property<DbLearningTrack> overdueCoursesCount = new Property<>(__INSTANCE, 6, 9, int.class,
            "overdueCoursesCount");

    public final static Property<DbLearningTrack> courseCount = new Property<>(__INSTANCE, 7, 10, int.class,
            "courseCount");

    public final static Property<DbLearningTrack> awardsCertificateOnCompletion = new Property<>(__INSTANCE, 8, 7,
            boolean.class, "awardsCertificateOnCompletion");

    public final static Property<DbLearningTrack> backgroundImageURL = new Property<>(__INSTANCE, 9, 8, String.class,
            "backgroundImageURL");

    /**
     * Listed in ordinal order, so each Property sits at the index given by its ordinal argument;
     * getAllProperties returns this array itself.
     */
    public final static Property<DbLearningTrack>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            title,
            description,
            completedCoursesCount,
            completedCoursesPercent,
            overdueCoursesCount,
            courseCount,
            awardsCertificateOnCompletion,
            backgroundImageURL
    };

    public final static Property<DbLearningTrack> __ID_PROPERTY = id;

    @Override
    public Class<DbLearningTrack> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<DbLearningTrack>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbLearningTrack> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbLearningTrack> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbLearningTrack> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the entity; the cursor's getId goes through this same static
     * instance.
     */
    @Internal
    static final class DbLearningTrackIdGetter implements IdGetter<DbLearningTrack> {
        @Override
        public long getId(DbLearningTrack object) {
            return object.getId();
        }
    }
}
