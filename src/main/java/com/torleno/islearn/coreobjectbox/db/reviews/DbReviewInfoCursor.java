/*
 * Writes a DbReviewInfo in two collect313311 calls, then writes the changes pending in its reviews
 * list. The order matters: the id comes back from the closing call and is set on the entity along
 * with the store reference, and only then does checkApplyToManyToDb write the links, which need
 * that id.
 */
package com.torleno.islearn.coreobjectbox.db.reviews;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbReviewInfo" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbReviewInfoCursor extends Cursor<DbReviewInfo> {
    static final class Factory implements CursorFactory<DbReviewInfo> {
        @Override
        public Cursor<DbReviewInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbReviewInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbReviewInfo_.DbReviewInfoIdGetter ID_GETTER = DbReviewInfo_.__ID_GETTER;

    private static final int __ID_contentId = DbReviewInfo_.contentId.id;
    private static final int __ID_averageRating = DbReviewInfo_.averageRating.id;
    private static final int __ID_canAddReview = DbReviewInfo_.canAddReview.id;
    private static final int __ID_maxReviewLength = DbReviewInfo_.maxReviewLength.id;
    private static final int __ID_maxRating = DbReviewInfo_.maxRating.id;
    private static final int __ID_minRating = DbReviewInfo_.minRating.id;
    private static final int __ID_canAddComments = DbReviewInfo_.canAddComments.id;
    private static final int __ID_isCourseReviewEnabled = DbReviewInfo_.isCourseReviewEnabled.id;

    public DbReviewInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbReviewInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbReviewInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbReviewInfo entity) {
        // There are no strings here, so only collect313311 is used: contentId takes a long slot,
        // three ints follow, and averageRating takes the single float slot; canAddReview is stored
        // as 1 or 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null, 0, null, 0, null, __ID_contentId, entity.getContentId(), 0, 0, 0, 0, __ID_canAddReview, entity.getCanAddReview() ? 1 : 0, __ID_maxReviewLength, entity.getMaxReviewLength(), __ID_maxRating, entity.getMaxRating(), __ID_averageRating, entity.getAverageRating(), 0, 0);
        // Carries the remaining three ints with the entity's id and PUT_FLAG_COMPLETE; an id of 0
        // gets a new one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_minRating, entity.getMinRating(), __ID_canAddComments, entity.getCanAddComments() ? 1 : 0, __ID_isCourseReviewEnabled, entity.isCourseReviewEnabled() ? 1 : 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        // Gives the entity the store reference its reviews ToMany needs before relation changes
        // are applied.
        entity.__boxStore = boxStoreForEntities;
        // Writes the reviews list only when it holds changes not yet stored, using a cursor for
        // DbReview.
        checkApplyToManyToDb(entity.reviews, DbReview.class);
        return __assignedId;
    }
}
