package com.torleno.islearn.coreobjectbox.db.questionsAnswers

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbQuestionsAnswersAttachment", with the properties the MyObjectBox model names;
 * DbQuestionsAnswersAttachment_ and DbQuestionsAnswersAttachmentCursor write and read them by these names.
 */
@Entity
data class DbQuestionsAnswersAttachment(
    @Id
    var id: Long = 0,
    @Unique
    var serverId: Long = 0,
    var name: String? = null,
    var filePath: String? = null
)
