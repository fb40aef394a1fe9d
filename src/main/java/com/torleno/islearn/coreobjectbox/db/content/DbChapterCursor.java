/*
 * Writes a DbChapter, including its link to DbProgressData. put() first stores a progress target
 * that still needs a put, then sends the chapter's properties over six collect calls of one put:
 * strings go in the first, longs and ints are spread over the rest because each call has only
 * three slots of each, and the object's id goes in the last. The returned id and the store are
 * then set on the chapter so its link can resolve later.
 */
package com.torleno.islearn.coreobjectbox.db.content;

import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;
import java.util.Date;

/**
 * Writes "DbChapter" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbChapterCursor extends Cursor<DbChapter> {
    static final class Factory implements CursorFactory<DbChapter> {
        @Override
        public Cursor<DbChapter> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbChapterCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbChapter_.DbChapterIdGetter ID_GETTER = DbChapter_.__ID_GETTER;

    private static final int __ID_uiLoadingState = DbChapter_.uiLoadingState.id;
    private static final int __ID_loadingState = DbChapter_.loadingState.id;
    private static final int __ID_loadedBytes = DbChapter_.loadedBytes.id;
    private static final int __ID_totalBytes = DbChapter_.totalBytes.id;
    private static final int __ID_catalogContent = DbChapter_.catalogContent.id;
    private static final int __ID_mainContent = DbChapter_.mainContent.id;
    private static final int __ID_contentId = DbChapter_.contentId.id;
    private static final int __ID_title = DbChapter_.title.id;
    private static final int __ID_titleLower = DbChapter_.titleLower.id;
    private static final int __ID_description = DbChapter_.description.id;
    private static final int __ID_orderNumber = DbChapter_.orderNumber.id;
    private static final int __ID_available = DbChapter_.available.id;
    private static final int __ID_duration = DbChapter_.duration.id;
    private static final int __ID_spentTime = DbChapter_.spentTime.id;
    private static final int __ID_offline = DbChapter_.offline.id;
    private static final int __ID_unlockDate = DbChapter_.unlockDate.id;
    private static final int __ID_dueDate = DbChapter_.dueDate.id;
    private static final int __ID_lockAfterDueDate = DbChapter_.lockAfterDueDate.id;
    private static final int __ID_completed = DbChapter_.completed.id;
    private static final int __ID_waitingSync = DbChapter_.waitingSync.id;
    private static final int __ID_expanded = DbChapter_.expanded.id;
    private static final int __ID_isBuiltin = DbChapter_.isBuiltin.id;
    /**
     * The id of the property that holds the linked DbProgressData's id; DbChapter has no field of
     * its own for it, and the value comes from the ToOne.
     */
    private static final int __ID_progressDataId = DbChapter_.progressDataId.id;

    public DbChapterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbChapter_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbChapter entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbChapter entity) {
        ToOne<DbProgressData> progressData = entity.progressData;
        // Must run before the collect calls below, since they store progressData.getTargetId(); if
        // the target still lacked a put, its id would be 0 and the chapter would be saved without
        // its link.
        if (progressData != null && progressData.internalRequiresPutTarget()) {
            Cursor<DbProgressData> targetCursor = getRelationTargetCursor(DbProgressData.class);
            // The target cursor is closed in finally, so it is released even when the target's put
            // throws.
            try {
                progressData.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        Integer uiLoadingState = entity.getUiLoadingState();
        int __id_uiLoadingState = uiLoadingState != null ? __ID_uiLoadingState : 0;
        Integer loadingState = entity.getLoadingState();
        int __id_loadingState = loadingState != null ? __ID_loadingState : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String titleLower = entity.getTitleLower();
        int __id_titleLower = titleLower != null ? __ID_titleLower : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        Integer duration = entity.getDuration();
        int __id_duration = duration != null ? __ID_duration : 0;
        Integer spentTime = entity.getSpentTime();
        int __id_spentTime = spentTime != null ? __ID_spentTime : 0;
        Date unlockDate = entity.getUnlockDate();
        int __id_unlockDate = unlockDate != null ? __ID_unlockDate : 0;
        Date dueDate = entity.getDueDate();
        int __id_dueDate = dueDate != null ? __ID_dueDate : 0;
        // Only three string properties exist, so the fourth slot of this call stays empty.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_title, title, __id_titleLower, titleLower, __id_description, description, 0, null);
        // The slot order in each such call is three strings, a byte array, three longs, three
        // ints, a float and a double; the nullable Integers are unboxed only when their id is
        // nonzero, and booleans travel as 1 or 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_loadedBytes, entity.getLoadedBytes(), __ID_totalBytes, entity.getTotalBytes(), __ID_contentId, entity.getContentId(), __id_uiLoadingState, __id_uiLoadingState != 0 ? uiLoadingState : 0, __id_loadingState, __id_loadingState != 0 ? loadingState : 0, __ID_catalogContent, entity.getCatalogContent() ? 1 : 0, 0, 0, 0, 0);
        // Dates go as epoch milliseconds, so an unset unlockDate or dueDate is sent with id 0 and
        // value 0; the link is stored as the target's id in progressDataId.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __id_unlockDate, __id_unlockDate != 0 ? unlockDate.getTime() : 0, __id_dueDate, __id_dueDate != 0 ? dueDate.getTime() : 0, __ID_progressDataId, entity.progressData.getTargetId(), __ID_mainContent, entity.getMainContent() ? 1 : 0, __ID_orderNumber, entity.getOrderNumber(), __ID_available, entity.getAvailable() ? 1 : 0, 0, 0, 0, 0);
        // This call and the next two leave their long slots at id 0 because all six longs have
        // already been sent; only their int slots carry values.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __id_duration, __id_duration != 0 ? duration : 0, __id_spentTime, __id_spentTime != 0 ? spentTime : 0, __ID_offline, entity.getOffline() ? 1 : 0, 0, 0, 0, 0);
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_lockAfterDueDate, entity.getLockAfterDueDate() ? 1 : 0, __ID_completed, entity.getCompleted() ? 1 : 0, __ID_waitingSync, entity.getWaitingSync() ? 1 : 0, 0, 0, 0, 0);
        // The object's own id goes only here; DbChapter declares it assignable, so a nonzero id is
        // used as the key and 0 gets one from the store.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_expanded, entity.getExpanded() ? 1 : 0, __ID_isBuiltin, entity.isBuiltin() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        // Reached only after every collect call has succeeded; if one throws, the chapter keeps
        // its previous id and store.
        entity.__boxStore = boxStoreForEntities;
        return __assignedId;
    }
}
