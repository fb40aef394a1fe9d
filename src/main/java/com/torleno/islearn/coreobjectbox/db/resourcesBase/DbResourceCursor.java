/*
 * Turns a DbResource into three store calls and returns the assigned id, which it also writes into
 * the entity. Nullable values are paired with id 0 when null and left unset. Strings go in the
 * first call, and the numbers are split over the next two, because each call has a fixed number of
 * slots per type.
 */
package com.torleno.islearn.coreobjectbox.db.resourcesBase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbResource" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbResourceCursor extends Cursor<DbResource> {
    static final class Factory implements CursorFactory<DbResource> {
        @Override
        public Cursor<DbResource> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbResourceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbResource_.DbResourceIdGetter ID_GETTER = DbResource_.__ID_GETTER;

    private static final int __ID_serverId = DbResource_.serverId.id;
    private static final int __ID_parentServerId = DbResource_.parentServerId.id;
    private static final int __ID_orderInParent = DbResource_.orderInParent.id;
    private static final int __ID_type = DbResource_.type.id;
    private static final int __ID_title = DbResource_.title.id;
    private static final int __ID_creationDateInMillis = DbResource_.creationDateInMillis.id;
    private static final int __ID_fileDownloadState = DbResource_.fileDownloadState.id;
    private static final int __ID_fileDownloadProgress = DbResource_.fileDownloadProgress.id;
    private static final int __ID_fileSize = DbResource_.fileSize.id;
    private static final int __ID_linkUrl = DbResource_.linkUrl.id;

    public DbResourceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbResource_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbResource entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Only the final call passes the entity's id and PUT_FLAG_COMPLETE; the first passes
     * PUT_FLAG_FIRST, and the middle one passes neither flag and key 0.
     */
    @Override
    public long put(DbResource entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String parentServerId = entity.getParentServerId();
        int __id_parentServerId = parentServerId != null ? __ID_parentServerId : 0;
        Integer type = entity.getType();
        int __id_type = type != null ? __ID_type : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        Integer fileDownloadState = entity.getFileDownloadState();
        int __id_fileDownloadState = fileDownloadState != null ? __ID_fileDownloadState : 0;
        String linkUrl = entity.getLinkUrl();
        int __id_linkUrl = linkUrl != null ? __ID_linkUrl : 0;
        // All four string slots are used, in the order serverId, parentServerId, title and
        // linkUrl.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_parentServerId, parentServerId, __id_title, title, __id_linkUrl, linkUrl);
        // The long slots take creationDateInMillis and fileSize, and all three int slots take
        // orderInParent, type and fileDownloadState; type and fileDownloadState are unboxed only
        // when their id is non-zero, so a null one sends 0 under id 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_creationDateInMillis, entity.getCreationDateInMillis(), __ID_fileSize, entity.getFileSize(), 0, 0, __ID_orderInParent, entity.getOrderInParent(), __id_type, __id_type != 0 ? type : 0, __id_fileDownloadState, __id_fileDownloadState != 0 ? fileDownloadState : 0, 0, 0, 0, 0);
        // With the int slots of the previous call full, fileDownloadProgress moves to this
        // completing call, whose other slots are all empty.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_fileDownloadProgress, entity.getFileDownloadProgress(), 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
