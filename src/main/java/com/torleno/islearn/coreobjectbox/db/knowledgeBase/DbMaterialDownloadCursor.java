/*
 * Writes one DbMaterialDownload in two native calls. The first sends the four String values,
 * including createdAt, which ZonedDateTimeConverter turns into text. The second sends the numeric
 * values and completes the record, and the id the store returns is copied back into the entity.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import org.threeten.bp.ZonedDateTime;

/**
 * Writes "DbMaterialDownload" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbMaterialDownloadCursor extends Cursor<DbMaterialDownload> {
    static final class Factory implements CursorFactory<DbMaterialDownload> {
        @Override
        public Cursor<DbMaterialDownload> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbMaterialDownloadCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbMaterialDownload_.DbMaterialDownloadIdGetter ID_GETTER = DbMaterialDownload_.__ID_GETTER;

    private static final int __ID_materialId = DbMaterialDownload_.materialId.id;
    private static final int __ID_filePath = DbMaterialDownload_.filePath.id;
    private static final int __ID_downloadedState = DbMaterialDownload_.downloadedState.id;
    private static final int __ID_downloadedProgress = DbMaterialDownload_.downloadedProgress.id;
    private static final int __ID_isHidden = DbMaterialDownload_.isHidden.id;
    private static final int __ID_downloadId = DbMaterialDownload_.downloadId.id;
    private static final int __ID_createdAt = DbMaterialDownload_.createdAt.id;

    /**
     * One converter per cursor, used only for createdAt and only when it is non-null.
     */
    private final ZonedDateTimeConverter createdAtConverter = new ZonedDateTimeConverter();

    public DbMaterialDownloadCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbMaterialDownload_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbMaterialDownload entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbMaterialDownload entity) {
        String materialId = entity.getMaterialId();
        int __id_materialId = materialId != null ? __ID_materialId : 0;
        String filePath = entity.getFilePath();
        int __id_filePath = filePath != null ? __ID_filePath : 0;
        String downloadedState = entity.getDownloadedState();
        int __id_downloadedState = downloadedState != null ? __ID_downloadedState : 0;
        ZonedDateTime createdAt = entity.getCreatedAt();
        int __id_createdAt = createdAt != null ? __ID_createdAt : 0;
        // Exactly four id/string pairs fill this call, which opens the record with PUT_FLAG_FIRST.
        // A null createdAt sends id 0 and null without calling the converter.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_materialId, materialId, __id_filePath, filePath, __id_downloadedState, downloadedState, __id_createdAt, __id_createdAt != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : null);
        // Closing call, with the entity's id as the key. downloadId goes in the first long slot,
        // and downloadedProgress and isHidden, as 1 or 0, go in the int slots. These are
        // primitives, so they are written on every put, 0 included.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_downloadId, entity.getDownloadId(), 0, 0, 0, 0, __ID_downloadedProgress, entity.getDownloadedProgress(), __ID_isHidden, entity.isHidden() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // The returned id, which is new when the entity still had 0, is stored so that later puts
        // update this record.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
