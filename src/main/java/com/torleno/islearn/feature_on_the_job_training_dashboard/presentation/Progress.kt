package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

/**
 * What the diagram row shows; the diagram view takes no figures yet, so it holds none.
 */
class Progress
