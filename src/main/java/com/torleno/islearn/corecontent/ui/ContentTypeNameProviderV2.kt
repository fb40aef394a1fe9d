/*
 * Maps each content type to a string resource and reads it through the given Resources.
 */
package com.torleno.islearn.corecontent.ui

import android.content.res.Resources
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.presentation.ITypeNameProvider
import com.torleno.islearn.coreres.R

/**
 * Type names from the app's strings, so they follow the device's language. A kind without a
 * name of its own shows none rather than a wrong one.
 */
class ContentTypeNameProviderV2(private val resources: Resources) : ITypeNameProvider {

    override fun getTypeName(type: ContentItemType): String {
        // The when covers every type with no else branch, so a type added to ContentItemType stops
        // this compiling until it is handled. TRAINING and UNDEF return empty from inside the when
        // and never reach getString.
        val name = when (type) {
            ContentItemType.COURSE -> R.string.content_type_course
            ContentItemType.PRESENTATION -> R.string.content_type_presentation
            ContentItemType.DOCUMENT -> R.string.content_type_document
            ContentItemType.BOOK -> R.string.content_type_book
            ContentItemType.SPREADSHEET -> R.string.content_type_spreadsheet
            ContentItemType.IMAGE -> R.string.content_type_image
            ContentItemType.VIDEO -> R.string.content_type_video
            ContentItemType.AUDIO -> R.string.content_type_audio
            ContentItemType.LINK -> R.string.content_type_link
            ContentItemType.LONGREAD -> R.string.content_type_longread
            ContentItemType.QUIZ -> R.string.content_type_quiz
            ContentItemType.SURVEY -> R.string.content_type_survey
            ContentItemType.HOMEWORK -> R.string.content_type_homework
            ContentItemType.EXTERNAL_COURSE -> R.string.content_type_external_course
            ContentItemType.LEARNING_MATERIAL -> R.string.content_type_learning_material
            ContentItemType.CATEGORY -> R.string.content_type_category
            ContentItemType.LEARNING_TRACK -> R.string.content_type_learning_track
            // A training is named by its event type (meeting or webinar) where it is listed.
            ContentItemType.TRAINING, ContentItemType.UNDEF -> return ""
        }
        // Read on every call, so the name follows the configuration that the Resources object
        // carries.
        return resources.getString(name)
    }
}
