/*
 * Contract for the stored folder display settings: a flow of the combined appearance and sort
 * type, plus one suspend setter for each field.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.SortType
import kotlinx.coroutines.flow.Flow

/**
 * How folders are shown and sorted; one choice for every folder, kept across launches.
 */
internal interface IKnowledgeBaseAppearanceSettingsStorage {

    /** Emits the current settings at once and again after each change. */
    fun getSettings(): Flow<AppearanceSettings>

    /**
     * Takes only the appearance; the sort type is set separately through setSortType.
     */
    suspend fun setAppearance(appearance: Appearance)

    suspend fun setSortType(sortType: SortType)

    data class AppearanceSettings(val appearance: Appearance, val sortType: SortType)

    companion object {
        // Sort by name, ascending.
        val DEFAULT_SORT_TYPE: SortType = SortType.ByName(SortType.Direction.ASC)
    }
}
