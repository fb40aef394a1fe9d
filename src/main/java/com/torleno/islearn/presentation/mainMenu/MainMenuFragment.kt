package com.torleno.islearn.presentation.mainMenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torleno.islearn.R
import com.torleno.islearn.di.modules.LoginModule

/**
 * The main menu: the bar of the signed-in account's sections, and the chosen section's screen
 * above it. It opens on [section] (the bar's first section when null); choosing another item
 * shows that section in its place. The account is read from the login module the start fills.
 */
class MainMenuFragment : Fragment(R.layout.fragment_main_menu) {

    var section: MainMenuSwitcherData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sections = MainMenuSections.of(LoginModule.userProvider.features)
        view.requireViewById<BottomMenuView>(R.id.bottomMenuView).setItems<MainMenuSwitcherData>(
            sections,
            title = { getString(MainMenuSections.title(it)) },
            onClick = ::show,
        )
        show(section ?: sections.first())
    }

    private fun show(shown: MainMenuSwitcherData) {
        section = shown
        requireView().requireViewById<BottomMenuView>(R.id.bottomMenuView)
            .select { it is MainMenuSwitcherData && MainMenuSections.isSame(it, shown) }
        childFragmentManager.beginTransaction()
            .replace(R.id.featureContainer, MainMenuSections.fragment(shown))
            .commit()
    }
}
