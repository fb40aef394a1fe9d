package com.torleno.islearn.feature_events_api

/**
 * Builds the catalog's event list screen for the features that embed it.
 */
interface ICatalogEventListFragmentProvider
