/*
 * Turns a DbProgressData, with 28 properties besides its key, into a chain of seven native collect
 * calls. Two collect400000 calls carry the five strings, and five collect313311 calls carry the
 * longs, dates, ints, booleans and doubles. Only the first call has PUT_FLAG_FIRST, and only the
 * last has PUT_FLAG_COMPLETE and the entity key, so the calls must stay in this order and none may
 * be dropped. The property ids come from DbProgressData_ and are cached when the class loads;
 * DbProgressData_ gives its Factory to the store so that each transaction gets its own cursor.
 */
package com.torleno.islearn.coreobjectbox.db.progress;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import java.util.Date;

/**
 * Writes "DbProgressData" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbProgressDataCursor extends Cursor<DbProgressData> {
    static final class Factory implements CursorFactory<DbProgressData> {
        @Override
        public Cursor<DbProgressData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbProgressDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbProgressData_.DbProgressDataIdGetter ID_GETTER = DbProgressData_.__ID_GETTER;

    /**
     * These are model ids taken from the DbProgressData_ Property constants, so a slot is always
     * tagged with the id that the entity info reports.
     */
    private static final int __ID_contentId = DbProgressData_.contentId.id;
    private static final int __ID_courseId = DbProgressData_.courseId.id;
    private static final int __ID_viewedSlides = DbProgressData_.viewedSlides.id;
    private static final int __ID_totalSlides = DbProgressData_.totalSlides.id;
    private static final int __ID_awardedPercent = DbProgressData_.awardedPercent.id;
    private static final int __ID_exactAwardedPercent = DbProgressData_.exactAwardedPercent.id;
    private static final int __ID_passingPercent = DbProgressData_.passingPercent.id;
    private static final int __ID_completedItems = DbProgressData_.completedItems.id;
    private static final int __ID_totalItems = DbProgressData_.totalItems.id;
    private static final int __ID_status = DbProgressData_.status.id;
    private static final int __ID_statusDescription = DbProgressData_.statusDescription.id;
    private static final int __ID_progressValue = DbProgressData_.progressValue.id;
    private static final int __ID_exactProgressValue = DbProgressData_.exactProgressValue.id;
    private static final int __ID_progressMax = DbProgressData_.progressMax.id;
    private static final int __ID_certificateId = DbProgressData_.certificateId.id;
    private static final int __ID_certificateUrl = DbProgressData_.certificateUrl.id;
    private static final int __ID_lastViewDate = DbProgressData_.lastViewDate.id;
    private static final int __ID_attemptsCount = DbProgressData_.attemptsCount.id;
    private static final int __ID_attemptsLimit = DbProgressData_.attemptsLimit.id;
    private static final int __ID_dueDate = DbProgressData_.dueDate.id;
    private static final int __ID_unlockDate = DbProgressData_.unlockDate.id;
    private static final int __ID_lockAfterDueDate = DbProgressData_.lockAfterDueDate.id;
    private static final int __ID_courseDueDate = DbProgressData_.courseDueDate.id;
    private static final int __ID_expertUid = DbProgressData_.expertUid.id;
    private static final int __ID_expertName = DbProgressData_.expertName.id;
    private static final int __ID_expertAvatarURL = DbProgressData_.expertAvatarURL.id;
    private static final int __ID_expertCanSendMessage = DbProgressData_.expertCanSendMessage.id;
    private static final int __ID_serverOrder = DbProgressData_.serverOrder.id;

    public DbProgressDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbProgressData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbProgressData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Every property goes into one typed slot of some call; the store assembles them, then writes
     * the object when the complete call arrives.
     */
    @Override
    public long put(DbProgressData entity) {
        // Each nullable value is read once and paired with its id or 0. Id 0 marks a slot that the
        // store skips, so a null property stays unwritten.
        Long contentId = entity.getContentId();
        int __id_contentId = contentId != null ? __ID_contentId : 0;
        Long courseId = entity.getCourseId();
        int __id_courseId = courseId != null ? __ID_courseId : 0;
        Integer viewedSlides = entity.getViewedSlides();
        int __id_viewedSlides = viewedSlides != null ? __ID_viewedSlides : 0;
        Integer totalSlides = entity.getTotalSlides();
        int __id_totalSlides = totalSlides != null ? __ID_totalSlides : 0;
        Integer awardedPercent = entity.getAwardedPercent();
        int __id_awardedPercent = awardedPercent != null ? __ID_awardedPercent : 0;
        Double exactAwardedPercent = entity.getExactAwardedPercent();
        int __id_exactAwardedPercent = exactAwardedPercent != null ? __ID_exactAwardedPercent : 0;
        Integer passingPercent = entity.getPassingPercent();
        int __id_passingPercent = passingPercent != null ? __ID_passingPercent : 0;
        Integer completedItems = entity.getCompletedItems();
        int __id_completedItems = completedItems != null ? __ID_completedItems : 0;
        Integer totalItems = entity.getTotalItems();
        int __id_totalItems = totalItems != null ? __ID_totalItems : 0;
        Integer status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        String statusDescription = entity.getStatusDescription();
        int __id_statusDescription = statusDescription != null ? __ID_statusDescription : 0;
        Integer progressValue = entity.getProgressValue();
        int __id_progressValue = progressValue != null ? __ID_progressValue : 0;
        Double exactProgressValue = entity.getExactProgressValue();
        int __id_exactProgressValue = exactProgressValue != null ? __ID_exactProgressValue : 0;
        Integer progressMax = entity.getProgressMax();
        int __id_progressMax = progressMax != null ? __ID_progressMax : 0;
        Long certificateId = entity.getCertificateId();
        int __id_certificateId = certificateId != null ? __ID_certificateId : 0;
        String certificateUrl = entity.getCertificateUrl();
        int __id_certificateUrl = certificateUrl != null ? __ID_certificateUrl : 0;
        // Dates have no slot type of their own; later calls send them as Date.getTime()
        // milliseconds in long slots.
        Date lastViewDate = entity.getLastViewDate();
        int __id_lastViewDate = lastViewDate != null ? __ID_lastViewDate : 0;
        Date dueDate = entity.getDueDate();
        int __id_dueDate = dueDate != null ? __ID_dueDate : 0;
        Date unlockDate = entity.getUnlockDate();
        int __id_unlockDate = unlockDate != null ? __ID_unlockDate : 0;
        Date courseDueDate = entity.getCourseDueDate();
        int __id_courseDueDate = courseDueDate != null ? __ID_courseDueDate : 0;
        String expertUid = entity.getExpertUid();
        int __id_expertUid = expertUid != null ? __ID_expertUid : 0;
        String expertName = entity.getExpertName();
        int __id_expertName = expertName != null ? __ID_expertName : 0;
        String expertAvatarURL = entity.getExpertAvatarURL();
        int __id_expertAvatarURL = expertAvatarURL != null ? __ID_expertAvatarURL : 0;
        Integer serverOrder = entity.getServerOrder();
        int __id_serverOrder = serverOrder != null ? __ID_serverOrder : 0;
        // This first string batch opens the put with PUT_FLAG_FIRST and key 0; the key goes only
        // with the last call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_statusDescription, statusDescription, __id_certificateUrl, certificateUrl, __id_expertUid, expertUid, __id_expertName, expertName);
        // expertAvatarURL is the fifth string, so it needs a second string call whose other three
        // pairs are empty.
        collect400000(cursor, 0, 0,
                __id_expertAvatarURL, expertAvatarURL, 0, null, 0, null, 0, null);
        // The slots run three strings, one byte array, three longs, three ints, one float, one
        // double. Here the longs are contentId, courseId and certificateId, the ints viewedSlides,
        // totalSlides and awardedPercent, and the double exactAwardedPercent. A value is unboxed
        // only when its id is non-zero, so a null never throws.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __id_contentId, __id_contentId != 0 ? contentId : 0, __id_courseId, __id_courseId != 0 ? courseId : 0, __id_certificateId, __id_certificateId != 0 ? certificateId : 0, __id_viewedSlides, __id_viewedSlides != 0 ? viewedSlides : 0, __id_totalSlides, __id_totalSlides != 0 ? totalSlides : 0, __id_awardedPercent, __id_awardedPercent != 0 ? awardedPercent : 0, 0, 0, __id_exactAwardedPercent, __id_exactAwardedPercent != 0 ? exactAwardedPercent : 0);
        // The long slots take lastViewDate, dueDate and unlockDate as milliseconds since the
        // epoch: a Date one second after the epoch goes out as 1000. getTime runs only when the id
        // is non-zero, so a null date is never dereferenced. The ints are passingPercent,
        // completedItems and totalItems, and the double is exactProgressValue.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __id_lastViewDate, __id_lastViewDate != 0 ? lastViewDate.getTime() : 0, __id_dueDate, __id_dueDate != 0 ? dueDate.getTime() : 0, __id_unlockDate, __id_unlockDate != 0 ? unlockDate.getTime() : 0, __id_passingPercent, __id_passingPercent != 0 ? passingPercent : 0, __id_completedItems, __id_completedItems != 0 ? completedItems : 0, __id_totalItems, __id_totalItems != 0 ? totalItems : 0, 0, 0, __id_exactProgressValue, __id_exactProgressValue != 0 ? exactProgressValue : 0);
        // courseDueDate takes the only long slot used here; the ints are status, progressValue and
        // progressMax.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __id_courseDueDate, __id_courseDueDate != 0 ? courseDueDate.getTime() : 0, 0, 0, 0, 0, __id_status, __id_status != 0 ? status : 0, __id_progressValue, __id_progressValue != 0 ? progressValue : 0, __id_progressMax, __id_progressMax != 0 ? progressMax : 0, 0, 0, 0, 0);
        // attemptsCount, attemptsLimit and lockAfterDueDate are primitives, so they always carry
        // their real ids and are written even at 0 or false. The boolean goes out as 1 or 0 in an
        // int slot.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_attemptsCount, entity.getAttemptsCount(), __ID_attemptsLimit, entity.getAttemptsLimit(), __ID_lockAfterDueDate, entity.getLockAfterDueDate() ? 1 : 0, 0, 0, 0, 0);
        // This last call carries entity.getId() and PUT_FLAG_COMPLETE, so the whole collected
        // object is stored and its key returned. An id of 0 gets a new key, which setId writes
        // back so that the next put updates the same record.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_expertCanSendMessage, entity.getExpertCanSendMessage() ? 1 : 0, __id_serverOrder, __id_serverOrder != 0 ? serverOrder : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
