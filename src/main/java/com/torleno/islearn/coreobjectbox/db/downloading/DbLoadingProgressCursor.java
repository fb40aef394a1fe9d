/*
 * Writes DbLoadingProgress objects into the ObjectBox store through a native cursor handle. The
 * factory builds one cursor per transaction. put reads each field and maps the two converted
 * fields to ints, then sends everything in one collect313311 call that both opens and completes
 * the write. It then copies the id the store returns back onto the entity.
 */
package com.torleno.islearn.coreobjectbox.db.downloading;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

final public class DbLoadingProgressCursor extends Cursor<DbLoadingProgress> {
    static final class Factory implements CursorFactory<DbLoadingProgress> {
        @Override
        public Cursor<DbLoadingProgress> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbLoadingProgressCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbLoadingProgress_.DbLoadingProgressIdGetter ID_GETTER = DbLoadingProgress_.__ID_GETTER;

    /**
     * Property ids are read once from DbLoadingProgress_; each value passed to collect is tagged
     * with one of these ids.
     */
    private static final int __ID_itemType = DbLoadingProgress_.itemType.id;
    private static final int __ID_itemId = DbLoadingProgress_.itemId.id;
    private static final int __ID_loadingState = DbLoadingProgress_.loadingState.id;
    private static final int __ID_loadedBytes = DbLoadingProgress_.loadedBytes.id;
    private static final int __ID_totalBytes = DbLoadingProgress_.totalBytes.id;

    /**
     * Converters are created once per cursor and reused by every put on it.
     */
    private final ItemTypeConverter itemTypeConverter = new ItemTypeConverter();
    private final LoadingStateConverter loadingStateConverter = new LoadingStateConverter();

    public DbLoadingProgressCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbLoadingProgress_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbLoadingProgress entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbLoadingProgress entity) {
        DbItemType typeToConvert = entity.getItemType();


        // A null item type is sent with property id 0, which leaves that slot unwritten, and the
        // converter is not called. The same holds for the loading state below.
        int __id_itemType = typeToConvert != null ? __ID_itemType : 0;

        DbLoadingState typeToConvertState = entity.getLoadingState();
        int __id_loadingState = typeToConvertState != null ? __ID_loadingState : 0;


        // The slots are three string pairs and one byte-array pair (unused here), then three longs
        // (itemId, loadedBytes, totalBytes), three ints (item type, loading state, one unused),
        // then a float pair and a double pair. FIRST|COMPLETE makes this single call the whole
        // put.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_itemId, entity.getItemId(), __ID_loadedBytes, entity.getLoadedBytes(), __ID_totalBytes, entity.getTotalBytes(), __id_itemType, __id_itemType != 0 ? itemTypeConverter.convertToDatabaseValue(typeToConvert).intValue() : 0, __id_loadingState, __id_loadingState != 0 ? loadingStateConverter.convertToDatabaseValue(typeToConvertState).intValue() : 0, 0, 0, 0, 0f, 0, 0);
        // The assigned id is stored on the entity so a later put of the same object updates it
        // instead of inserting.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
