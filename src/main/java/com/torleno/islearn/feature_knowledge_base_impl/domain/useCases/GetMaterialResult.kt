/*
 * Sealed result for loading one folder or material. A success wraps KbContent, and each failure is
 * a single enum constant, so a when over it can be exhaustive.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent

/**
 * The outcome of loading one folder or material: its details, or why it can't be shown.
 */
sealed interface GetMaterialResult {
    data class Success(val data: KbContent) : GetMaterialResult

    /**
     * RefreshContentInfoUseCase only ever returns NO_INTERNET or UNKNOWN from this enum.
     */
    enum class Error : GetMaterialResult { NOT_FOUND, NO_ACCESS, NO_INTERNET, UNKNOWN }
}
