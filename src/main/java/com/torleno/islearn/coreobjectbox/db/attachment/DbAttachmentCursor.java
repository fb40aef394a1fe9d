/*
 * Turns a DbAttachment into the store's put calls. put() reads every property and sends the values
 * in four collect calls that share one put: the first opens it with PUT_FLAG_FIRST, and the last
 * closes it with PUT_FLAG_COMPLETE and returns the id, which put() writes back to the object. The
 * property ids come from DbAttachment_, and Factory is how the store obtains a cursor for a
 * transaction.
 */
package com.torleno.islearn.coreobjectbox.db.attachment;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * Writes "DbAttachment" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbAttachmentCursor extends Cursor<DbAttachment> {
    static final class Factory implements CursorFactory<DbAttachment> {
        @Override
        public Cursor<DbAttachment> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbAttachmentCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbAttachment_.DbAttachmentIdGetter ID_GETTER = DbAttachment_.__ID_GETTER;

    /**
     * These are the model ids, not the positions: fileId, for one, sits at position 10 in
     * DbAttachment_ but has id 2.
     */
    private static final int __ID_uiLoadingState = DbAttachment_.uiLoadingState.id;
    private static final int __ID_loadingState = DbAttachment_.loadingState.id;
    private static final int __ID_loadedBytes = DbAttachment_.loadedBytes.id;
    private static final int __ID_totalBytes = DbAttachment_.totalBytes.id;
    private static final int __ID_catalogContent = DbAttachment_.catalogContent.id;
    private static final int __ID_mainContent = DbAttachment_.mainContent.id;
    private static final int __ID_homeworkId = DbAttachment_.homeworkId.id;
    private static final int __ID_parentId = DbAttachment_.parentId.id;
    private static final int __ID_linkType = DbAttachment_.linkType.id;
    private static final int __ID_fileId = DbAttachment_.fileId.id;
    private static final int __ID_fileSize = DbAttachment_.fileSize.id;
    private static final int __ID_date = DbAttachment_.date.id;
    private static final int __ID_title = DbAttachment_.title.id;
    private static final int __ID_sendState = DbAttachment_.sendState.id;
    private static final int __ID_uploadProgress = DbAttachment_.uploadProgress.id;

    public DbAttachmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbAttachment_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbAttachment entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbAttachment entity) {
        Integer uiLoadingState = entity.getUiLoadingState();
        int __id_uiLoadingState = uiLoadingState != null ? __ID_uiLoadingState : 0;
        Integer loadingState = entity.getLoadingState();
        int __id_loadingState = loadingState != null ? __ID_loadingState : 0;
        Long homeworkId = entity.getHomeworkId();
        int __id_homeworkId = homeworkId != null ? __ID_homeworkId : 0;
        Integer linkType = entity.getLinkType();
        int __id_linkType = linkType != null ? __ID_linkType : 0;
        Long fileId = entity.getFileId();
        int __id_fileId = fileId != null ? __ID_fileId : 0;
        Date date = entity.getDate();
        int __id_date = date != null ? __ID_date : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        Integer sendState = entity.getSendState();
        int __id_sendState = sendState != null ? __ID_sendState : 0;
        // Strings go in this call, which has four string slots; title is the only string property,
        // so the other three are left at id 0.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_title, title, 0, null, 0, null, 0, null);
        // The call's slots run three strings, one byte array, three longs, three ints, one float
        // and one double, so each call takes at most three longs and three ints, and booleans go
        // in int slots as 1 or 0. The ternaries unbox homeworkId, uiLoadingState and loadingState
        // only when they are non-null; for a null homeworkId, the id is 0 and the value passed is
        // 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_loadedBytes, entity.getLoadedBytes(), __ID_totalBytes, entity.getTotalBytes(), __id_homeworkId, __id_homeworkId != 0 ? homeworkId : 0, __id_uiLoadingState, __id_uiLoadingState != 0 ? uiLoadingState : 0, __id_loadingState, __id_loadingState != 0 ? loadingState : 0, __ID_catalogContent, entity.getCatalogContent() ? 1 : 0, 0, 0, 0, 0);
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_parentId, entity.getParentId(), __id_fileId, __id_fileId != 0 ? fileId : 0, __ID_fileSize, entity.getFileSize(), __ID_mainContent, entity.getMainContent() ? 1 : 0, __id_linkType, __id_linkType != 0 ? linkType : 0, __id_sendState, __id_sendState != 0 ? sendState : 0, 0, 0, 0, 0);
        // The date is sent as epoch milliseconds in a long slot. This call carries the object's
        // own id; DbAttachment declares the id assignable, so a nonzero id is kept as the key,
        // while 0 lets the store assign one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __id_date, __id_date != 0 ? date.getTime() : 0, 0, 0, 0, 0, __ID_uploadProgress, entity.getUploadProgress(), 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
