package com.torleno.islearn.corecontent.domain.model

/** A longread, shown as a web page. The navigator reads the item it opens from here. */
data class LongreadViewData(
    val contentId: Long,
    val courseId: Long?,
)
