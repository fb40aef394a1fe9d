/*
 * Holds one stored question. The constructor properties are the stored fields, and attachments is
 * a lazily resolved to-many list declared in the class body. Because it is not a constructor
 * property, data-class equals, hashCode, toString and copy() ignore it, and a copy gets a new,
 * empty ToMany bound to the copy.
 */
package com.torleno.islearn.coreobjectbox.db.questionsAnswers

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import org.threeten.bp.ZonedDateTime

/**
 * ObjectBox entity "DbQuestion", with the properties the MyObjectBox model names;
 * DbQuestion_ and DbQuestionCursor write and read them by these names.
 */
@Entity
data class DbQuestion(
    @Id
    var id: Long = 0,
    var serverId: String? = null,
    var contentId: Long = 0,
    var moduleId: Long? = null,
    var isModuleDeleted: Boolean? = null,
    var trainingId: String? = null,
    var isTrainingDeleted: Boolean? = null,
    var text: String? = null,
    var authorId: Long = 0,
    var authorUid: String? = null,
    var authorName: String? = null,
    var authorAvatarUrl: String? = null,
    var isAuthorDeleted: Boolean = false,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var date: ZonedDateTime? = null
) {
    @JvmField
    var attachments: ToMany<DbQuestionsAnswersAttachment> = ToMany(this, DbQuestion_.attachments)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
