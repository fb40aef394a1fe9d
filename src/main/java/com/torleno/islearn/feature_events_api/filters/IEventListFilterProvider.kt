package com.torleno.islearn.feature_events_api.filters

/**
 * Shares the event list's current filter between the list and its filter screen.
 */
interface IEventListFilterProvider
