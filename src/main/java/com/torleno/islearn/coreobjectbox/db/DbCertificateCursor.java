/*
 * Turns a DbCertificate into the store's put calls. The Factory builds a cursor for a given
 * transaction and native handle. put() reads each property, pairs it with the model id cached from
 * DbCertificate_, and sends the four strings first and the two dates second. The first call opens
 * the record, and the second completes it and returns the id, which put() writes back onto the
 * entity. Both calls must stay in this order within one put.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * Writes "DbCertificate" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbCertificateCursor extends Cursor<DbCertificate> {
    /**
     * getCursorFactory in DbCertificate_ hands out this factory, so the store reaches
     * DbCertificateCursor only through it.
     */
    static final class Factory implements CursorFactory<DbCertificate> {
        @Override
        public Cursor<DbCertificate> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbCertificateCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbCertificate_.DbCertificateIdGetter ID_GETTER = DbCertificate_.__ID_GETTER;

    /**
     * These are read once from DbCertificate_ and hold each Property's model id, not its position;
     * dueDate, for example, is 6 here although it is the third property.
     */
    private static final int __ID_completionDate = DbCertificate_.completionDate.id;
    private static final int __ID_dueDate = DbCertificate_.dueDate.id;
    private static final int __ID_contentId = DbCertificate_.contentId.id;
    private static final int __ID_courseTitle = DbCertificate_.courseTitle.id;
    private static final int __ID_certificateUrl = DbCertificate_.certificateUrl.id;
    private static final int __ID_secureCertificateUrl = DbCertificate_.secureCertificateUrl.id;

    public DbCertificateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbCertificate_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbCertificate entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbCertificate entity) {
        Date completionDate = entity.getCompletionDate();
        // A null date gets id 0, and the guard in the second call then skips getTime(), so a
        // missing completionDate or dueDate does not throw.
        int __id_completionDate = completionDate != null ? __ID_completionDate : 0;
        Date dueDate = entity.getDueDate();
        int __id_dueDate = dueDate != null ? __ID_dueDate : 0;
        String contentId = entity.getContentId();
        int __id_contentId = contentId != null ? __ID_contentId : 0;
        String courseTitle = entity.getCourseTitle();
        int __id_courseTitle = courseTitle != null ? __ID_courseTitle : 0;
        String certificateUrl = entity.getCertificateUrl();
        int __id_certificateUrl = certificateUrl != null ? __ID_certificateUrl : 0;
        String secureCertificateUrl = entity.getSecureCertificateUrl();
        int __id_secureCertificateUrl = secureCertificateUrl != null ? __ID_secureCertificateUrl : 0;
        // All four string slots are used. Key 0 with PUT_FLAG_FIRST only starts the record;
        // nothing is returned yet.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_contentId, contentId, __id_courseTitle, courseTitle, __id_certificateUrl, certificateUrl, __id_secureCertificateUrl, secureCertificateUrl);
        // Dates travel as epoch milliseconds in the first two numeric slots, so a Date with
        // getTime() 1000 is sent as 1000, and every later numeric slot stays 0. The entity's own
        // id is the key, and an id of 0 asks the store to assign a new one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __id_completionDate, __id_completionDate != 0 ? completionDate.getTime() : 0, __id_dueDate, __id_dueDate != 0 ? dueDate.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the returned id back means that a later put of the same object addresses the
        // same record.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
