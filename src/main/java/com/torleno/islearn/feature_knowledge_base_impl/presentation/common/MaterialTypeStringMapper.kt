/*
 * Turns a material's kind into the localized label shown next to it, reading the feature's string
 * resources through the injected context.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

import android.content.Context
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import javax.inject.Inject

/** The kind of a material as the rows name it. */
class MaterialTypeStringMapper @Inject constructor(
    private val context: Context,
) {
    fun map(type: MaterialType): String = context.getString(
        when (type) {
            // Unknown has no label of its own and borrows the link label, matching
            // MaterialInfoViewModel.open(), which also treats it like a link.
            MaterialType.Article -> R.string.KnowledgeBase_Material_Type_Article
            is MaterialType.Document -> R.string.KnowledgeBase_Material_Type_Document
            is MaterialType.Link, MaterialType.Unknown -> R.string.KnowledgeBase_Material_Type_Link
        }
    )
}
