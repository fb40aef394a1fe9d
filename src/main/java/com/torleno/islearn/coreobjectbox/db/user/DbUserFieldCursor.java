/*
 * Writes DbUserField objects to an ObjectBox cursor handle. Property ids are copied from
 * DbUserField_ when the class loads. put() sends fieldId, type and value in one string call marked
 * PUT_FLAG_FIRST. It then sends isEditable, maxSize and the object id in a call marked
 * PUT_FLAG_COMPLETE, and stores the returned id back on the object.
 */
package com.torleno.islearn.coreobjectbox.db.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbUserField" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbUserFieldCursor extends Cursor<DbUserField> {
    static final class Factory implements CursorFactory<DbUserField> {
        @Override
        public Cursor<DbUserField> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbUserFieldCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbUserField_.DbUserFieldIdGetter ID_GETTER = DbUserField_.__ID_GETTER;

    private static final int __ID_fieldId = DbUserField_.fieldId.id;
    private static final int __ID_type = DbUserField_.type.id;
    private static final int __ID_value = DbUserField_.value.id;
    private static final int __ID_isEditable = DbUserField_.isEditable.id;
    private static final int __ID_maxSize = DbUserField_.maxSize.id;

    public DbUserFieldCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbUserField_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbUserField entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbUserField entity) {
        String fieldId = entity.getFieldId();
        int __id_fieldId = fieldId != null ? __ID_fieldId : 0;
        String type = entity.getType();
        int __id_type = type != null ? __ID_type : 0;
        String value = entity.getValue();
        int __id_value = value != null ? __ID_value : 0;
        Integer maxSize = entity.getMaxSize();
        int __id_maxSize = maxSize != null ? __ID_maxSize : 0;
        // Three strings fit in one four-slot call, so the fourth slot is padded with id 0 and
        // null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_fieldId, fieldId, __id_type, type, __id_value, value, 0, null);
        // isEditable is a plain boolean, so it always carries its id and goes as 1 or 0. maxSize
        // sits in the next integer slot and is unboxed only when its id is non-zero. So a null
        // maxSize sends id 0 and value 0, while a maxSize of 0 sends its id and 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_isEditable, entity.isEditable() ? 1 : 0, __id_maxSize, __id_maxSize != 0 ? maxSize : 0, 0, 0, 0, 0, 0, 0);
        // Keeping the assigned id on the object lets the next put replace that row rather than add
        // one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
