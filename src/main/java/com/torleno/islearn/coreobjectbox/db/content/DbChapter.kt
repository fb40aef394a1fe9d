/*
 * Holds a chapter's stored fields plus a to-one link to its DbProgressData; DbChapterCursor writes
 * the fields, puts a new progress target first, records the target's id, and sets __boxStore after
 * the put.
 */
package com.torleno.islearn.coreobjectbox.db.content

import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date

/**
 * ObjectBox entity "DbChapter", with the properties the MyObjectBox model names;
 * DbChapter_ and DbChapterCursor write and read them by these names.
 */
@Entity
data class DbChapter(
    @Id(assignable = true)
    var id: Long = 0,
    var uiLoadingState: Int? = null,
    var loadingState: Int? = null,
    var loadedBytes: Long = 0,
    var totalBytes: Long = 0,
    var catalogContent: Boolean = false,
    var mainContent: Boolean = false,
    var contentId: Long = 0,
    var title: String? = null,
    var titleLower: String? = null,
    var description: String? = null,
    var orderNumber: Int = 0,
    var available: Boolean = false,
    var duration: Int? = null,
    var spentTime: Int? = null,
    var offline: Boolean = false,
    var unlockDate: Date? = null,
    var dueDate: Date? = null,
    var lockAfterDueDate: Boolean = false,
    var completed: Boolean = false,
    var waitingSync: Boolean = false,
    var expanded: Boolean = false,
    var isBuiltin: Boolean = false
) {
    @JvmField
    var progressData: ToOne<DbProgressData> = ToOne(this, DbChapter_.progressData)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
