package com.torleno.islearn.feature_app_links_api

import android.widget.TextView

/**
 * Makes the links of a text view that point into the account open in the app instead of the
 * browser.
 */
interface ITextViewInternalLinkHandler {

    /**
     * @param withBackUp whether the opened screen goes back to the one holding the text.
     */
    fun handleOn(textView: TextView, withBackUp: Boolean = true)
}
