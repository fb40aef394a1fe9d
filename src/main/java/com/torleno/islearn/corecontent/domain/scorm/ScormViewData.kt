package com.torleno.islearn.corecontent.domain.scorm

/** A SCORM package, shown in its player. The navigator reads the item it opens from here. */
data class ScormViewData(
    val contentId: Long,
    val courseId: Long?,
)
