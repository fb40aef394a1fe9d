/*
 * Turns a DbReview into the store's put calls inside an open transaction and returns the id the
 * store settled on. Factory builds one cursor per transaction handle, the static __ID_ fields copy
 * each property's model id out of DbReview_ once, and put() spreads the entity's values over six
 * fixed-shape collect calls before writing the id back with setId.
 */
package com.torleno.islearn.coreobjectbox.db.reviews;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbReview" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbReviewCursor extends Cursor<DbReview> {
    /**
     * Reached through DbReview_.__CURSOR_FACTORY; each cursor it builds is bound to the
     * transaction and handle it is given.
     */
    static final class Factory implements CursorFactory<DbReview> {
        @Override
        public Cursor<DbReview> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbReviewCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbReview_.DbReviewIdGetter ID_GETTER = DbReview_.__ID_GETTER;

    /**
     * These are model ids, not ordinals: serverIdReview sits at ordinal 4 in DbReview_ but is
     * written under id 16, so each must come from the .id of its Property.
     */
    private static final int __ID_contentId = DbReview_.contentId.id;
    private static final int __ID_deletable = DbReview_.deletable.id;
    private static final int __ID_editable = DbReview_.editable.id;
    private static final int __ID_serverIdReview = DbReview_.serverIdReview.id;
    private static final int __ID_rating = DbReview_.rating.id;
    private static final int __ID_date = DbReview_.date.id;
    private static final int __ID_isDeletedUser = DbReview_.isDeletedUser.id;
    private static final int __ID_idUser = DbReview_.idUser.id;
    private static final int __ID_userUid = DbReview_.userUid.id;
    private static final int __ID_text = DbReview_.text.id;
    private static final int __ID_userName = DbReview_.userName.id;
    private static final int __ID_avatarUrl = DbReview_.avatarUrl.id;
    private static final int __ID_isEdited = DbReview_.isEdited.id;
    private static final int __ID_commentsCount = DbReview_.commentsCount.id;
    private static final int __ID_commentId = DbReview_.commentId.id;
    private static final int __ID_userFirstName = DbReview_.userFirstName.id;
    private static final int __ID_userLastName = DbReview_.userLastName.id;
    private static final int __ID_userLogin = DbReview_.userLogin.id;

    public DbReviewCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbReview_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbReview entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbReview entity) {
        // Each string is read once, so the null test and the value passed later are the same.
        String serverIdReview = entity.getServerIdReview();
        int __id_serverIdReview = serverIdReview != null ? __ID_serverIdReview : 0;
        String date = entity.getDate();
        int __id_date = date != null ? __ID_date : 0;
        String userUid = entity.getUserUid();
        int __id_userUid = userUid != null ? __ID_userUid : 0;
        String text = entity.getText();
        int __id_text = text != null ? __ID_text : 0;
        String userName = entity.getUserName();
        int __id_userName = userName != null ? __ID_userName : 0;
        String avatarUrl = entity.getAvatarUrl();
        int __id_avatarUrl = avatarUrl != null ? __ID_avatarUrl : 0;
        String commentId = entity.getCommentId();
        int __id_commentId = commentId != null ? __ID_commentId : 0;
        String userFirstName = entity.getUserFirstName();
        int __id_userFirstName = userFirstName != null ? __ID_userFirstName : 0;
        String userLastName = entity.getUserLastName();
        int __id_userLastName = userLastName != null ? __ID_userLastName : 0;
        String userLogin = entity.getUserLogin();
        int __id_userLogin = userLogin != null ? __ID_userLogin : 0;
        // collect400000 has four string slots, so the ten strings need three calls of 4, 4 and 2,
        // with the last two slots padded as 0/null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverIdReview, serverIdReview, __id_date, date, __id_userUid, userUid, __id_text, text);
        collect400000(cursor, 0, 0,
                __id_userName, userName, __id_avatarUrl, avatarUrl, __id_commentId, commentId, __id_userFirstName, userFirstName);
        collect400000(cursor, 0, 0,
                __id_userLastName, userLastName, __id_userLogin, userLogin, 0, null, 0, null);
        // The collect313311 slots are three strings, one byte array, three longs, three ints, a
        // float and a double; only the long and int slots are used here, and booleans go in as 1
        // or 0. These ids are never zeroed, so a rating of 0 or a false flag is still written.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_contentId, entity.getContentId(), 0, 0, 0, 0, __ID_deletable, entity.getDeletable() ? 1 : 0, __ID_editable, entity.getEditable() ? 1 : 0, __ID_rating, entity.getRating(), 0, 0, 0, 0);
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_isDeletedUser, entity.isDeletedUser() ? 1 : 0, __ID_idUser, entity.getIdUser(), __ID_isEdited, entity.isEdited() ? 1 : 0, 0, 0, 0, 0);
        // Only this last call carries the entity's id and PUT_FLAG_COMPLETE and returns the id
        // used; an id of 0 asks the store for a new one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_commentsCount, entity.getCommentsCount(), 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a second put of the same object updates its record instead of
        // adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
