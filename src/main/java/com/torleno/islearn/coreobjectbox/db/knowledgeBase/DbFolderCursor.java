/*
 * Writes DbFolder objects, whose six string-valued properties are more than one collect313311 call
 * can carry. The put is therefore split into two calls on the same cursor: a collect400000 flagged
 * FIRST with four strings, then a collect313311 flagged COMPLETE with the other two and the object
 * id. updatedAt is turned into its stored string by a ZonedDateTimeConverter held by the cursor.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import org.threeten.bp.ZonedDateTime;

final public class DbFolderCursor extends Cursor<DbFolder> {
    static final class Factory implements CursorFactory<DbFolder> {
        @Override
        public Cursor<DbFolder> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbFolderCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbFolder_.DbFolderIdGetter ID_GETTER = DbFolder_.__ID_GETTER;

    private static final int __ID_uid = DbFolder_.uid.id;
    private static final int __ID_parentFolderId = DbFolder_.parentFolderId.id;
    private static final int __ID_name = DbFolder_.name.id;
    private static final int __ID_updatedAt = DbFolder_.updatedAt.id;
    private static final int __ID_description = DbFolder_.description.id;
    private static final int __ID_shareLink = DbFolder_.shareLink.id;

    /**
     * A single converter instance lives with the cursor and is reused by each put.
     */
    private final ZonedDateTimeConverter updatedAtConverter = new ZonedDateTimeConverter();

    public DbFolderCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbFolder_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbFolder entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbFolder entity) {
        String uid = entity.getUid();
        int __id_uid = uid != null ? __ID_uid : 0;
        String parentFolderId = entity.getParentFolderId();
        int __id_parentFolderId = parentFolderId != null ? __ID_parentFolderId : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        ZonedDateTime updatedAt = entity.getUpdatedAt();
        int __id_updatedAt = updatedAt != null ? __ID_updatedAt : 0;
        // This call opens the put with four string slots. The key argument is 0 because only the
        // completing call carries the real id. The converter runs only when updatedAt is non-null,
        // and its result fills a string slot, matching the String type in DbFolder_.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id_uid, uid, __id_parentFolderId, parentFolderId, __id_name, name, __id_updatedAt, __id_updatedAt != 0 ? updatedAtConverter.convertToDatabaseValue(updatedAt) : null);
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String shareLink = entity.getShareLink();
        int __id_shareLink = shareLink != null ? __ID_shareLink : 0;

        // This must follow the FIRST call on the same cursor. COMPLETE closes the record, and
        // entity.getId() decides whether it is inserted (0) or replaces an existing one. The
        // returned id is what the store kept.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id_description, description, __id_shareLink, shareLink, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
