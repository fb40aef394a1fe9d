/*
 * Turns a DbChapterProgress into one ObjectBox collect313311 call. DbChapterProgress_ supplies the
 * Factory, the id getter and the property ids cached here. A nullable Long and a nullable Integer
 * fit in a single call, so that call is both first and complete.
 */
package com.torleno.islearn.coreobjectbox.db.progress;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbChapterProgress" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbChapterProgressCursor extends Cursor<DbChapterProgress> {
    static final class Factory implements CursorFactory<DbChapterProgress> {
        @Override
        public Cursor<DbChapterProgress> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbChapterProgressCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbChapterProgress_.DbChapterProgressIdGetter ID_GETTER = DbChapterProgress_.__ID_GETTER;

    private static final int __ID_chapterId = DbChapterProgress_.chapterId.id;
    private static final int __ID_status = DbChapterProgress_.status.id;

    public DbChapterProgressCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbChapterProgress_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbChapterProgress entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbChapterProgress entity) {
        Long chapterId = entity.getChapterId();
        int __id_chapterId = chapterId != null ? __ID_chapterId : 0;
        Integer status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        // chapterId fills the first long slot and status the first int slot. Each value is unboxed
        // only when its id is non-zero, so a null is skipped without throwing. The store returns
        // the key, a new one when the entity id is 0, and setId writes it back.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __id_chapterId, __id_chapterId != 0 ? chapterId : 0, 0, 0, 0, 0, __id_status, __id_status != 0 ? status : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
