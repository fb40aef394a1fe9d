/*
 * Describes the DbChapter entity to ObjectBox: one shared instance, a Property per stored column
 * and a RelationInfo for the progress link. Queries build their conditions on the static Property
 * fields. The store reads the name, model id, property list, id getter and cursor factory through
 * the EntityInfo getters, which only hand back these statics. Each number must agree with the
 * MyObjectBox model, because the entity and its columns are found by number.
 */
package com.torleno.islearn.coreobjectbox.db.content;

import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData;
import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData_;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;
import java.util.Date;

/**
 * Properties of entity "DbChapter" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbChapter_ implements EntityInfo<DbChapter> {
    public static final String __ENTITY_NAME = "DbChapter";
    /**
     * Model id of the entity; it has to equal the one MyObjectBox declares for DbChapter.
     */
    public static final int __ENTITY_ID = 7;
    public static final Class<DbChapter> __ENTITY_CLASS = DbChapter.class;
    public static final String __DB_NAME = "DbChapter";
    /**
     * The store gets this from getCursorFactory to open the cursor that writes DbChapter rows.
     */
    public static final CursorFactory<DbChapter> __CURSOR_FACTORY = new DbChapterCursor.Factory();
    static final DbChapterIdGetter __ID_GETTER = new DbChapterIdGetter();

    /**
     * Must be declared ahead of the Property fields. Static fields initialise in source order, so
     * a Property placed above this line would be built with a null entity.
     */
    public static final DbChapter_ __INSTANCE = new DbChapter_();

    /**
     * Arguments are entity, ordinal, model id, type, name, isId and column name. Ordinal 0 is the
     * place in __ALL_PROPERTIES and 19 is the model's property id; the two need not agree.
     */
    public static final Property<DbChapter> id = new Property<>(__INSTANCE, 0, 19, long.class, "id", true, "id");
    /**
     * Typed as a boxed Integer, so the column can hold null, unlike the int orderNumber.
     */
    public static final Property<DbChapter> uiLoadingState = new Property<>(__INSTANCE, 1, 25, Integer.class, "uiLoadingState");
    public static final Property<DbChapter> loadingState = new Property<>(__INSTANCE, 2, 26, Integer.class, "loadingState");
    public static final Property<DbChapter> loadedBytes = new Property<>(__INSTANCE, 3, 23, long.class, "loadedBytes");
    public static final Property<DbChapter> totalBytes = new Property<>(__INSTANCE, 4, 24, long.class, "totalBytes");
    public static final Property<DbChapter> catalogContent = new Property<>(__INSTANCE, 5, 21, boolean.class, "catalogContent");
    public static final Property<DbChapter> mainContent = new Property<>(__INSTANCE, 6, 22, boolean.class, "mainContent");
    public static final Property<DbChapter> contentId = new Property<>(__INSTANCE, 7, 1, long.class, "contentId");
    /**
     * Worked case: title is ordinal 8 but model id 2, so a cursor keys its string by 2 while
     * __ALL_PROPERTIES holds it at index 8.
     */
    public static final Property<DbChapter> title = new Property<>(__INSTANCE, 8, 2, String.class, "title");
    public static final Property<DbChapter> titleLower = new Property<>(__INSTANCE, 9, 3, String.class, "titleLower");
    public static final Property<DbChapter> description = new Property<>(__INSTANCE, 10, 4, String.class, "description");
    public static final Property<DbChapter> orderNumber = new Property<>(__INSTANCE, 11, 5, int.class, "orderNumber");
    public static final Property<DbChapter> available = new Property<>(__INSTANCE, 12, 6, boolean.class, "available");
    public static final Property<DbChapter> duration = new Property<>(__INSTANCE, 13, 7, Integer.class, "duration");
    public static final Property<DbChapter> spentTime = new Property<>(__INSTANCE, 14, 28, Integer.class, "spentTime");
    public static final Property<DbChapter> offline = new Property<>(__INSTANCE, 15, 9, boolean.class, "offline");
    public static final Property<DbChapter> unlockDate = new Property<>(__INSTANCE, 16, 13, Date.class, "unlockDate");
    public static final Property<DbChapter> dueDate = new Property<>(__INSTANCE, 17, 14, Date.class, "dueDate");
    public static final Property<DbChapter> lockAfterDueDate = new Property<>(__INSTANCE, 18, 15, boolean.class, "lockAfterDueDate");
    public static final Property<DbChapter> completed = new Property<>(__INSTANCE, 19, 17, boolean.class, "completed");
    public static final Property<DbChapter> waitingSync = new Property<>(__INSTANCE, 20, 18, boolean.class, "waitingSync");
    public static final Property<DbChapter> expanded = new Property<>(__INSTANCE, 21, 27, boolean.class, "expanded");
    public static final Property<DbChapter> isBuiltin = new Property<>(__INSTANCE, 22, 29, boolean.class, "isBuiltin");
    /**
     * Target id behind the progressData relation at the end of this class, which is built with
     * this as its key property.
     */
    public static final Property<DbChapter> progressDataId = new Property<>(__INSTANCE, 23, 20, long.class, "progressDataId", true);

    /**
     * Order must follow the ordinals, since each Property's ordinal is its index here: id at 0
     * through progressDataId at 23.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbChapter>[] __ALL_PROPERTIES = new Property[]{
            id,
            uiLoadingState,
            loadingState,
            loadedBytes,
            totalBytes,
            catalogContent,
            mainContent,
            contentId,
            title,
            titleLower,
            description,
            orderNumber,
            available,
            duration,
            spentTime,
            offline,
            unlockDate,
            dueDate,
            lockAfterDueDate,
            completed,
            waitingSync,
            expanded,
            isBuiltin,
            progressDataId
    };

    /**
     * Returned by getIdProperty so the store knows which column is the key.
     */
    public static final Property<DbChapter> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbChapter> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbChapter>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbChapter> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbChapter> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbChapter> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Gives the store an object's id through DbChapter's getter; the single instance is
     * __ID_GETTER near the top.
     */
    static final class DbChapterIdGetter implements IdGetter<DbChapter> {
        @Override
        public long getId(DbChapter object) {
            return object.getId();
        }
    }

    /**
     * Joins DbChapter to DbProgressData through progressDataId, and the getter hands the store the
     * object's progressData ToOne. It sits last so that __INSTANCE and progressDataId are already
     * set when it is built.
     */
    public static final RelationInfo<DbChapter, DbProgressData> progressData = new RelationInfo<>(DbChapter_.__INSTANCE, DbProgressData_.__INSTANCE, progressDataId,
            new ToOneGetter<DbChapter>() {
                @Override
                public ToOne<DbProgressData> getToOne(DbChapter entity) {
                    return entity.progressData;
                }
            });
}
