/*
 * Writes a DbComplaint in three collect calls and returns the id the store used, setting it back
 * on the entity. The list of strings, the four plain strings and the two ints each need a
 * different kind of call; the first call carries PUT_FLAG_FIRST, and only the last carries the id
 * and PUT_FLAG_COMPLETE.
 */
package com.torleno.islearn.coreobjectbox.db.termsOfUse;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.List;

/**
 * Writes "DbComplaint" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbComplaintCursor extends Cursor<DbComplaint> {
    static final class Factory implements CursorFactory<DbComplaint> {
        @Override
        public Cursor<DbComplaint> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbComplaintCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbComplaint_.DbComplaintIdGetter ID_GETTER = DbComplaint_.__ID_GETTER;

    private static final int __ID_userId = DbComplaint_.userId.id;
    private static final int __ID_source = DbComplaint_.source.id;
    private static final int __ID_content = DbComplaint_.content.id;
    private static final int __ID_userToComplainUid = DbComplaint_.userToComplainUid.id;
    private static final int __ID_cause = DbComplaint_.cause.id;
    private static final int __ID_text = DbComplaint_.text.id;
    private static final int __ID_date = DbComplaint_.date.id;

    public DbComplaintCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbComplaint_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbComplaint entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbComplaint entity) {
        String userId = entity.getUserId();
        int __id_userId = userId != null ? __ID_userId : 0;
        // A null content list gets id 0 like the strings do; it is the one value that needs
        // collectStringList.
        List<String> content = entity.getContent();
        int __id_content = content != null ? __ID_content : 0;
        String userToComplainUid = entity.getUserToComplainUid();
        int __id_userToComplainUid = userToComplainUid != null ? __ID_userToComplainUid : 0;
        // cause is a nullable Integer, unlike source, so it gets the same id-or-0 test as the
        // strings.
        Integer cause = entity.getCause();
        int __id_cause = cause != null ? __ID_cause : 0;
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;
        String date = entity.getDate();
        int __id_date = date != null ? __ID_date : 0;
        collectStringList(cursor, 0, PUT_FLAG_FIRST,
                __id_content, content);
        collect400000(cursor, 0, 0,
                __id_userId, userId, __id_userToComplainUid, userToComplainUid, __id_text, text, __id_date, date);
        // source is always written; cause goes in the second int slot only when present, and the
        // guard unboxes it only then. With cause null, __id_cause is 0 and the literal 0 is passed
        // instead of unboxing null, which would throw NullPointerException.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_source, entity.getSource(), __id_cause, __id_cause != 0 ? cause : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
