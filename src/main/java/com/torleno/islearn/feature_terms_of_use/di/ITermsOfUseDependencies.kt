package com.torleno.islearn.feature_terms_of_use.di

/**
 * What the terms of use feature takes from the app component, which implements this interface. No class of
 * the feature names a member of it yet.
 */
interface ITermsOfUseDependencies
