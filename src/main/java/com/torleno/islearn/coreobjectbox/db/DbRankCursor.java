/*
 * Writes a DbRank to the store in two calls. The first sends the three nullable strings. The
 * completing second sends the five numbers and returns the id, which put() sets on the entity. The
 * Factory builds the cursor for a transaction and native handle, and the model ids come once from
 * DbRank_.
 */
package com.torleno.islearn.coreobjectbox.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbRank" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbRankCursor extends Cursor<DbRank> {
    static final class Factory implements CursorFactory<DbRank> {
        @Override
        public Cursor<DbRank> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbRankCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbRank_.DbRankIdGetter ID_GETTER = DbRank_.__ID_GETTER;

    /**
     * These hold model ids, not positions; they are read once from DbRank_.
     */
    private static final int __ID_groupId = DbRank_.groupId.id;
    private static final int __ID_userId = DbRank_.userId.id;
    /**
     * userUid's model id is 9 although it is the fourth property, and put() sends the 9.
     */
    private static final int __ID_userUid = DbRank_.userUid.id;
    private static final int __ID_rank = DbRank_.rank.id;
    private static final int __ID_points = DbRank_.points.id;
    private static final int __ID_badges = DbRank_.badges.id;
    private static final int __ID_name = DbRank_.name.id;
    private static final int __ID_avatarUrl = DbRank_.avatarUrl.id;

    public DbRankCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbRank_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbRank entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbRank entity) {
        String userUid = entity.getUserUid();
        // A null userUid, name or avatarUrl is paired with id 0 and passed as null.
        int __id_userUid = userUid != null ? __ID_userUid : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String avatarUrl = entity.getAvatarUrl();
        int __id_avatarUrl = avatarUrl != null ? __ID_avatarUrl : 0;
        // Three string slots are used, in the order userUid, name, avatarUrl; the fourth is empty.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_userUid, userUid, __id_name, name, __id_avatarUrl, avatarUrl, 0, null);
        // groupId and userId fill the first two long slots, and the third stays 0. rank, points
        // and badges fill the three int slots, so rank 3 goes out as id 4 with value 3. These
        // primitives are always sent, with no null check. An entity id of 0 lets the store assign
        // one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_groupId, entity.getGroupId(), __ID_userId, entity.getUserId(), 0, 0, __ID_rank, entity.getRank(), __ID_points, entity.getPoints(), __ID_badges, entity.getBadges(), 0, 0, 0, 0);
        // Setting the assigned id back keeps the entity pointing at the stored record.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
