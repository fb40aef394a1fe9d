package com.torleno.islearn.coreobjectbox.db.progress

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import java.util.Date

/**
 * ObjectBox entity "DbProgressData", with the properties the MyObjectBox model names;
 * DbProgressData_ and DbProgressDataCursor write and read them by these names.
 */
@Entity
data class DbProgressData(
    @Id
    var id: Long = 0,
    @Index
    var contentId: Long? = null,
    @Index
    var courseId: Long? = null,
    var viewedSlides: Int? = null,
    var totalSlides: Int? = null,
    var awardedPercent: Int? = null,
    var exactAwardedPercent: Double? = null,
    var passingPercent: Int? = null,
    var completedItems: Int? = null,
    var totalItems: Int? = null,
    var status: Int? = null,
    var statusDescription: String? = null,
    var progressValue: Int? = null,
    var exactProgressValue: Double? = null,
    var progressMax: Int? = null,
    var certificateId: Long? = null,
    var certificateUrl: String? = null,
    var lastViewDate: Date? = null,
    var attemptsCount: Int = 0,
    var attemptsLimit: Int = 0,
    var dueDate: Date? = null,
    var unlockDate: Date? = null,
    var lockAfterDueDate: Boolean = false,
    var courseDueDate: Date? = null,
    var expertUid: String? = null,
    var expertName: String? = null,
    var expertAvatarURL: String? = null,
    var expertCanSendMessage: Boolean = false,
    var serverOrder: Int? = null
)
