/*
 * Implemented by FragmentScreenNavigator; a Router calls apply once for each command, in order.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

/** Carries out navigation commands on a real stack of fragments. */
interface Navigator {

    fun apply(command: Command)
}
