/*
 * Picks a training type's display name from its translations, using the device's first locale.
 */
package com.torleno.islearn.feature_events_impl.ui

import android.content.res.Resources
import com.torleno.islearn.feature_events_api.utils.ITrainingTypeUtils
import com.torleno.islearn.feature_events_impl.R

/**
 * The account names a training type in each of its languages; the name in the app's language is
 * shown, and a type with none in it reads as the plain default name.
 */
class TrainingTypeUtils : ITrainingTypeUtils {

    override fun getTypeName(resources: Resources, translations: Map<String, String>?): String {
        // Only the bare language code is looked up. With locale de-AT the key is "de", so a map
        // holding a blank "de" entry gives the default name, as does a null map.
        val language = resources.configuration.locales[0].language
        return translations?.get(language)?.takeIf { it.isNotBlank() }
            ?: resources.getString(R.string.default_training_type)
    }
}
