/*
 * Argument type of IAppNavigator.openMainMenu, which defaults it to null.
 */
package com.torleno.islearn.corefeature.navigation

/** A section of the main menu that it can be opened on. */
enum class MainMenuItem {
    Events,
    More,
}
