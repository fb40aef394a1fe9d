/*
 * Declares back alone, the part of IBaseNavigator a closing screen uses.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

/** What a screen that only closes itself needs from navigation. */
interface IBaseBackNavigator {

    fun back()
}
