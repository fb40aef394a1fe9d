package com.torleno.islearn.corecontent.domain.model

/** A quiz taken online. The navigator reads the item it opens from here. */
data class OnlineQuizData(
    val contentId: Long,
    val courseId: Long?,
)
