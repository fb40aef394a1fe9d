/*
 * Writes DbLearningTrack objects into the ObjectBox store through a native cursor. The property
 * ids it needs are copied once from DbLearningTrack_, whose Factory builds this cursor for each
 * transaction. put packs every field into a single collect call that both opens and completes the
 * write.
 */
package com.torleno.islearn.coreobjectbox.db.learningTrack;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "DbLearningTrack".
 */
public final class DbLearningTrackCursor extends Cursor<DbLearningTrack> {
    /**
     * Shared id reader taken from DbLearningTrack_, so getId here and the store read the id the
     * same way.
     */
    private final static DbLearningTrack_.DbLearningTrackIdGetter ID_GETTER = DbLearningTrack_.__ID_GETTER;

    /**
     * The native collect calls expect property ids, not array ordinals; for example
     * backgroundImageURL has ordinal 9 but id 8.
     */
    private final static int __ID_serverId = DbLearningTrack_.serverId.id;
    private final static int __ID_title = DbLearningTrack_.title.id;
    private final static int __ID_description = DbLearningTrack_.description.id;
    private final static int __ID_completedCoursesCount = DbLearningTrack_.completedCoursesCount.id;
    private final static int __ID_completedCoursesPercent = DbLearningTrack_.completedCoursesPercent.id;
    private final static int __ID_overdueCoursesCount = DbLearningTrack_.overdueCoursesCount.id;
    private final static int __ID_courseCount = DbLearningTrack_.courseCount.id;
    private final static int __ID_awardsCertificateOnCompletion = DbLearningTrack_.awardsCertificateOnCompletion.id;
    private final static int __ID_backgroundImageURL = DbLearningTrack_.backgroundImageURL.id;

    public DbLearningTrackCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbLearningTrack_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbLearningTrack entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(DbLearningTrack entity) {
        String title = entity.getTitle();
        // A property id of 0 tells collect to skip that slot, so a null title is left unwritten; a
        // non-null title goes out under its id, 3.
        int __id2 = title != null ? __ID_title : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String backgroundImageURL = entity.getBackgroundImageURL();
        int __id9 = backgroundImageURL != null ? __ID_backgroundImageURL : 0;

        // Flag 3 combines the first-call and complete flags, so this one call writes the whole
        // object. serverId and the two completed-course values go in the long slots, and the other
        // two counts and the boolean (sent as 1 or 0) go in the int slots. The byte array, float
        // and double slots get id 0 and are skipped.
        long __key = collect313311(cursor, entity.getId(), 3, __id2, title, __id3, description, __id9,
                backgroundImageURL, 0, null, __ID_serverId, entity.getServerId(), __ID_completedCoursesCount,
                entity.getCompletedCoursesCount(), __ID_completedCoursesPercent, entity.getCompletedCoursesPercent(),
                __ID_overdueCoursesCount, entity.getOverdueCoursesCount(), __ID_courseCount, entity.getCourseCount(),
                __ID_awardsCertificateOnCompletion, entity.getAwardsCertificateOnCompletion() ? 1 : 0, 0, 0.0F, 0,
                0.0);
        // When the key passed in is 0 the store assigns a new id, which is written back here so a
        // later put updates the same object.
        entity.setId(__key);
        return __key;
    }

    @Internal
    static final class Factory implements CursorFactory<DbLearningTrack> {
        @Override
        public Cursor<DbLearningTrack> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DbLearningTrackCursor(tx, cursor, boxStore);
        }
    }
}
