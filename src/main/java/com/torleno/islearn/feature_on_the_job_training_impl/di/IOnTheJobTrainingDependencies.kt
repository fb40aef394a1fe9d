package com.torleno.islearn.feature_on_the_job_training_impl.di

/**
 * What the on-the-job training feature takes from the host app; the app component implements it. No line of
 * the feature that is here yet reads one of its members, so it declares none so far.
 */
interface IOnTheJobTrainingDependencies
