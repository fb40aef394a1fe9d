/*
 * Stores an answer to a question. It holds author fields, a creation date kept as a String through
 * ZonedDateTimeConverter, and a ToMany list of attachments. DbAnswerCursor writes the columns
 * first and then applies the list.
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
 * ObjectBox entity "DbAnswer", with the properties the MyObjectBox model names;
 * DbAnswer_ and DbAnswerCursor write and read them by these names.
 */
@Entity
data class DbAnswer(
    @Id
    var id: Long = 0,
    var serverId: String? = null,
    var questionId: Long = 0,
    var text: String? = null,
    var authorId: Long = 0,
    var authorUid: String? = null,
    var authorName: String? = null,
    var authorAvatarUrl: String? = null,
    var isAuthorDeleted: Boolean = false,
    @Convert(converter = ZonedDateTimeConverter::class, dbType = String::class)
    var creationDate: ZonedDateTime? = null,
    var isConsultant: Boolean = false
) {
    @JvmField
    var attachments: ToMany<DbQuestionsAnswersAttachment> = ToMany(this, DbAnswer_.attachments)

    /** Set by the cursor on put and by the store on read; relations resolve through it. */
    @JvmField
    @Transient
    @Suppress("PropertyName")
    var __boxStore: BoxStore? = null
}
