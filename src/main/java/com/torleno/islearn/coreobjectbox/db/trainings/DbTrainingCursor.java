/*
 * Stores one DbTraining per put() inside the cursor's transaction, with DbTraining_ supplying the
 * Factory and the model ids cached below. put() reads every field and sends the string list, the
 * eleven strings and the five non-null numbers through a fixed chain of collect calls. The chain
 * opens with PUT_FLAG_FIRST and closes with PUT_FLAG_COMPLETE. It then writes the assigned id and
 * the box store back onto the object and saves the sessions and enrollments relations.
 */
package com.torleno.islearn.coreobjectbox.db.trainings;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.List;

/**
 * Writes "DbTraining" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbTrainingCursor extends Cursor<DbTraining> {
    static final class Factory implements CursorFactory<DbTraining> {
        @Override
        public Cursor<DbTraining> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbTrainingCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbTraining_.DbTrainingIdGetter ID_GETTER = DbTraining_.__ID_GETTER;

    private static final int __ID_serverId = DbTraining_.serverId.id;
    private static final int __ID_typeId = DbTraining_.typeId.id;
    private static final int __ID_title = DbTraining_.title.id;
    private static final int __ID_description = DbTraining_.description.id;
    private static final int __ID_organizerId = DbTraining_.organizerId.id;
    private static final int __ID_organizerName = DbTraining_.organizerName.id;
    private static final int __ID_organizerAvatarUrl = DbTraining_.organizerAvatarUrl.id;
    private static final int __ID_isFromCatalog = DbTraining_.isFromCatalog.id;
    private static final int __ID_categoryId = DbTraining_.categoryId.id;
    private static final int __ID_categoryIds = DbTraining_.categoryIds.id;
    private static final int __ID_catalogOrderNumber = DbTraining_.catalogOrderNumber.id;
    private static final int __ID_thumbnailUrl = DbTraining_.thumbnailUrl.id;
    private static final int __ID_coverImageUrl = DbTraining_.coverImageUrl.id;
    private static final int __ID_awardsCertificate = DbTraining_.awardsCertificate.id;
    private static final int __ID_byRequest = DbTraining_.byRequest.id;
    private static final int __ID_lastAttendanceDate = DbTraining_.lastAttendanceDate.id;
    private static final int __ID_isRecommended = DbTraining_.isRecommended.id;

    public DbTrainingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbTraining_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbTraining entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbTraining entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String typeId = entity.getTypeId();
        int __id_typeId = typeId != null ? __ID_typeId : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String organizerId = entity.getOrganizerId();
        int __id_organizerId = organizerId != null ? __ID_organizerId : 0;
        String organizerName = entity.getOrganizerName();
        int __id_organizerName = organizerName != null ? __ID_organizerName : 0;
        String organizerAvatarUrl = entity.getOrganizerAvatarUrl();
        int __id_organizerAvatarUrl = organizerAvatarUrl != null ? __ID_organizerAvatarUrl : 0;
        String categoryId = entity.getCategoryId();
        int __id_categoryId = categoryId != null ? __ID_categoryId : 0;
        List<String> categoryIds = entity.getCategoryIds();
        // categoryIds is the only list property. A null list gives id 0 and nothing is stored,
        // while an empty list is not null and keeps its id.
        int __id_categoryIds = categoryIds != null ? __ID_categoryIds : 0;
        String thumbnailUrl = entity.getThumbnailUrl();
        int __id_thumbnailUrl = thumbnailUrl != null ? __ID_thumbnailUrl : 0;
        String coverImageUrl = entity.getCoverImageUrl();
        int __id_coverImageUrl = coverImageUrl != null ? __ID_coverImageUrl : 0;
        String lastAttendanceDate = entity.getLastAttendanceDate();
        int __id_lastAttendanceDate = lastAttendanceDate != null ? __ID_lastAttendanceDate : 0;
        // The list gets its own collect call and, because it is first in the chain, carries
        // PUT_FLAG_FIRST; the following calls pass key 0 and flags 0 until the last one.
        collectStringList(cursor, 0, PUT_FLAG_FIRST,
                __id_categoryIds, categoryIds);
        // There are eleven strings and four slots per collect400000, so three calls take 4 + 4 +
        // 3, with the last padded with 0 and null.
        collect400000(cursor, 0, 0,
                __id_serverId, serverId, __id_typeId, typeId, __id_title, title, __id_description, description);
        collect400000(cursor, 0, 0,
                __id_organizerId, organizerId, __id_organizerName, organizerName, __id_organizerAvatarUrl, organizerAvatarUrl, __id_categoryId, categoryId);
        collect400000(cursor, 0, 0,
                __id_thumbnailUrl, thumbnailUrl, __id_coverImageUrl, coverImageUrl, __id_lastAttendanceDate, lastAttendanceDate, 0, null);
        // The booleans and catalogOrderNumber are not nullable, so each is sent with its constant
        // property id instead of a null-checked one and is always stored, with booleans becoming 1
        // or 0. Five values over three int slots per call need two calls; isFromCatalog,
        // catalogOrderNumber and awardsCertificate go here.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_isFromCatalog, entity.isFromCatalog() ? 1 : 0, __ID_catalogOrderNumber, entity.getCatalogOrderNumber(), __ID_awardsCertificate, entity.getAwardsCertificate() ? 1 : 0, 0, 0, 0, 0);
        // Closing call, carrying byRequest, isRecommended, the object's id and PUT_FLAG_COMPLETE;
        // an id of 0 makes the store assign a fresh one, which is returned here.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_byRequest, entity.getByRequest() ? 1 : 0, __ID_isRecommended, entity.isRecommended() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        // Has to be set before the relation step below, which works through the object's box
        // store.
        entity.__boxStore = boxStoreForEntities;
        // Relations go last because their entries link by this object's id, known only after the
        // put; sessions are saved first, then enrollments.
        checkApplyToManyToDb(entity.sessions, DbSession.class);
        checkApplyToManyToDb(entity.enrollments, DbTrainingEnrollment.class);
        return __assignedId;
    }
}
