/*
 * Adds openScreen and clear to back; FeatureNavigator implements all three by sending the matching
 * command to its router.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

/** Navigation every feature navigator offers: open a screen on top, go back, drop screens. */
interface IBaseNavigator : IBaseBackNavigator {

    fun openScreen(screen: Screen)

    /** Drops the [count] topmost screens at once, as a flow that is finished leaves its steps. */
    fun clear(count: Int)
}
