/*
 * Describes DbReviewInfo to the store: its names, its model entity id, one Property per stored
 * field, the id getter, the cursor factory, and the reviews relation to DbReview.
 * DbReviewInfoCursor reads its property ids from here, and DbReviewInfo builds its ToMany from the
 * reviews field, so both rely on values set up in this class.
 */
package com.torleno.islearn.coreobjectbox.db.reviews;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;
import java.util.List;

/**
 * Properties of entity "DbReviewInfo" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbReviewInfo_ implements EntityInfo<DbReviewInfo> {
    public static final String __ENTITY_NAME = "DbReviewInfo";
    public static final int __ENTITY_ID = 37;
    public static final Class<DbReviewInfo> __ENTITY_CLASS = DbReviewInfo.class;
    public static final String __DB_NAME = "DbReviewInfo";
    public static final CursorFactory<DbReviewInfo> __CURSOR_FACTORY = new DbReviewInfoCursor.Factory();
    static final DbReviewInfoIdGetter __ID_GETTER = new DbReviewInfoIdGetter();

    /**
     * Created before the Property fields and the relation, which all take it; Java runs static
     * initializers top to bottom.
     */
    public static final DbReviewInfo_ __INSTANCE = new DbReviewInfo_();

    /**
     * Ordinal and model id differ by one for every property here; for example, averageRating is
     * ordinal 2 and id 3, and the cursor writes it under the id. Only the id property carries true
     * and a db name.
     */
    public static final Property<DbReviewInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbReviewInfo> contentId = new Property<>(__INSTANCE, 1, 2, long.class, "contentId");
    public static final Property<DbReviewInfo> averageRating = new Property<>(__INSTANCE, 2, 3, float.class, "averageRating");
    public static final Property<DbReviewInfo> canAddReview = new Property<>(__INSTANCE, 3, 4, boolean.class, "canAddReview");
    public static final Property<DbReviewInfo> maxReviewLength = new Property<>(__INSTANCE, 4, 5, int.class, "maxReviewLength");
    public static final Property<DbReviewInfo> maxRating = new Property<>(__INSTANCE, 5, 6, int.class, "maxRating");
    public static final Property<DbReviewInfo> minRating = new Property<>(__INSTANCE, 6, 7, int.class, "minRating");
    public static final Property<DbReviewInfo> canAddComments = new Property<>(__INSTANCE, 7, 8, boolean.class, "canAddComments");
    public static final Property<DbReviewInfo> isCourseReviewEnabled = new Property<>(__INSTANCE, 8, 9, boolean.class, "isCourseReviewEnabled");

    /**
     * In ordinal order, 0 to 8; the reviews relation is not a property and is not listed.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbReviewInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            contentId,
            averageRating,
            canAddReview,
            maxReviewLength,
            maxRating,
            minRating,
            canAddComments,
            isCourseReviewEnabled
    };

    public static final Property<DbReviewInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbReviewInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbReviewInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbReviewInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbReviewInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbReviewInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the Kotlin id, so relation and put code see the value that setId last wrote.
     */
    static final class DbReviewInfoIdGetter implements IdGetter<DbReviewInfo> {
        @Override
        public long getId(DbReviewInfo object) {
            return object.getId();
        }
    }

    /**
     * Links DbReviewInfo as the source to DbReview as the target; the getter lets the store reach
     * an entity's list, and 6 is passed as the relation's id. It is placed after __INSTANCE
     * because it reads it.
     */
    public static final RelationInfo<DbReviewInfo, DbReview> reviews = new RelationInfo<>(DbReviewInfo_.__INSTANCE, DbReview_.__INSTANCE,
            new ToManyGetter<DbReviewInfo>() {
                @Override
                public List<DbReview> getToMany(DbReviewInfo entity) {
                    // Returns the entity's own ToMany, not a copy, so changes made there are what
                    // DbReviewInfoCursor applies.
                    return entity.reviews;
                }
            }, 6);
}
