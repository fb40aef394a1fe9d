package com.torleno.islearn.corecontent.domain.launch

/**
 * Which item a screen opens and from where: the catalog, a push, or a course ([parentCourseId]).
 */
data class ContentLaunchInfo(
    val contentId: Long,
    val contentUid: String? = null,
    val fromCatalog: Boolean,
    val fromPush: Boolean,
    val parentCourseId: Long?,
    val learningTrackId: Long? = null,
    val eventUid: String? = null,
)
