package com.torleno.islearn.feature_events_api

/**
 * Builds the filter screen of the catalog's event list.
 */
interface ICatalogEventListFilterFragmentProvider
