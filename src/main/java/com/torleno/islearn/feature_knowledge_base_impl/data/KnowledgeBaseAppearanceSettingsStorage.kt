/*
 * Stores the knowledge base appearance and sort order in a private SharedPreferences file and
 * republishes them as a StateFlow. Each setter writes to the preferences and then rereads the
 * whole file into mSettings, so collectors always see the values as they read back.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data

import android.content.Context
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.IKnowledgeBaseAppearanceSettingsStorage
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.IKnowledgeBaseAppearanceSettingsStorage.AppearanceSettings
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.SortType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the folder settings in the app's preferences; the component holds one instance, so every
 * open folder sees a change at once.
 */
internal class KnowledgeBaseAppearanceSettingsStorage @Inject constructor(
    context: Context,
) : IKnowledgeBaseAppearanceSettingsStorage {

    /**
     * Must be declared before mSettings, because the initial value of mSettings reads these
     * preferences during construction.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val mSettings = MutableStateFlow(read())

    override fun getSettings(): Flow<AppearanceSettings> = mSettings.asStateFlow()

    override suspend fun setAppearance(appearance: Appearance) {
        preferences.edit().putString(KEY_APPEARANCE, appearance.name).apply()
        // apply() updates the in-memory preferences at once and writes to disk later, so this
        // reread already sees the new value; StateFlow skips an emission when the result equals
        // the current value.
        mSettings.value = read()
    }

    override suspend fun setSortType(sortType: SortType) {
        // Field and direction are written together, because read() uses the stored field only when
        // a known direction is also stored.
        preferences.edit()
            .putString(KEY_SORT_FIELD, if (sortType is SortType.ByDate) FIELD_DATE else FIELD_NAME)
            .putString(KEY_SORT_DIRECTION, sortType.direction.name)
            .apply()
        mSettings.value = read()
    }

    private fun read(): AppearanceSettings {
        // A missing or unrecognised stored name falls back to CARD.
        val appearance = Appearance.entries.firstOrNull { it.name == preferences.getString(KEY_APPEARANCE, null) }
            ?: Appearance.CARD
        val direction = SortType.Direction.entries.firstOrNull { it.name == preferences.getString(KEY_SORT_DIRECTION, null) }
        // With no valid direction, the default sort type wins whatever field is stored; otherwise
        // only "date" picks ByDate, and "name" or a missing field gives ByName.
        val sortType = when {
            direction == null -> IKnowledgeBaseAppearanceSettingsStorage.DEFAULT_SORT_TYPE
            preferences.getString(KEY_SORT_FIELD, null) == FIELD_DATE -> SortType.ByDate(direction)
            else -> SortType.ByName(direction)
        }
        return AppearanceSettings(appearance, sortType)
    }

    private companion object {
        const val PREFERENCES = "knowledge_base_appearance"
        const val KEY_APPEARANCE = "appearance"
        const val KEY_SORT_FIELD = "sort_field"
        const val KEY_SORT_DIRECTION = "sort_direction"
        const val FIELD_NAME = "name"
        const val FIELD_DATE = "date"
    }
}
