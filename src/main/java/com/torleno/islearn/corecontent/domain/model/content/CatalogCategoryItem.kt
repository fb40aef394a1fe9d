package com.torleno.islearn.corecontent.domain.model.content

import com.torleno.islearn.corecontent.domain.progress.ViewProgress

/** An item of the courses catalog, which a learner may enroll in, or a supervisor assign. */
data class CatalogCategoryItem(
    override val id: Long,
    override val type: ContentItemType,
    override val title: String,
    override val progress: ViewProgress,
    override val duration: Long,
    override val waitingSync: Boolean,
    override val isProctoringEnabled: Boolean,
    override val loadingPercent: Int,
    val categoryId: Long?,
) : BaseContentItem()
