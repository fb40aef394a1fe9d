/*
 * Writes a DbRating with one store call, since every value fits in a single call's slots. It
 * returns the assigned id and stores it back into the entity; a key of 0 asks the store for a new
 * id.
 */
package com.torleno.islearn.coreobjectbox.db.reviews;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbRating" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbRatingCursor extends Cursor<DbRating> {
    static final class Factory implements CursorFactory<DbRating> {
        @Override
        public Cursor<DbRating> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbRatingCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbRating_.DbRatingIdGetter ID_GETTER = DbRating_.__ID_GETTER;

    private static final int __ID_courseId = DbRating_.courseId.id;
    private static final int __ID_averageRating = DbRating_.averageRating.id;
    private static final int __ID_reviewsCount = DbRating_.reviewsCount.id;

    public DbRatingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbRating_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbRating entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbRating entity) {
        // PUT_FLAG_FIRST | PUT_FLAG_COMPLETE opens and closes the put in one call. courseId takes
        // a long slot, reviewsCount an int slot and averageRating the float slot. All three are
        // primitives, so they are always written.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_courseId, entity.getCourseId(), 0, 0, 0, 0, __ID_reviewsCount, entity.getReviewsCount(), 0, 0, 0, 0, __ID_averageRating, entity.getAverageRating(), 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
