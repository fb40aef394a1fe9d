package com.torleno.islearn.feature_birthdays_impl.di

/**
 * What the birthdays feature takes from the host app; the app component implements it. No line of
 * the feature that is here yet reads one of its members, so it declares none so far.
 */
interface IBirthdaysDependencies
