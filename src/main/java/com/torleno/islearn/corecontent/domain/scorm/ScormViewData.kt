package com.torleno.islearn.corecontent.domain.scorm

/** A SCORM package, played from its unpacked files at [uriString]. */
data class ScormViewData(
    val contentId: Long,
    val courseId: Long?,
    val title: String,
    val uriString: String,
)
