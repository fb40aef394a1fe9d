/*
 * Writes a DbBirthday through three collect calls of one put: two carry its six string properties,
 * and the last carries its two nullable booleans and the object's id; the id the store returns is
 * set back on the object. Ids come from DbBirthday_ and are fixed at class load; Factory gives the
 * store a cursor per transaction.
 */
package com.torleno.islearn.coreobjectbox.db.birthdays;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbBirthday" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbBirthdayCursor extends Cursor<DbBirthday> {
    static final class Factory implements CursorFactory<DbBirthday> {
        @Override
        public Cursor<DbBirthday> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbBirthdayCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbBirthday_.DbBirthdayIdGetter ID_GETTER = DbBirthday_.__ID_GETTER;

    private static final int __ID_userUid = DbBirthday_.userUid.id;
    private static final int __ID_name = DbBirthday_.name.id;
    private static final int __ID_departmentName = DbBirthday_.departmentName.id;
    private static final int __ID_avatarUrl = DbBirthday_.avatarUrl.id;
    private static final int __ID_viewed = DbBirthday_.viewed.id;
    private static final int __ID_birthdate = DbBirthday_.birthdate.id;
    private static final int __ID_nearestBirthdate = DbBirthday_.nearestBirthdate.id;
    private static final int __ID_isFuture = DbBirthday_.isFuture.id;

    public DbBirthdayCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbBirthday_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbBirthday entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbBirthday entity) {
        // userUid is unique on the entity, so the store rejects a put whose userUid another stored
        // birthday already has; a null userUid is not written.
        String userUid = entity.getUserUid();
        int __id_userUid = userUid != null ? __ID_userUid : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String departmentName = entity.getDepartmentName();
        int __id_departmentName = departmentName != null ? __ID_departmentName : 0;
        String avatarUrl = entity.getAvatarUrl();
        int __id_avatarUrl = avatarUrl != null ? __ID_avatarUrl : 0;
        Boolean viewed = entity.getViewed();
        int __id_viewed = viewed != null ? __ID_viewed : 0;
        String birthdate = entity.getBirthdate();
        int __id_birthdate = birthdate != null ? __ID_birthdate : 0;
        String nearestBirthdate = entity.getNearestBirthdate();
        int __id_nearestBirthdate = nearestBirthdate != null ? __ID_nearestBirthdate : 0;
        Boolean isFuture = entity.isFuture();
        int __id_isFuture = isFuture != null ? __ID_isFuture : 0;
        // This call has four string slots, so the six strings are split over two calls, the second
        // leaving its last two slots empty.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_userUid, userUid, __id_name, name, __id_departmentName, departmentName, __id_avatarUrl, avatarUrl);
        collect400000(cursor, 0, 0,
                __id_birthdate, birthdate, __id_nearestBirthdate, nearestBirthdate, 0, null, 0, null);
        // Booleans go into int slots. The && is checked first, so viewed is unboxed only when it
        // is non-null: a null viewed gives id 0 and value 0, false gives its id with 0, and true
        // gives its id with 1; isFuture follows the same rule.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __id_viewed, __id_viewed != 0 && viewed ? 1 : 0, __id_isFuture, __id_isFuture != 0 && isFuture ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
