/*
 * Describes the main menu as a navigation screen whose fragment is built already set to one
 * section.
 */
package com.torleno.islearn.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.navigation.MainMenuItem
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.presentation.mainMenu.MainMenuSwitcherData

/**
 * The main menu, opened on [section] (its first section when null). It is always opened as the
 * root of the app's stack.
 */
data class MainMenuScreen(
    val section: MainMenuSwitcherData?,
) : Screen {

    /**
     * Maps an app-level menu item to its section, so a null item gives a null section.
     */
    constructor(menuItem: MainMenuItem?) : this(MainMenuSwitcherData.of(menuItem))

    /**
     * Each call makes a new fragment and sets its section before it is shown.
     */
    override val fragmentFactory: () -> Fragment = { MainMenuFragment().also { it.section = section } }
}
