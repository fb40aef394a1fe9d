/*
 * Holds the path screen's whole state as one immutable value, replaced through copy. Rows are
 * typed Any because they mix course rows and training rows. A null launch gives the button no
 * action. error keeps the last refresh's failure until the next refresh overwrites it.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.info

import androidx.annotation.StringRes
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.feature_info_learning_path.ui.structure.adapter.StructureChapterItem

/**
 * A learning path's screen: its structure rows (a course's [StructureChapterItem.Data] or a
 * training's [com.torleno.islearn.feature_info_learning_path.presentation.TrainingState]), the course its launch button opens (none when
 * every course is done or none can be opened from here), and why the last refresh failed.
 */
data class LearningPathInfoState(
    val rows: List<Any> = emptyList(),
    val launch: Launch? = null,
    val isRefreshing: Boolean = false,
    val error: DomainError? = null,
) {
    /**
     * contentId and type go straight to the navigator when the button is tapped; text is the
     * button's label resource.
     */
    data class Launch(val contentId: Long, val type: ContentItemType, @StringRes val text: Int)
}
