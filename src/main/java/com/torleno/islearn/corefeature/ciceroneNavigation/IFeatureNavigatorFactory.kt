/*
 * Dagger implements create, making a new FeatureNavigator for each key given.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

import dagger.assisted.AssistedFactory

@AssistedFactory
interface IFeatureNavigatorFactory {

    fun create(key: String): FeatureNavigator
}
