/*
 * Declares UI calls to show and hide an overlay.
 */
package com.torleno.islearn.feature_messaging_common.ui

interface IOverlayFragment {
    fun showOverlay()
    fun hideOverlay()
}
