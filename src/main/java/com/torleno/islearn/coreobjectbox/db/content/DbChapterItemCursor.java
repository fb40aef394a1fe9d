/*
 * Stores DbChapterItem objects through ObjectBox's native cursor. put first saves a pending
 * DbCourseTraining target so that its id is known. It then writes the fields in two chained
 * collect calls. The first, flagged FIRST with key 0, carries the description plus three long and
 * three int values. The second, flagged COMPLETE with the entity's id, carries the remaining
 * booleans and returns the assigned id, which is set on the entity before the store reference is
 * attached.
 */
package com.torleno.islearn.coreobjectbox.db.content;

import com.torleno.islearn.coreobjectbox.db.content.training.DbCourseTraining;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for DB-entity "DbChapterItem"
 */
public final class DbChapterItemCursor extends Cursor<DbChapterItem> {

    static final class Factory implements CursorFactory<DbChapterItem> {
        @Override
        public Cursor<DbChapterItem> createCursor(
                Transaction tx,
                long cursorHandle,
                BoxStore boxStoreForEntities
        ) {
            return new DbChapterItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private final static DbChapterItem_.DbChapterItemIdGetter ID_GETTER = DbChapterItem_.__ID_GETTER;

    private final static int __ID_chapterId = DbChapterItem_.chapterId.id;
    private final static int __ID_type = DbChapterItem_.type.id;
    private final static int __ID_contentId = DbChapterItem_.contentId.id;
    private final static int __ID_shortDescription = DbChapterItem_.shortDescription.id;
    private final static int __ID_available = DbChapterItem_.available.id;
    private final static int __ID_restricted = DbChapterItem_.restricted.id;
    private final static int __ID_orderNumber = DbChapterItem_.orderNumber.id;
    private final static int __ID_catalogContent = DbChapterItem_.catalogContent.id;
    private final static int __ID_mainContent = DbChapterItem_.mainContent.id;
    private final static int __ID_trainingId = DbChapterItem_.trainingId.id;

    /**
     * Maps DbChapterItemType to the Integer stored in the int type property; one instance is held
     * per cursor and used only on write.
     */
    private final ChapterItemTypeConverter typeConverter = new ChapterItemTypeConverter();

    public DbChapterItemCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, DbChapterItem_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(DbChapterItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DbChapterItem entity) {
        {
            final ToOne<DbCourseTraining> training = entity.training;

            // to-one operation:
            if (training != null && training.internalRequiresPutTarget()) {
                // When the ToOne holds a target object that still needs saving, it is put through
                // a DbCourseTraining cursor first, so getTargetId in the collect call below
                // carries that target's id.
                Cursor targetCursor = getRelationTargetCursor(DbCourseTraining.class);
                try {
                    training.internalPutTarget(targetCursor);
                } finally {
                    // Closed in finally so that a failing put of the related training does not
                    // leave the target cursor open.
                    targetCursor.close();
                }
            }
        }

        int __id_shortDescription = 0;
        String shortDescriptionMaybe = entity.getShortDescription();
        if (shortDescriptionMaybe != null) {
            __id_shortDescription = __ID_shortDescription;
        }
        DbChapterItemType typeMaybe = entity.getType();
        // type_id stays 0 for a null type, which skips the slot; the converter is only called for
        // a non-null type.
        int type_id = 0;
        Integer type_constant = null;
        if (typeMaybe != null) {
            type_id = __ID_type;
            type_constant = typeConverter.convertToDatabaseValue(typeMaybe);
        }
        // Slot order fixes meaning: after three strings and the byte array come three longs
        // (chapterId, contentId, trainingId), then three ints (type, orderNumber, available as
        // 1/0). The ternary unboxes type_constant only when type_id is non-zero, so a null type
        // never reaches unboxing.
        collect313311(cursor, 0,
                PUT_FLAG_FIRST,
                __id_shortDescription,
                shortDescriptionMaybe, 0, null, 0, null, 0, null,
                __ID_chapterId,
                entity.getChapterId(),
                __ID_contentId,
                entity.getContentId(),
                __ID_trainingId,
                entity.training.getTargetId(),
                type_id,
                type_id == 0 ? 0 : type_constant,
                __ID_orderNumber,
                entity.getOrderNumber(),
                __ID_available,
                entity.getAvailable() ? 1 : 0,
                0, 0f, 0, 0d
        );
        // collect004000 has four long slots; restricted, catalogContent and mainContent go in as
        // 1L/0L and the fourth slot is unused. This COMPLETE call supplies the entity's id as key;
        // an id of 0 gets a new id from the store, returned as __assignedId.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_restricted,
                entity.getRestricted() ? 1L : 0L,
                __ID_catalogContent,
                entity.getCatalogContent() ? 1L : 0L,
                __ID_mainContent,
                entity.getMainContent() ? 1L : 0L,
                0, 0
        );
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity the store handle that ObjectBox relation fields such as training rely on
     * after the put.
     */
    private void attachEntity(DbChapterItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
