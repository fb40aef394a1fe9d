package com.torleno.islearn.corecontent.domain.model

/** A course made in the authoring tool, shown in its player. The navigator reads the item it opens from here. */
data class SpringViewData(
    val contentId: Long,
    val courseId: Long?,
)
