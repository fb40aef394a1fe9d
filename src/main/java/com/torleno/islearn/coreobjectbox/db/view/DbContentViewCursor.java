/*
 * Writes DbContentView objects to an ObjectBox cursor handle. Property ids come from
 * DbContentView_ when the class loads. put() sends keyAccess and lastState in a first call marked
 * PUT_FLAG_FIRST. It then sends the four numeric values with the object id in a call marked
 * PUT_FLAG_COMPLETE, and copies the returned id onto the object.
 */
package com.torleno.islearn.coreobjectbox.db.view;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbContentView" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbContentViewCursor extends Cursor<DbContentView> {
    static final class Factory implements CursorFactory<DbContentView> {
        @Override
        public Cursor<DbContentView> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbContentViewCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbContentView_.DbContentViewIdGetter ID_GETTER = DbContentView_.__ID_GETTER;

    private static final int __ID_contentId = DbContentView_.contentId.id;
    private static final int __ID_courseId = DbContentView_.courseId.id;
    private static final int __ID_keyAccess = DbContentView_.keyAccess.id;
    private static final int __ID_lastState = DbContentView_.lastState.id;
    private static final int __ID_contentItemViewId = DbContentView_.contentItemViewId.id;
    private static final int __ID_lastViewEndTime = DbContentView_.lastViewEndTime.id;

    public DbContentViewCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbContentView_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbContentView entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbContentView entity) {
        // contentId gets no null check, being a primitive long; only the nullable values get an id
        // that may be 0.
        Long courseId = entity.getCourseId();
        int __id_courseId = courseId != null ? __ID_courseId : 0;
        String keyAccess = entity.getKeyAccess();
        int __id_keyAccess = keyAccess != null ? __ID_keyAccess : 0;
        String lastState = entity.getLastState();
        int __id_lastState = lastState != null ? __ID_lastState : 0;
        Long contentItemViewId = entity.getContentItemViewId();
        int __id_contentItemViewId = contentItemViewId != null ? __ID_contentItemViewId : 0;
        Integer lastViewEndTime = entity.getLastViewEndTime();
        int __id_lastViewEndTime = lastViewEndTime != null ? __ID_lastViewEndTime : 0;
        // The two strings fill half of the four-slot call; the remaining slots carry id 0 and
        // null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_keyAccess, keyAccess, __id_lastState, lastState, 0, null, 0, null);
        // contentId, courseId and contentItemViewId fill the three long slots, and lastViewEndTime
        // takes the first integer slot. Nullable values are unboxed only behind their non-zero id
        // check, so a null courseId sends id 0 and value 0. contentId is always written, even when
        // it is 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_contentId, entity.getContentId(), __id_courseId, __id_courseId != 0 ? courseId : 0, __id_contentItemViewId, __id_contentItemViewId != 0 ? contentItemViewId : 0, __id_lastViewEndTime, __id_lastViewEndTime != 0 ? lastViewEndTime : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Storing the returned id on the object makes a later put of it replace the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
