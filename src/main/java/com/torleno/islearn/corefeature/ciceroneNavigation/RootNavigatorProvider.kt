/*
 * Wraps a single Router and exposes its commands under app-level names, with openAsRoot replacing
 * the whole stack. While no navigator is set, the router queues calls and replays them when one
 * is.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

/**
 * The app-wide stack, shown in the main activity's container. One instance lives in the core
 * component; the activity attaches its navigator while resumed, and every feature navigator that
 * opens a full-screen screen goes through here.
 */
class RootNavigatorProvider {

    private val mRouter = Router()

    fun setNavigator(navigator: Navigator) = mRouter.setNavigator(navigator)

    fun removeNavigator() = mRouter.removeNavigator()

    fun open(screen: Screen) = mRouter.navigateTo(screen)

    fun openAsRoot(screen: Screen) = mRouter.newRootScreen(screen)

    fun back() = mRouter.exit()

    fun clear(count: Int) = mRouter.clear(count)
}
