package com.torleno.islearn.feature_on_the_job_training_dashboard.di

/**
 * What the on-the-job training dashboard feature takes from the host app; the app component implements it. No line of
 * the feature that is here yet reads one of its members, so it declares none so far.
 */
interface IOnTheJobTrainingDashboardDependencies
