/*
 * A single yes-or-no question, asked each time through isEnabled.
 */
package com.torleno.islearn.corecontent

/** Whether PDF documents open in the app's own viewer rather than in another app. */
interface IPdfViewerFeatureToggle {
    fun isEnabled(): Boolean
}
