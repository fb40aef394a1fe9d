/*
 * Answers from one remote-config boolean key. Until a value is activated, getBoolean returns the
 * in-app default, which is false if none is set.
 */
package com.torleno.islearn.corecontent

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * A remote switch, read on every document opened, so a value fetched while the app runs applies
 * to the next one.
 */
class PdfViewerFeatureToggle(
    private val remoteConfig: FirebaseRemoteConfig,
) : IPdfViewerFeatureToggle {

    override fun isEnabled(): Boolean = remoteConfig.getBoolean(KEY)

    private companion object {
        const val KEY = "pdf_viewer_enabled"
    }
}
