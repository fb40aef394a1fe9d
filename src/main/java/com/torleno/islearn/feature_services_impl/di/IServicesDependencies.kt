package com.torleno.islearn.feature_services_impl.di

/**
 * What the services feature takes from the host app; the app component implements it. No line of
 * the feature that is here yet reads one of its members, so it declares none so far.
 */
interface IServicesDependencies
