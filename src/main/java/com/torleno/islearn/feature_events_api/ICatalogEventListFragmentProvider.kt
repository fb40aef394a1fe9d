/*
 * Gives callers the event list as a plain Fragment and hides its concrete class.
 */
package com.torleno.islearn.feature_events_api

import androidx.fragment.app.Fragment

/**
 * Builds the catalog's event list screen for the features that embed it.
 */
interface ICatalogEventListFragmentProvider {
    fun createFragment(): Fragment
}
