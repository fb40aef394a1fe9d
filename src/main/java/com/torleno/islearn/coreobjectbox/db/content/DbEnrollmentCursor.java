/*
 * Writes DbEnrollment entities to ObjectBox. Factory builds one cursor per transaction handle, and
 * put sends serverId and courseId to the native collect call, then copies the assigned id back
 * onto the entity.
 */
package com.torleno.islearn.coreobjectbox.db.content;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of entity "DbEnrollment".
 */
@SuppressWarnings("unused")
public final class DbEnrollmentCursor extends Cursor<DbEnrollment> {

    // ID property reference used to cache ID getter/setter once fetched (we know its type).
    private static final DbEnrollment_.DbEnrollmentIdGetter ID_GETTER =
            DbEnrollment_.__ID_GETTER;

    /**
     * Model property ids, read once from DbEnrollment_, are sent with each value so the store
     * knows which column it fills.
     */
    private final static int __ID_serverId = DbEnrollment_.serverId.id;
    private final static int __ID_courseId = DbEnrollment_.courseId.id;

    static final class Factory implements CursorFactory<DbEnrollment> {
        @Override
        public Cursor<DbEnrollment> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbEnrollmentCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    @Override
    public long getId(DbEnrollment entity) {
        return ID_GETTER.getId(entity);
    }

    public DbEnrollmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbEnrollment_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(DbEnrollment entity) {
        String serverId = entity.getServerId();
        // A null serverId is sent with property id 0, so that slot is skipped rather than written.
        int __id1 = serverId != null ? __ID_serverId : 0;

        // flags 3: first and complete put
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, serverId, 0, null, 0,
                null, 0, null, __ID_courseId, entity.getCourseId(), 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a later put of the same object updates this row instead of
        // inserting a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
