/*
 * Describes how DbContentItem is stored in ObjectBox: one static Property per stored field, a
 * to-one relation to DbProgressData, and the id getter and cursor factory the store uses to write
 * rows. The EntityInfo methods at the bottom only return these static constants, so all callers
 * share one set of objects. Queries can use the Property constants directly. Every constant refers
 * to the single __INSTANCE, which makes the order of the static initializers matter.
 */
package com.torleno.islearn.coreobjectbox.db.content;

import com.torleno.islearn.coreobjectbox.db.downloading.DbLoadingState;
import com.torleno.islearn.coreobjectbox.db.downloading.LoadingStateConverter;
import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData;
import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Properties for entity "DbContentItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DbContentItem_ implements EntityInfo<DbContentItem> {

    @SuppressWarnings("unused")
    public static final String __DB_NAME = "DbContentItem";
    
    @SuppressWarnings("unused")
    public static final int __ENTITY_ID = 9;
    
    @SuppressWarnings("unused")
    public static final String __ENTITY_NAME = "DbContentItem";
    
    @SuppressWarnings("unused")
    public static final Class<DbContentItem> __ENTITY_CLASS = DbContentItem.class;
    
    /**
     * Shared by every caller; getCursorFactory returns this same instance rather than building a
     * new factory.
     */
    @SuppressWarnings("unused")
    public static final CursorFactory<DbContentItem> __CURSOR_FACTORY = new DbContentItemCursor.Factory();
    
    /**
     * Package-private so cursor classes in this package can read ids through it, the way
     * DbEnrollmentCursor reads DbEnrollment_.__ID_GETTER.
     */
    @SuppressWarnings("unused")
    static final DbContentItemIdGetter __ID_GETTER = new DbContentItemIdGetter();
    

    /**
     * Java runs static initializers in textual order, so this must stay above the Property fields;
     * moved below them, each Property would receive a null entity info.
     */
    public final static DbContentItem_ __INSTANCE = new DbContentItem_();
    /**
     * The second argument is the ordinal, matching the position in __ALL_PROPERTIES, and the third
     * is the model property id, which need not follow it: here ordinal 0 maps to id 31. The true
     * flag marks the id property, and the last argument is the database name.
     */
    public final static Property<DbContentItem> id = new Property<>(__INSTANCE, 0, 31, long.class, "id", true, "id");
    /**
     * Stored as an int column but surfaced on the entity as DbLoadingState, with
     * LoadingStateConverter translating in both directions; loadingState on the next line uses the
     * same pair.
     */
    public final static Property<DbContentItem> uiLoadingState = new Property<>(__INSTANCE, 1, 37, int.class, "uiLoadingState", false, "uiLoadingState", LoadingStateConverter.class, DbLoadingState.class);
    public final static Property<DbContentItem> loadingState = new Property<>(__INSTANCE, 2, 38, int.class, "loadingState", false, "loadingState", LoadingStateConverter.class, DbLoadingState.class);
    public final static Property<DbContentItem> loadedBytes = new Property<>(__INSTANCE, 3, 35, long.class, "loadedBytes");
    public final static Property<DbContentItem> totalBytes = new Property<>(__INSTANCE, 4, 36, long.class, "totalBytes");
    public final static Property<DbContentItem> catalogContent = new Property<>(__INSTANCE, 5, 33, boolean.class, "catalogContent");
    public final static Property<DbContentItem> mainContent = new Property<>(__INSTANCE, 6, 34, boolean.class, "mainContent");
    public final static Property<DbContentItem> uid = new Property<>(__INSTANCE, 7, 54, String.class, "uid");
    /**
     * Boxed Long, unlike the primitive long fields, so parentId can hold null.
     */
    public final static Property<DbContentItem> parentId = new Property<>(__INSTANCE, 8, 1, Long.class, "parentId");
    public final static Property<DbContentItem> hasLearningTrack = new Property<>(__INSTANCE, 9, 45, boolean.class, "hasLearningTrack");
    public final static Property<DbContentItem> title = new Property<>(__INSTANCE, 10, 2, String.class, "title");
    public final static Property<DbContentItem> titleLower = new Property<>(__INSTANCE, 11, 3, String.class, "titleLower");
    public final static Property<DbContentItem> description = new Property<>(__INSTANCE, 12, 4, String.class, "description");
    public final static Property<DbContentItem> size = new Property<>(__INSTANCE, 13, 5, long.class, "size");
    public final static Property<DbContentItem> duration = new Property<>(__INSTANCE, 14, 6, long.class, "duration");
    public final static Property<DbContentItem> spentTime = new Property<>(__INSTANCE, 15, 56, long.class, "spentTime");
    public final static Property<DbContentItem> thumbUrl = new Property<>(__INSTANCE, 16, 7, String.class, "thumbUrl");
    public final static Property<DbContentItem> contentUrl = new Property<>(__INSTANCE, 17, 8, String.class, "contentUrl");
    public final static Property<DbContentItem> isDeleted = new Property<>(__INSTANCE, 18, 14, boolean.class, "isDeleted");
    public final static Property<DbContentItem> hlsPlaylistUrl = new Property<>(__INSTANCE, 19, 15, String.class, "hlsPlaylistUrl");
    /**
     * categoryType, type and enrollmentType follow the same pattern as the loading states: int
     * columns mapped to enum-like types through their own converters.
     */
    public final static Property<DbContentItem> categoryType = new Property<>(__INSTANCE, 20, 11, int.class, "categoryType", false, "categoryType", CategoryTypeConverter.class, DbCategoryType.class);
    public final static Property<DbContentItem> type = new Property<>(__INSTANCE, 21, 12, int.class, "type", false, "type", ContentItemTypeConverter.class, DbContentItemType.class);
    public final static Property<DbContentItem> waitingSync = new Property<>(__INSTANCE, 22, 13, boolean.class, "waitingSync");
    /**
     * Boxed Boolean, so downloadAuto has three states (true, false or null), unlike the primitive
     * boolean flags around it.
     */
    public final static Property<DbContentItem> downloadAuto = new Property<>(__INSTANCE, 23, 17, Boolean.class, "downloadAuto");
    public final static Property<DbContentItem> completionOrder = new Property<>(__INSTANCE, 24, 21, int.class, "completionOrder");
    public final static Property<DbContentItem> downloadedManual = new Property<>(__INSTANCE, 25, 26, boolean.class, "downloadedManual");
    public final static Property<DbContentItem> offline = new Property<>(__INSTANCE, 26, 27, boolean.class, "offline");
    public final static Property<DbContentItem> categoryOffline = new Property<>(__INSTANCE, 27, 43, boolean.class, "categoryOffline");
    public final static Property<DbContentItem> filename = new Property<>(__INSTANCE, 28, 28, String.class, "filename");
    /**
     * downloadedDate is the only Date property in the list.
     */
    public final static Property<DbContentItem> downloadedDate = new Property<>(__INSTANCE, 29, 39, Date.class, "downloadedDate");
    /**
     * Boxed Integer, so materialCount and trainingsCount can be null where a primitive int would
     * not allow it.
     */
    public final static Property<DbContentItem> materialCount = new Property<>(__INSTANCE, 30, 49, Integer.class, "materialCount");
    public final static Property<DbContentItem> trainingsCount = new Property<>(__INSTANCE, 31, 50, Integer.class, "trainingsCount");
    public final static Property<DbContentItem> enrollmentType = new Property<>(__INSTANCE, 32, 48, int.class, "enrollmentType", false, "enrollmentType", EnrollmentTypeConverter.class, DbEnrollmentType.class);
    /**
     * Unlike the other String properties, coverImageUrl passes through the library's
     * NullToEmptyStringConverter on reads and writes.
     */
    public final static Property<DbContentItem> coverImageUrl = new Property<>(__INSTANCE, 33, 46, String.class, "coverImageUrl", false, "coverImageUrl", NullToEmptyStringConverter.class, String.class);
    public final static Property<DbContentItem> isRecommended = new Property<>(__INSTANCE, 34, 51, Boolean.class, "isRecommended");
    public final static Property<DbContentItem> isDownloadEnabled = new Property<>(__INSTANCE, 35, 53, Boolean.class, "isDownloadEnabled");
    public final static Property<DbContentItem> isProctoringEnabled = new Property<>(__INSTANCE, 36, 55, boolean.class, "isProctoringEnabled");
    public final static Property<DbContentItem> contentSource = new Property<>(__INSTANCE, 37, 57, String.class, "contentSource");
    /**
     * The column that backs the progressData relation below. It carries an extra true flag after
     * its name, unlike the plain properties.
     */
    public final static Property<DbContentItem> progressDataId = new Property<>(__INSTANCE, 38, 32, long.class, "progressDataId", true);

    /**
     * The order must match the ordinals passed above (0 through 38, 39 entries), because each
     * property's ordinal is its index here.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DbContentItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            uiLoadingState,
            loadingState,
            loadedBytes,
            totalBytes,
            catalogContent,
            mainContent,
            uid,
            parentId,
            hasLearningTrack,
            title,
            titleLower,
            description,
            size,
            duration,
            spentTime,
            thumbUrl,
            contentUrl,
            isDeleted,
            hlsPlaylistUrl,
            categoryType,
            type,
            waitingSync,
            downloadAuto,
            completionOrder,
            downloadedManual,
            offline,
            categoryOffline,
            filename,
            downloadedDate,
            materialCount,
            trainingsCount,
            enrollmentType,
            coverImageUrl,
            isRecommended,
            isDownloadEnabled,
            isProctoringEnabled,
            contentSource,
            progressDataId
    };

    /**
     * The same object as id, exposed under the name EntityInfo expects for the id property.
     */
    public final static Property<DbContentItem> __ID_PROPERTY = id;

    /**
     * Links DbContentItem to DbProgressData through the progressDataId column. The getter lets the
     * store find each entity's ToOne holder without any lookup by name.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<DbContentItem, DbProgressData> progressData = new RelationInfo<>(__INSTANCE, DbProgressData_.__INSTANCE,
            progressDataId, new ToOneGetter<DbContentItem>() {
        @Override
        public ToOne<DbProgressData> getToOne(DbContentItem entity) {
            // Returns the entity's own progressData field, so relation reads and writes act on
            // that exact ToOne object.
            return entity.progressData;
        }
    });

    @Override
    public Class<DbContentItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<DbContentItem>[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so any change a caller makes to it
        // is seen everywhere.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbContentItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbContentItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbContentItem> getCursorFactory() {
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
     * Shared through __ID_GETTER. It reads the id from the entity's getter and keeps no state of
     * its own.
     */
    static final class DbContentItemIdGetter implements IdGetter<DbContentItem> {

        @Override
        public long getId(DbContentItem object) {
            return object.getId();
        }
    }

}
