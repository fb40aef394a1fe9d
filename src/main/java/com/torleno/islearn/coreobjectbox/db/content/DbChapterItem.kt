/*
 * Keeps one entry of a chapter as an ObjectBox row, tied to its chapter by chapterId and placed by
 * orderNumber. The type field decides whether contentId or the training link holds the target. The
 * id is assignable, so the caller sets it, and a put with an id already stored replaces that row.
 */
package com.torleno.islearn.coreobjectbox.db.content

import com.torleno.islearn.coreobjectbox.db.content.training.DbCourseTraining
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * ObjectBox entity "DbChapterItem", with the properties the MyObjectBox model names;
 * DbChapterItem_ and DbChapterItemCursor write and read them by these names.
 */
@Entity
data class DbChapterItem(
    @Id(assignable = true)
    var id: Long = 0,
    var chapterId: Long = 0,
    @Convert(converter = ChapterItemTypeConverter::class, dbType = Int::class)
    var type: DbChapterItemType? = null,
    var contentId: Long = 0,
    var orderNumber: Int = 0,
    var available: Boolean = false,
    var restricted: Boolean = false,
    var shortDescription: String? = null,
    var catalogContent: Boolean = false,
    var mainContent: Boolean = false
) {
    /**
     * Reads and writes through DbChapterItem_.training, and only the target's id is kept in this
     * row. It is declared in the body, so equals, hashCode and copy leave it out.
     */
    @JvmField
    var training: ToOne<DbCourseTraining> = ToOne(this, DbChapterItem_.training)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
