package com.torleno.islearn.corecontent.domain.model

/** A downloaded document. The navigator reads the item it opens from here. */
data class DocumentViewData(
    val contentId: Long,
    val courseId: Long?,
)
