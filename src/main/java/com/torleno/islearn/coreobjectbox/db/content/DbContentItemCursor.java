/*
 * Writes DbContentItem objects through ObjectBox's native cursor, spreading thirty-eight
 * properties over a chain of collect calls because each call has a fixed number of slots per type.
 * The first call is flagged FIRST with key 0, and the middle calls pass flags 0. Only the last,
 * collect004000 with PUT_FLAG_COMPLETE and the entity's id, finishes the record and returns the
 * assigned id. Before that chain, a pending DbProgressData target is saved so that its id can be
 * written. Null values get slot id 0, and enums, the cover URL and the date are converted first.
 */
package com.torleno.islearn.coreobjectbox.db.content;

import com.torleno.islearn.coreobjectbox.db.downloading.DbLoadingState;
import com.torleno.islearn.coreobjectbox.db.downloading.LoadingStateConverter;
import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for DB-entity "DbContentItem"
 */
public final class DbContentItemCursor extends Cursor<DbContentItem> {

    static final class Factory implements CursorFactory<DbContentItem> {
        @Override
        public Cursor<DbContentItem> createCursor(
                Transaction tx,
                long cursorHandle,
                BoxStore boxStoreForEntities
        ) {
            return new DbContentItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private final static DbContentItem_.DbContentItemIdGetter ID_GETTER = DbContentItem_.__ID_GETTER;

    private final static int __ID_uiLoadingState = DbContentItem_.uiLoadingState.id;
    private final static int __ID_loadingState = DbContentItem_.loadingState.id;
    private final static int __ID_loadedBytes = DbContentItem_.loadedBytes.id;
    private final static int __ID_totalBytes = DbContentItem_.totalBytes.id;
    private final static int __ID_catalogContent = DbContentItem_.catalogContent.id;
    private final static int __ID_mainContent = DbContentItem_.mainContent.id;
    private final static int __ID_uid = DbContentItem_.uid.id;
    private final static int __ID_parentId = DbContentItem_.parentId.id;
    private final static int __ID_hasLearningTrack = DbContentItem_.hasLearningTrack.id;
    private final static int __ID_title = DbContentItem_.title.id;
    private final static int __ID_titleLower = DbContentItem_.titleLower.id;
    private final static int __ID_description = DbContentItem_.description.id;
    private final static int __ID_size = DbContentItem_.size.id;
    private final static int __ID_duration = DbContentItem_.duration.id;
    private final static int __ID_spentTime = DbContentItem_.spentTime.id;
    private final static int __ID_thumbUrl = DbContentItem_.thumbUrl.id;
    private final static int __ID_contentUrl = DbContentItem_.contentUrl.id;
    private final static int __ID_isDeleted = DbContentItem_.isDeleted.id;
    private final static int __ID_hlsPlaylistUrl = DbContentItem_.hlsPlaylistUrl.id;
    private final static int __ID_categoryType = DbContentItem_.categoryType.id;
    private final static int __ID_type = DbContentItem_.type.id;
    private final static int __ID_waitingSync = DbContentItem_.waitingSync.id;
    private final static int __ID_downloadAuto = DbContentItem_.downloadAuto.id;
    private final static int __ID_completionOrder = DbContentItem_.completionOrder.id;
    private final static int __ID_downloadedManual = DbContentItem_.downloadedManual.id;
    private final static int __ID_offline = DbContentItem_.offline.id;
    private final static int __ID_categoryOffline = DbContentItem_.categoryOffline.id;
    private final static int __ID_filename = DbContentItem_.filename.id;
    private final static int __ID_downloadedDate = DbContentItem_.downloadedDate.id;
    private final static int __ID_materialCount = DbContentItem_.materialCount.id;
    private final static int __ID_trainingsCount = DbContentItem_.trainingsCount.id;
    private final static int __ID_enrollmentType = DbContentItem_.enrollmentType.id;
    private final static int __ID_coverImageUrl = DbContentItem_.coverImageUrl.id;
    private final static int __ID_isRecommended = DbContentItem_.isRecommended.id;
    private final static int __ID_isDownloadEnabled = DbContentItem_.isDownloadEnabled.id;
    private final static int __ID_isProctoringEnabled = DbContentItem_.isProctoringEnabled.id;
    private final static int __ID_contentSource = DbContentItem_.contentSource.id;
    private final static int __ID_progressDataId = DbContentItem_.progressDataId.id;

    /**
     * Each converted property has its own converter instance, including the two loading-state
     * fields that share the LoadingStateConverter type.
     */
    private final LoadingStateConverter uiLoadingStateConverter = new LoadingStateConverter();
    private final LoadingStateConverter loadingStateConverter = new LoadingStateConverter();
    private final CategoryTypeConverter categoryTypeConverter = new CategoryTypeConverter();
    private final ContentItemTypeConverter typeConverter = new ContentItemTypeConverter();
    private final EnrollmentTypeConverter enrollmentTypeConverter = new EnrollmentTypeConverter();
    /**
     * Applied in put only to a non-null cover URL; a null URL is skipped instead of being
     * converted.
     */
    private final NullToEmptyStringConverter coverImageUrlConverter = new NullToEmptyStringConverter();

    public DbContentItemCursor(
            Transaction tx,
            long cursor,
            BoxStore boxStoreForEntities
    ) {
        super(tx, cursor, DbContentItem_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(DbContentItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DbContentItem entity) {
        {
            final ToOne<DbProgressData> progressData = entity.progressData;

            // to-one operation:
            if (progressData != null && progressData.internalRequiresPutTarget()) {
                // Saves a new or changed DbProgressData first so that progressData.getTargetId()
                // in a later collect call carries its id. The cursor is closed in finally even if
                // that put fails.
                Cursor targetCursor = getRelationTargetCursor(DbProgressData.class);
                try {
                    progressData.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        // Every nullable field below follows this rule: keep id 0 for null so the slot is skipped,
        // otherwise use the cached property id.
        int __id_uid = 0;
        String uidMaybe = entity.getUid();
        if (uidMaybe != null) {
            __id_uid = __ID_uid;
        }

        int __id_title = 0;
        String titleMaybe = entity.getTitle();
        if (titleMaybe != null) {
            __id_title = __ID_title;
        }

        int __id_titleLower = 0;
        String titleLowerMaybe = entity.getTitleLower();
        if (titleLowerMaybe != null) {
            __id_titleLower = __ID_titleLower;
        }

        int __id_description = 0;
        String descriptionMaybe = entity.getDescription();
        if (descriptionMaybe != null) {
            __id_description = __ID_description;
        }

        // Opens the record with four string slots (uid, title, titleLower, description). It is
        // flagged FIRST and keyed 0 because the real id is passed only on the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uid, uidMaybe,
                __id_title, titleMaybe,
                __id_titleLower, titleLowerMaybe,
                __id_description, descriptionMaybe
        );

        int __id_thumbUrl = 0;
        String thumbUrlMaybe = entity.getThumbUrl();
        if (thumbUrlMaybe != null) {
            __id_thumbUrl = __ID_thumbUrl;
        }

        int __id_contentUrl = 0;
        String contentUrlMaybe = entity.getContentUrl();
        if (contentUrlMaybe != null) {
            __id_contentUrl = __ID_contentUrl;
        }

        int __id_hlsPlaylistUrl = 0;
        String hlsPlaylistUrlMaybe = entity.getHlsPlaylistUrl();
        if (hlsPlaylistUrlMaybe != null) {
            __id_hlsPlaylistUrl = __ID_hlsPlaylistUrl;
        }

        int __id_filename = 0;
        String filenameMaybe = entity.getFilename();
        if (filenameMaybe != null) {
            __id_filename = __ID_filename;
        }

        // Flags 0 continue the same record with four more strings.
        collect400000(cursor, 0, 0,
                __id_thumbUrl, thumbUrlMaybe,
                __id_contentUrl, contentUrlMaybe,
                __id_hlsPlaylistUrl, hlsPlaylistUrlMaybe,
                __id_filename, filenameMaybe
        );

        int coverImageUrl_id = 0;
        String coverImageUrlMaybe = entity.getCoverImageUrl();
        String coverImageUrl_constant = null;
        if (coverImageUrlMaybe != null) {
            coverImageUrl_id = __ID_coverImageUrl;
            // convertToDatabaseValue runs only for a non-null URL; a null one leaves
            // coverImageUrl_id at 0.
            coverImageUrl_constant = coverImageUrlConverter.convertToDatabaseValue(coverImageUrlMaybe);
        }

        int __id_contentSource = 0;
        String contentSourceMaybe = entity.getContentSource();
        if (contentSourceMaybe != null) {
            __id_contentSource = __ID_contentSource;
        }

        int __id_parentId = 0;
        // Boxed Long: a null value leaves the slot unwritten instead of storing 0.
        Long parentIdMaybe = entity.getParentId();
        if (parentIdMaybe != null) {
            __id_parentId = __ID_parentId;
        }

        int __id_uiLoadingState = 0;
        Integer uiLoadingState_constant = null;
        DbLoadingState uiLoadingStateMaybe = entity.getUiLoadingState();

        if (uiLoadingStateMaybe != null) {
            __id_uiLoadingState = __ID_uiLoadingState;
            uiLoadingState_constant = uiLoadingStateConverter.convertToDatabaseValue(uiLoadingStateMaybe);
        }

        int __id_loadingState = 0;
        Integer loadingState_constant = null;
        DbLoadingState loadingStateMaybe = entity.getLoadingState();

        if (loadingStateMaybe != null) {
            __id_loadingState = __ID_loadingState;
            loadingState_constant = loadingStateConverter.convertToDatabaseValue(loadingStateMaybe);
        }

        int __id_categoryType = 0;
        Integer categoryType_constant = null;
        DbCategoryType categoryTypeMaybe = entity.getCategoryType();

        if (categoryTypeMaybe != null) {
            __id_categoryType = __ID_categoryType;
            categoryType_constant = categoryTypeConverter.convertToDatabaseValue(categoryTypeMaybe);
        }

        // Slots: two strings (cover URL, content source), three longs (loadedBytes, totalBytes,
        // parentId), and three ints (both loading states and the category type), with float and
        // double unused. Each ternary unboxes only when its id is non-zero. For example, a null
        // parentId gives id 0 and value 0, so null is never unboxed.
        collect313311(cursor, 0, 0,
                coverImageUrl_id, coverImageUrl_constant, __id_contentSource, contentSourceMaybe, 0, null, 0, null,
                __ID_loadedBytes, entity.getLoadedBytes(),
                __ID_totalBytes, entity.getTotalBytes(),

                __id_parentId, __id_parentId != 0 ? parentIdMaybe : 0,
                __id_uiLoadingState,
                __id_uiLoadingState == 0 ? 0 : uiLoadingState_constant,

                __id_loadingState,
                __id_loadingState == 0 ? 0 : loadingState_constant,

                __id_categoryType,
                __id_categoryType == 0 ? 0 : categoryType_constant,
                0, 0, 0, 0);

        int type_id = 0;
        Integer type_constant = null;
        DbContentItemType typeMaybe = entity.getType();

        if (typeMaybe != null) {
            type_id = __ID_type;
            type_constant = typeConverter.convertToDatabaseValue(typeMaybe);
        }

        int materialCountMaybe_id = 0;
        Integer materialCountMaybe = entity.getMaterialCount();
        if (materialCountMaybe != null) {
            materialCountMaybe_id = __ID_materialCount;
        }
        // No strings here. The long slots are size, duration and spentTime, and the int slots are
        // type, completionOrder and materialCount.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_size,
                entity.getSize(),
                __ID_duration,
                entity.getDuration(),
                __ID_spentTime,
                entity.getSpentTime(),
                type_id,
                type_id == 0 ? 0 : type_constant,
                __ID_completionOrder,
                entity.getCompletionOrder(),
                materialCountMaybe_id,
                materialCountMaybe_id == 0 ? 0 : materialCountMaybe,
                0, 0f, 0, 0d
        );

        int downloadedDateMaybe_id = 0;
        // Dates are written as epoch milliseconds via getTime() below; a null date sends id 0 and
        // value 0.
        Date downloadedDateMaybe = entity.getDownloadedDate();
        if (downloadedDateMaybe != null) {
            downloadedDateMaybe_id = __ID_downloadedDate;
        }

        int __id_trainingsCount = 0;
        Integer trainingsCountMaybe = entity.getTrainingsCount();
        if (trainingsCountMaybe != null) {
            __id_trainingsCount = __ID_trainingsCount;
        }

        int __id_enrollmentType = 0;
        Integer enrollmentType_constant = null;
        DbEnrollmentType enrollmentTypeMaybe = entity.getEnrollmentType();

        if (enrollmentTypeMaybe != null) {
            __id_enrollmentType = __ID_enrollmentType;
            enrollmentType_constant = enrollmentTypeConverter.convertToDatabaseValue(enrollmentTypeMaybe);
        }

        // The long slots carry progressDataId, downloadedDate and trainingsCount; the int slots
        // carry the enrollment type, then catalogContent and mainContent as 1/0.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_progressDataId, entity.progressData.getTargetId(),
                downloadedDateMaybe_id,
                downloadedDateMaybe == null ? 0 : downloadedDateMaybe.getTime(),
                __id_trainingsCount,
                __id_trainingsCount == 0 ? 0 : trainingsCountMaybe,
                __id_enrollmentType,
                __id_enrollmentType == 0 ? 0 : enrollmentType_constant,
                __ID_catalogContent, entity.getCatalogContent() ? 1 : 0,
                __ID_mainContent, entity.getMainContent() ? 1 : 0,
                0, 0f, 0, 0d
        );

        int downloadAutoMaybe_id = 0;
        // Boolean wrapper: null differs from false here and is left unwritten.
        Boolean downloadAutoMaybe = entity.getDownloadAuto();
        if (downloadAutoMaybe != null) {
            downloadAutoMaybe_id = __ID_downloadAuto;
        }

        // hasLearningTrack, isDeleted and waitingSync fill the long slots; downloadAuto,
        // downloadedManual and offline fill the int slots, all as 1/0. The nested ternary reads
        // downloadAutoMaybe only when its id is non-zero, so a null Boolean is skipped rather than
        // unboxed.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_hasLearningTrack,
                entity.getHasLearningTrack() ? 1L : 0L,
                __ID_isDeleted,
                entity.isDeleted() ? 1L : 0L,
                __ID_waitingSync,
                entity.getWaitingSync() ? 1L : 0L,
                downloadAutoMaybe_id,
                downloadAutoMaybe_id == 0 ? 0 : downloadAutoMaybe ? 1 : 0,
                __ID_downloadedManual,
                entity.getDownloadedManual() ? 1 : 0,
                __ID_offline,
                entity.getOffline() ? 1 : 0,
                0, 0f, 0, 0d
        );

        int isRecommendedMaybe_id = 0;
        Boolean isRecommendedMaybe = entity.isRecommended();
        if (isRecommendedMaybe != null) {
            isRecommendedMaybe_id = __ID_isRecommended;
        }

        int isDownloadEnabledMaybe_id = 0;
        Boolean isDownloadEnabledMaybe = entity.isDownloadEnabled();
        if (isDownloadEnabledMaybe != null) {
            isDownloadEnabledMaybe_id = __ID_isDownloadEnabled;
        }
        // The final call uses four long slots for categoryOffline, isRecommended,
        // isDownloadEnabled and isProctoringEnabled, skipping the two nullable Booleans when they
        // are null. PUT_FLAG_COMPLETE with entity.getId() commits the record; an id of 0 gets a
        // new id from the store, which is returned here.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_categoryOffline, entity.getCategoryOffline() ? 1L : 0L,
                isRecommendedMaybe_id,
                isRecommendedMaybe_id == 0 ? 0 : isRecommendedMaybe ? 1L : 0L,
                isDownloadEnabledMaybe_id,
                isDownloadEnabledMaybe_id == 0 ? 0 : isDownloadEnabledMaybe ? 1L : 0L,
                __ID_isProctoringEnabled,
                entity.isProctoringEnabled() ? 1L : 0L);
        // Storing the returned id makes later puts of this object update the same record.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Binds the entity to this cursor's store, which ObjectBox relation fields such as
     * progressData rely on.
     */
    private void attachEntity(DbContentItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
