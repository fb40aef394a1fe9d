package com.torleno.islearn.feature_questions_answers_impl.ui.questionsList

import androidx.annotation.DrawableRes
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentType
import com.torleno.islearn.feature_media_picker_api.ui.icon

/** One file attached to a question, as its row shows it; [onClickListener] downloads or opens it. */
data class AttachmentViewState(
    val name: String,
    val type: AttachmentType,
    val onClickListener: () -> Unit,
) {
    /** The file-type icon, the same one the picker shows for this type. */
    @DrawableRes
    fun iconRes(): Int = type.icon
}
