/*
 * Describes the DbChapterItem entity to ObjectBox: its name and model id, the cursor factory and
 * id getter used to read and write it, one Property per stored field, and the to-one relation to
 * DbCourseTraining. Boxes and queries reach all of this through the single __INSTANCE, and
 * DbChapterItemCursor reads its property ids from the fields here. Static fields initialize top to
 * bottom, so __INSTANCE must come before the properties that reference it, and __ALL_PROPERTIES
 * and __ID_PROPERTY must come after them, or those would hold null.
 */
package com.torleno.islearn.coreobjectbox.db.content;

import com.torleno.islearn.coreobjectbox.db.content.training.DbCourseTraining;
import com.torleno.islearn.coreobjectbox.db.content.training.DbCourseTraining_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class DbChapterItem_ implements EntityInfo<DbChapterItem> {

    public static final String __DB_NAME = "DbChapterItem";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "DbChapterItem";

    public static final Class<DbChapterItem> __ENTITY_CLASS = DbChapterItem.class;
    /**
     * Handed to ObjectBox so that it can create a DbChapterItemCursor for each transaction.
     */
    public static final CursorFactory<DbChapterItem> __CURSOR_FACTORY = new DbChapterItemCursor.Factory();

    static final DbChapterItemIdGetter __ID_GETTER = new DbChapterItemIdGetter();

    public static final DbChapterItem_ __INSTANCE = new DbChapterItem_();

    /**
     * Arguments are the owning entity info, the property's ordinal, its model id, the Java type
     * and the name. This one is also the key property, the same object exposed as __ID_PROPERTY.
     */
    public static final Property<DbChapterItem> id = new Property<>(__INSTANCE, 0, 13, long.class, "id", true, "id");
    public static final Property<DbChapterItem> chapterId = new Property<>(__INSTANCE, 1, 14, long.class, "chapterId");
    /**
     * Stored as an int and mapped to DbChapterItemType by ChapterItemTypeConverter, the same
     * converter type the cursor applies on write.
     */
    public static final Property<DbChapterItem> type = new Property<>(__INSTANCE, 2, 25, int.class, "type", false, "type", ChapterItemTypeConverter.class, DbChapterItemType.class);
    public static final Property<DbChapterItem> contentId = new Property<>(__INSTANCE, 3, 15, long.class, "contentId");
    public static final Property<DbChapterItem> orderNumber = new Property<>(__INSTANCE, 4, 1, int.class, "orderNumber");
    public static final Property<DbChapterItem> available = new Property<>(__INSTANCE, 5, 2, boolean.class, "available");
    public static final Property<DbChapterItem> restricted = new Property<>(__INSTANCE, 6, 3, boolean.class, "restricted");
    public static final Property<DbChapterItem> shortDescription = new Property<>(__INSTANCE, 7, 24, String.class, "shortDescription");
    public static final Property<DbChapterItem> catalogContent = new Property<>(__INSTANCE, 8, 17, boolean.class, "catalogContent");
    public static final Property<DbChapterItem> mainContent = new Property<>(__INSTANCE, 9, 18, boolean.class, "mainContent");
    /**
     * The cursor takes this value from entity.training.getTargetId() rather than from a getter on
     * the entity.
     */
    public static final Property<DbChapterItem> trainingId = new Property<>(__INSTANCE, 10, 27, long.class, "trainingId", true);

    @Override
    public Class<DbChapterItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<DbChapterItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbChapterItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbChapterItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbChapterItem> getCursorFactory() {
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

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Listed in ordinal order, 0 through 10, so each property's index in this array equals its
     * ordinal.
     */
    public static final Property<DbChapterItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            chapterId,
            type,
            contentId,
            orderNumber,
            available,
            restricted,
            shortDescription,
            catalogContent,
            mainContent,
            trainingId,
    };

    public static final Property<DbChapterItem> __ID_PROPERTY = id;

    /**
     * Ties the trainingId property to DbCourseTraining_. The getter hands ObjectBox the entity's
     * training ToOne so that it can read or set the target.
     */
    public static final RelationInfo<DbChapterItem, DbCourseTraining> training = new RelationInfo<>(DbChapterItem_.__INSTANCE, DbCourseTraining_.__INSTANCE,
            DbChapterItem_.trainingId, new ToOneGetter<DbChapterItem>() {
        @Override
        public ToOne<DbCourseTraining> getToOne(DbChapterItem entity) {
            return entity.training;
        }
    });

    /**
     * Reads the key straight from getId(); DbChapterItemCursor.getId delegates here.
     */
    static final class DbChapterItemIdGetter implements IdGetter<DbChapterItem> {
        @Override
        public long getId(DbChapterItem object) {
            return object.getId();
        }
    }
}
