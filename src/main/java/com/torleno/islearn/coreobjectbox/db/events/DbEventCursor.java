/*
 * Stores one DbEvent in two stages. put() first saves any new capacity or enrollment target
 * through its ToOne, then sends the event's values to the native cursor in six collect calls that
 * together form one record. The write ids come from DbEvent_, and the id returned by the last call
 * is written back into the entity. Factory, which DbEvent_ exposes, builds an instance for a given
 * transaction and native cursor handle.
 */
package com.torleno.islearn.coreobjectbox.db.events;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;
import java.util.Date;

/**
 * Writes "DbEvent" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbEventCursor extends Cursor<DbEvent> {
    static final class Factory implements CursorFactory<DbEvent> {
        @Override
        public Cursor<DbEvent> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbEventCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbEvent_.DbEventIdGetter ID_GETTER = DbEvent_.__ID_GETTER;

    /**
     * Model ids are copied once from DbEvent_ and differ from ordinals: attended goes out under id
     * 24, not 2.
     */
    private static final int __ID_uid = DbEvent_.uid.id;
    private static final int __ID_attended = DbEvent_.attended.id;
    private static final int __ID_type = DbEvent_.type.id;
    private static final int __ID_title = DbEvent_.title.id;
    private static final int __ID_startDate = DbEvent_.startDate.id;
    private static final int __ID_timezone = DbEvent_.timezone.id;
    private static final int __ID_duration = DbEvent_.duration.id;
    private static final int __ID_description = DbEvent_.description.id;
    private static final int __ID_organizerId = DbEvent_.organizerId.id;
    private static final int __ID_organizerName = DbEvent_.organizerName.id;
    private static final int __ID_organizerAvatarUrl = DbEvent_.organizerAvatarUrl.id;
    private static final int __ID_location = DbEvent_.location.id;
    private static final int __ID_link = DbEvent_.link.id;
    private static final int __ID_coachName = DbEvent_.coachName.id;
    private static final int __ID_status = DbEvent_.status.id;
    private static final int __ID_participationConfirmed = DbEvent_.participationConfirmed.id;
    private static final int __ID_thumbnailUrl = DbEvent_.thumbnailUrl.id;
    private static final int __ID_coverImageUrl = DbEvent_.coverImageUrl.id;
    private static final int __ID_isFromCatalog = DbEvent_.isFromCatalog.id;
    private static final int __ID_categoryServerId = DbEvent_.categoryServerId.id;
    private static final int __ID_awardsCertificateOnCompletion = DbEvent_.awardsCertificateOnCompletion.id;
    private static final int __ID_capacityId = DbEvent_.capacityId.id;
    private static final int __ID_enrollmentId = DbEvent_.enrollmentId.id;

    public DbEventCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbEvent_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbEvent entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbEvent entity) {
        // Targets are put before the event so that each ToOne already has a target id when
        // getTargetId() is read in the collect calls below.
        ToOne<DbCapacity> capacity = entity.capacity;
        if (capacity != null && capacity.internalRequiresPutTarget()) {
            Cursor<DbCapacity> targetCursor = getRelationTargetCursor(DbCapacity.class);
            try {
                capacity.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even when putting the target
                // throws.
                targetCursor.close();
            }
        }
        ToOne<DbMeetingEnrollment> enrollment = entity.enrollment;
        if (enrollment != null && enrollment.internalRequiresPutTarget()) {
            Cursor<DbMeetingEnrollment> targetCursor = getRelationTargetCursor(DbMeetingEnrollment.class);
            try {
                enrollment.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // For example, a null title gives __id_title 0 and its slot below is dropped, while a
        // non-null title goes out under model id 4.
        String uid = entity.getUid();
        int __id_uid = uid != null ? __ID_uid : 0;
        Boolean attended = entity.getAttended();
        int __id_attended = attended != null ? __ID_attended : 0;
        Integer type = entity.getType();
        int __id_type = type != null ? __ID_type : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        Date startDate = entity.getStartDate();
        int __id_startDate = startDate != null ? __ID_startDate : 0;
        String timezone = entity.getTimezone();
        int __id_timezone = timezone != null ? __ID_timezone : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String organizerId = entity.getOrganizerId();
        int __id_organizerId = organizerId != null ? __ID_organizerId : 0;
        String organizerName = entity.getOrganizerName();
        int __id_organizerName = organizerName != null ? __ID_organizerName : 0;
        String organizerAvatarUrl = entity.getOrganizerAvatarUrl();
        int __id_organizerAvatarUrl = organizerAvatarUrl != null ? __ID_organizerAvatarUrl : 0;
        String location = entity.getLocation();
        int __id_location = location != null ? __ID_location : 0;
        String link = entity.getLink();
        int __id_link = link != null ? __ID_link : 0;
        String coachName = entity.getCoachName();
        int __id_coachName = coachName != null ? __ID_coachName : 0;
        Integer status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        String thumbnailUrl = entity.getThumbnailUrl();
        int __id_thumbnailUrl = thumbnailUrl != null ? __ID_thumbnailUrl : 0;
        String coverImageUrl = entity.getCoverImageUrl();
        int __id_coverImageUrl = coverImageUrl != null ? __ID_coverImageUrl : 0;
        String categoryServerId = entity.getCategoryServerId();
        int __id_categoryServerId = categoryServerId != null ? __ID_categoryServerId : 0;
        // collect400000 takes four id/string pairs per call, so the thirteen String values need
        // four calls. This first call opens the record with PUT_FLAG_FIRST, and the middle calls
        // pass flag 0 and key 0.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uid, uid, __id_title, title, __id_timezone, timezone, __id_description, description);
        collect400000(cursor, 0, 0,
                __id_organizerId, organizerId, __id_organizerName, organizerName, __id_organizerAvatarUrl, organizerAvatarUrl, __id_location, location);
        collect400000(cursor, 0, 0,
                __id_link, link, __id_coachName, coachName, __id_thumbnailUrl, thumbnailUrl, __id_coverImageUrl, coverImageUrl);
        // Only categoryServerId is left, so the other three pairs are 0/null and are skipped.
        collect400000(cursor, 0, 0,
                __id_categoryServerId, categoryServerId, 0, null, 0, null, 0, null);
        // Fills the long and int slots: startDate as epoch milliseconds from getTime(), then
        // duration and the capacity target id, then attended, type and status as ints. Testing the
        // id before unboxing keeps a null value from being dereferenced. With && binding before
        // ?:, a null attended gives id 0 and value 0, false gives 24 and 0, and true gives 24 and
        // 1.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __id_startDate, __id_startDate != 0 ? startDate.getTime() : 0, __ID_duration, entity.getDuration(), __ID_capacityId, entity.capacity.getTargetId(), __id_attended, __id_attended != 0 && attended ? 1 : 0, __id_type, __id_type != 0 ? type : 0, __id_status, __id_status != 0 ? status : 0, 0, 0, 0, 0);
        // PUT_FLAG_COMPLETE closes the record, and the entity's current id is passed as the key.
        // The return value is the id the store used, which is a new one when the entity still has
        // 0. The three primitive booleans are always written, as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_enrollmentId, entity.enrollment.getTargetId(), 0, 0, 0, 0, __ID_participationConfirmed, entity.getParticipationConfirmed() ? 1 : 0, __ID_isFromCatalog, entity.isFromCatalog() ? 1 : 0, __ID_awardsCertificateOnCompletion, entity.getAwardsCertificateOnCompletion() ? 1 : 0, 0, 0, 0, 0);
        // Written back so that a later put of the same object updates this record instead of
        // adding another.
        entity.setId(__assignedId);
        // Ties the entity to this cursor's store, which its ToOne relations use to resolve their
        // targets.
        entity.__boxStore = boxStoreForEntities;
        return __assignedId;
    }
}
