/*
 * Forwards every call to the router that LocalCiceroneStorage keeps under this navigator's key, so
 * all navigators with the same key and storage drive one stack.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Navigation inside a feature's own stack, named by [key]; the feature's container fragment
 * attaches the navigator that shows it.
 */
class FeatureNavigator @AssistedInject constructor(
    private val localCiceroneStorage: LocalCiceroneStorage,
    @Assisted private val key: String,
) : IBaseNavigator {

    /**
     * Looked up on each use and not cached. getOrPut creates the router on first use, so commands
     * sent before any navigator attaches queue there.
     */
    private val router: Router get() = localCiceroneStorage.getRouter(key)

    override fun openScreen(screen: Screen) = router.navigateTo(screen)

    override fun back() = router.exit()

    override fun clear(count: Int) = router.clear(count)

    /** The container that holds this stack shows its screens while it is resumed. */
    fun setNavigator(navigator: Navigator) = router.setNavigator(navigator)

    fun removeNavigator() = router.removeNavigator()
}
