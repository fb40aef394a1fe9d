package com.torleno.islearn.corecontent.repository.homework

import com.torleno.islearn.corecontent.domain.homework.SentAttemptCode
import com.torleno.islearn.corecontent.domain.model.content.Attempt

/** [attempt] is set only when [code] is success. */
data class AddAttemptResult(
    val code: SentAttemptCode?,
    val attempt: Attempt?,
)
