/*
 * A one-method contract that turns a training type's translation map into a display string.
 */
package com.torleno.islearn.feature_events_api.utils

import android.content.res.Resources

/**
 * Names a training's type in the app's language; the resources give the fallback name when the
 * type has no translation.
 */
interface ITrainingTypeUtils {

    fun getTypeName(resources: Resources, translations: Map<String, String>?): String
}
