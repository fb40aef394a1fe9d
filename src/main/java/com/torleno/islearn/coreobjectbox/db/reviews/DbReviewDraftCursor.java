/*
 * Turns a DbReviewDraft into two put calls and returns the id the store used, writing it back onto
 * the draft with setId.
 */
package com.torleno.islearn.coreobjectbox.db.reviews;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbReviewDraft" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbReviewDraftCursor extends Cursor<DbReviewDraft> {
    static final class Factory implements CursorFactory<DbReviewDraft> {
        @Override
        public Cursor<DbReviewDraft> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbReviewDraftCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbReviewDraft_.DbReviewDraftIdGetter ID_GETTER = DbReviewDraft_.__ID_GETTER;

    private static final int __ID_courseId = DbReviewDraft_.courseId.id;
    private static final int __ID_userId = DbReviewDraft_.userId.id;
    private static final int __ID_rating = DbReviewDraft_.rating.id;
    private static final int __ID_text = DbReviewDraft_.text.id;

    public DbReviewDraftCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbReviewDraft_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbReviewDraft entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbReviewDraft entity) {
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;
        // text is the only string, so one collect400000 opens the put with PUT_FLAG_FIRST and pads
        // the other three slots with 0/null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_text, text, 0, null, 0, null, 0, null);
        // courseId and userId fill two long slots and rating fills an int slot, and all three are
        // written even when 0; this closing call alone passes the draft's id, where 0 gets a new
        // id, together with PUT_FLAG_COMPLETE.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_courseId, entity.getCourseId(), __ID_userId, entity.getUserId(), 0, 0, __ID_rating, entity.getRating(), 0, 0, 0, 0, 0, 0, 0, 0);
        // The returned id is kept so the next put updates this draft.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
