package com.torleno.islearn.feature_birthdays_impl.di

import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_birthdays_impl.navigation.IBirthdaysNavigator

/**
 * What the birthdays feature takes from the host app; the app component implements it (its
 * feature navigator is the birthdays navigator too).
 */
interface IBirthdaysDependencies {

    val requestWrapper: RequestWrapper

    val featureNavigator: IBirthdaysNavigator
}
