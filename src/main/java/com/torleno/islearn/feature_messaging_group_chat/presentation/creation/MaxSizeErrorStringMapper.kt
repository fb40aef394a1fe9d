/*
 * Builds the length-limit error texts for a new chat's name and description. Each method expands
 * its own string resource through the injected Context and passes the given size as a number under
 * the max_length key.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_messaging_res.R
import javax.inject.Inject

class MaxSizeErrorStringMapper @Inject constructor(
    private val context: Context
) {
    /**
     * Both methods fill the same max_length key, so each template needs a placeholder with that
     * name.
     */
    fun mapForName(size: Int): String =
        context.expandTemplateToString(R.string.Messaging_NewChat_ChatNameLimitError) {
            replaceToNumber("max_length", size)
        }

    fun mapForDescription(size: Int): String = context.expandTemplateToString(
        R.string.Messaging_NewChat_ChatDescriptionLimitError
    ) {
        replaceToNumber("max_length", size)
    }
}
