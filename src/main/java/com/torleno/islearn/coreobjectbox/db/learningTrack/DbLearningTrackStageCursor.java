/*
 * Turns a DbLearningTrackStage into three native put calls inside a transaction: strings first,
 * then learningTrackServerId, progress, isAvailable and isBuiltIn, then order, isExpanded and the
 * object id. A third call is needed because each call has three int slots and there are five
 * int-like values. Model property ids come from DbLearningTrackStage_ once, at class load.
 */
package com.torleno.islearn.coreobjectbox.db.learningTrack;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbLearningTrackStage" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbLearningTrackStageCursor extends Cursor<DbLearningTrackStage> {
    static final class Factory implements CursorFactory<DbLearningTrackStage> {
        @Override
        public Cursor<DbLearningTrackStage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbLearningTrackStageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbLearningTrackStage_.DbLearningTrackStageIdGetter ID_GETTER = DbLearningTrackStage_.__ID_GETTER;

    private static final int __ID_serverId = DbLearningTrackStage_.serverId.id;
    private static final int __ID_learningTrackServerId = DbLearningTrackStage_.learningTrackServerId.id;
    private static final int __ID_title = DbLearningTrackStage_.title.id;
    private static final int __ID_progress = DbLearningTrackStage_.progress.id;
    private static final int __ID_isAvailable = DbLearningTrackStage_.isAvailable.id;
    private static final int __ID_isBuiltIn = DbLearningTrackStage_.isBuiltIn.id;
    private static final int __ID_order = DbLearningTrackStage_.order.id;
    private static final int __ID_isExpanded = DbLearningTrackStage_.isExpanded.id;

    public DbLearningTrackStageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbLearningTrackStage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbLearningTrackStage entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbLearningTrackStage entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        Integer progress = entity.getProgress();
        int __id_progress = progress != null ? __ID_progress : 0;
        // PUT_FLAG_FIRST with key 0; serverId and title fill two of the four string slots.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_title, title, 0, null, 0, null);
        // The ternary unboxes progress only when it is non-null, since unboxing null throws
        // NullPointerException. Booleans go as 1 or 0, and flags 0 mark a middle call.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_learningTrackServerId, entity.getLearningTrackServerId(), 0, 0, 0, 0, __id_progress, __id_progress != 0 ? progress : 0, __ID_isAvailable, entity.isAvailable() ? 1 : 0, __ID_isBuiltIn, entity.isBuiltIn() ? 1 : 0, 0, 0, 0, 0);
        // Completing call: order and isExpanded fill the first two int slots, and only this call
        // passes the object id and gets back the assigned one, with 0 meaning a new row.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_order, entity.getOrder(), __ID_isExpanded, entity.isExpanded() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Kept on the entity so a repeat put updates this row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
