/*
 * Writes DbMaterial objects, eleven string-valued properties after conversion plus one long, using
 * three native calls on one cursor. A collect400000 flagged FIRST sends uid, parentFolderId, name
 * and description. A second collect400000 with no flags sends shareLink and three converted
 * values. Finally a collect313311 flagged COMPLETE sends link, the converted document type,
 * mimeType and size with the entity id, and returns the id the store assigned. Four converters
 * held by the cursor turn the two timestamps and the two type values into strings.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import org.threeten.bp.ZonedDateTime;

final public class DbMaterialCursor extends Cursor<DbMaterial> {
    static final class Factory implements CursorFactory<DbMaterial> {
        @Override
        public Cursor<DbMaterial> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbMaterialCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbMaterial_.DbMaterialIdGetter ID_GETTER = DbMaterial_.__ID_GETTER;

    private static final int __ID_uid = DbMaterial_.uid.id;
    private static final int __ID_parentFolderId = DbMaterial_.parentFolderId.id;
    private static final int __ID_name = DbMaterial_.name.id;
    private static final int __ID_description = DbMaterial_.description.id;
    private static final int __ID_shareLink = DbMaterial_.shareLink.id;
    private static final int __ID_size = DbMaterial_.size.id;
    private static final int __ID_updatedAt = DbMaterial_.updatedAt.id;
    private static final int __ID_lastAccessTime = DbMaterial_.lastAccessTime.id;
    private static final int __ID_type = DbMaterial_.type.id;
    private static final int __ID_link = DbMaterial_.link.id;
    private static final int __ID_documentType = DbMaterial_.documentType.id;
    private static final int __ID_mimeType = DbMaterial_.mimeType.id;

    /**
     * Each converted property has its own converter field, created once with the cursor and reused
     * by every put.
     */
    private final ZonedDateTimeConverter updatedAtConverter = new ZonedDateTimeConverter();
    private final ZonedDateTimeConverter lastAccessTimeConverter = new ZonedDateTimeConverter();
    private final DbMaterialTypeConverter typeConverter = new DbMaterialTypeConverter();
    private final DbDocumentTypeConverter documentTypeConverter = new DbDocumentTypeConverter();

    public DbMaterialCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbMaterial_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbMaterial entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbMaterial entity) {
        String uid = entity.getUid();
        int __id_uid = uid != null ? __ID_uid : 0;
        String parentFolderId = entity.getParentFolderId();
        int __id_parentFolderId = parentFolderId != null ? __ID_parentFolderId : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;

        // FIRST opens the multi-call put. The key is 0 because only the last call supplies the
        // object id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uid, uid,
                __id_parentFolderId, parentFolderId,
                __id_name, name,
                __id_description, description);
        String shareLink = entity.getShareLink();
        int __id_shareLink = shareLink != null ? __ID_shareLink : 0;
        ZonedDateTime updatedAt = entity.getUpdatedAt();
        int __id_updatedAt = updatedAt != null ? __ID_updatedAt : 0;
        ZonedDateTime lastAccessTime = entity.getLastAccessTime();
        int __id_lastAccessTime = lastAccessTime != null ? __ID_lastAccessTime : 0;
        DbMaterialType type = entity.getType();
        int __id_type = type != null ? __ID_type : 0;

        // Flags of 0 mark a middle call that neither opens nor closes the put, so it has to run
        // between the FIRST and COMPLETE calls. Each converter is called only for a non-null
        // value; a null leaves its slot tagged 0 and unwritten.
        collect400000(cursor, 0, 0,
                __id_shareLink, shareLink,
                __id_updatedAt, __id_updatedAt != 0 ? updatedAtConverter.convertToDatabaseValue(updatedAt) : null,
                __id_lastAccessTime, __id_lastAccessTime != 0 ? lastAccessTimeConverter.convertToDatabaseValue(lastAccessTime) : null,
                __id_type, __id_type != 0 ? typeConverter.convertToDatabaseValue(type) : null);

        String link = entity.getLink();
        int __id_link = link != null ? __ID_link : 0;
        DbDocumentType documentType = entity.getDocumentType();
        int __id_documentType = documentType != null ? __ID_documentType : 0;
        String mimeType = entity.getMimeType();
        int __id_mimeType = mimeType != null ? __ID_mimeType : 0;

        // This call closes the put. It fills three string slots, leaves the byte-array pair
        // unused, and puts size in the first long slot; all other long, int, float and double
        // pairs are tagged 0. size is primitive and is always written. A material with id 0
        // receives a fresh id here.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id_link, link,
                __id_documentType, __id_documentType != 0 ? documentTypeConverter.convertToDatabaseValue(documentType) : null,
                __id_mimeType, mimeType,
                0, null,
                __ID_size, entity.getSize(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0f,
                0, 0);
        // The assigned id is stored on the entity so getId and later puts see the stored record.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
