/*
 * Writes DbTrainingType objects to an ObjectBox cursor handle in two native calls. The model ids
 * of serverId, translationsJson and source come from DbTrainingType_ when the class loads. put()
 * sends the two strings first under PUT_FLAG_FIRST, then source and the object id under
 * PUT_FLAG_COMPLETE, and stores the returned id back on the object.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbTrainingType" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbTrainingTypeCursor extends Cursor<DbTrainingType> {
    static final class Factory implements CursorFactory<DbTrainingType> {
        @Override
        public Cursor<DbTrainingType> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbTrainingTypeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbTrainingType_.DbTrainingTypeIdGetter ID_GETTER = DbTrainingType_.__ID_GETTER;

    private static final int __ID_serverId = DbTrainingType_.serverId.id;
    private static final int __ID_translationsJson = DbTrainingType_.translationsJson.id;
    private static final int __ID_source = DbTrainingType_.source.id;

    public DbTrainingTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbTrainingType_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbTrainingType entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbTrainingType entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String translationsJson = entity.getTranslationsJson();
        int __id_translationsJson = translationsJson != null ? __ID_translationsJson : 0;
        Integer source = entity.getSource();
        int __id_source = source != null ? __ID_source : 0;
        // Only two of the four string slots are used; the rest are padded with id 0 and null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_translationsJson, translationsJson, 0, null, 0, null);
        // source travels in the first integer slot and is unboxed only when its id is non-zero, so
        // a null Integer never throws. For example, a null source sends id 0 and value 0. The
        // string, byte-array and long slots stay empty.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __id_source, __id_source != 0 ? source : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Keeping the assigned id on the object makes the next put of it replace the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
