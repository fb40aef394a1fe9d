/*
 * Holds one content item as an ObjectBox row: its identity, display text and links, download
 * progress and byte counts, and catalog, enrollment and offline flags. Enum fields go through
 * converters into Int columns. coverImageUrl goes through NullToEmptyStringConverter, so a null
 * stored there reads back as an empty string. Progress lives in a separate DbProgressData row
 * reached through the progressData link. The id is assignable, so a put with a stored id
 * overwrites that row.
 */
package com.torleno.islearn.coreobjectbox.db.content

import com.torleno.islearn.coreobjectbox.db.downloading.DbLoadingState
import com.torleno.islearn.coreobjectbox.db.downloading.LoadingStateConverter
import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.NullToEmptyStringConverter
import io.objectbox.relation.ToOne
import java.util.Date

/**
 * ObjectBox entity "DbContentItem", with the properties the MyObjectBox model names;
 * DbContentItem_ and DbContentItemCursor write and read them by these names.
 */
@Entity
data class DbContentItem(
    @Id(assignable = true)
    var id: Long = 0,
    @Convert(converter = LoadingStateConverter::class, dbType = Int::class)
    var uiLoadingState: DbLoadingState? = null,
    @Convert(converter = LoadingStateConverter::class, dbType = Int::class)
    var loadingState: DbLoadingState? = null,
    var loadedBytes: Long = 0,
    var totalBytes: Long = 0,
    var catalogContent: Boolean = false,
    var mainContent: Boolean = false,
    var uid: String? = null,
    var parentId: Long? = null,
    var hasLearningTrack: Boolean = false,
    var title: String? = null,
    var titleLower: String? = null,
    var description: String? = null,
    var size: Long = 0,
    var duration: Long = 0,
    var spentTime: Long = 0,
    var thumbUrl: String? = null,
    var contentUrl: String? = null,
    var isDeleted: Boolean = false,
    var hlsPlaylistUrl: String? = null,
    @Convert(converter = CategoryTypeConverter::class, dbType = Int::class)
    var categoryType: DbCategoryType? = null,
    @Convert(converter = ContentItemTypeConverter::class, dbType = Int::class)
    var type: DbContentItemType? = null,
    var waitingSync: Boolean = false,
    var downloadAuto: Boolean? = null,
    var completionOrder: Int = 0,
    var downloadedManual: Boolean = false,
    var offline: Boolean = false,
    var categoryOffline: Boolean = false,
    var filename: String? = null,
    var downloadedDate: Date? = null,
    var materialCount: Int? = null,
    var trainingsCount: Int? = null,
    @Convert(converter = EnrollmentTypeConverter::class, dbType = Int::class)
    var enrollmentType: DbEnrollmentType? = null,
    @Convert(converter = NullToEmptyStringConverter::class, dbType = String::class)
    var coverImageUrl: String? = null,
    var isRecommended: Boolean? = null,
    var isDownloadEnabled: Boolean? = null,
    var isProctoringEnabled: Boolean = false,
    var contentSource: String? = null
) {
    // Link to the item's DbProgressData row, built from DbContentItem_.progressData. This row
    // keeps only the target's id, and the target is loaded through __boxStore when first asked
    // for. It is declared in the body, so equals, hashCode and copy ignore it, and a copy gets a
    // fresh, empty link.
    @JvmField
    var progressData: ToOne<DbProgressData> = ToOne(this, DbContentItem_.progressData)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
