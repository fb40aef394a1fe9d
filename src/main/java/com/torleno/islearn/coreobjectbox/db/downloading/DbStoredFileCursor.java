/*
 * Saves DbStoredFile objects in a transaction through the store's native cursor. put() sends the
 * three strings in a first native call, then the id and all number properties in a completing
 * call, and writes the returned id back into the object.
 */
package com.torleno.islearn.coreobjectbox.db.downloading;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbStoredFile" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbStoredFileCursor extends Cursor<DbStoredFile> {
    static final class Factory implements CursorFactory<DbStoredFile> {
        @Override
        public Cursor<DbStoredFile> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbStoredFileCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbStoredFile_.DbStoredFileIdGetter ID_GETTER = DbStoredFile_.__ID_GETTER;

    private static final int __ID_fileId = DbStoredFile_.fileId.id;
    private static final int __ID_fileDir = DbStoredFile_.fileDir.id;
    private static final int __ID_fileName = DbStoredFile_.fileName.id;
    private static final int __ID_url = DbStoredFile_.url.id;
    private static final int __ID_fileType = DbStoredFile_.fileType.id;
    private static final int __ID_fileSize = DbStoredFile_.fileSize.id;
    private static final int __ID_loadingState = DbStoredFile_.loadingState.id;
    private static final int __ID_loadingProgress = DbStoredFile_.loadingProgress.id;

    public DbStoredFileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbStoredFile_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbStoredFile entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbStoredFile entity) {
        Long fileId = entity.getFileId();
        // Each guard id is worked out before the calls because it marks the slot and, for numbers,
        // also decides whether the value is unboxed.
        int __id_fileId = fileId != null ? __ID_fileId : 0;
        String fileDir = entity.getFileDir();
        int __id_fileDir = fileDir != null ? __ID_fileDir : 0;
        String fileName = entity.getFileName();
        int __id_fileName = fileName != null ? __ID_fileName : 0;
        String url = entity.getUrl();
        int __id_url = url != null ? __ID_url : 0;
        Integer fileType = entity.getFileType();
        int __id_fileType = fileType != null ? __ID_fileType : 0;
        Integer loadingState = entity.getLoadingState();
        int __id_loadingState = loadingState != null ? __ID_loadingState : 0;
        // First call (PUT_FLAG_FIRST, key 0): fileDir, fileName and url take three of the four
        // string slots and are passed as they are, since a 0 id already marks a null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_fileDir, fileDir, __id_fileName, fileName, __id_url, url, 0, null);
        // Completing call with the object's id: fileSize and loadingProgress are always written, 0
        // included, while fileId, fileType and loadingState send 0 behind their guard so a null
        // Long or Integer is never unboxed.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __id_fileId, __id_fileId != 0 ? fileId : 0, __ID_fileSize, entity.getFileSize(), 0, 0, __id_fileType, __id_fileType != 0 ? fileType : 0, __id_loadingState, __id_loadingState != 0 ? loadingState : 0, __ID_loadingProgress, entity.getLoadingProgress(), 0, 0, 0, 0);
        // A new object's id 0 becomes the store's id, so a later put updates this row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
