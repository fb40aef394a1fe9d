package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

/**
 * One chip of the filters row above the list; no caller reads a detail of it yet.
 */
class TabFilterItem
