/*
 * Turns a space's design settings from their string form into the colour ints the screens draw
 * with, using the Android Color helpers.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

import android.graphics.Color
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.WorkspaceDesignSettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The overlay is drawn with one colour, so the space's overlay opacity goes into its alpha.
 */
class DesignSettingsMapper @Inject constructor() {

    fun map(settings: WorkspaceDesignSettings): WorkspaceDesignUISettings {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so one
        // unreadable colour fails the whole mapping.
        val overlay = Color.parseColor(settings.overlayColor)
        // Opacity is clamped to 0..1, then scaled and rounded: 0.5 gives 128, 1.4 gives 255 and
        // -0.2 gives 0. Any alpha in the overlay colour itself is dropped.
        val alpha = (settings.overlayOpacity.coerceIn(0.0, 1.0) * 255).roundToInt()
        return WorkspaceDesignUISettings(
            iconColor = Color.parseColor(settings.iconColor),
            textColor = Color.parseColor(settings.textColor),
            overlayColor = Color.argb(alpha, Color.red(overlay), Color.green(overlay), Color.blue(overlay)),
            thumbnailUrl = settings.thumbnailUrl,
        )
    }
}
