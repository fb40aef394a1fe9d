package com.torleno.islearn.presentation.mainMenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torleno.islearn.R
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersComponent

/**
 * The main menu: the bar of the signed-in account's sections, and the chosen section's screen
 * above it. It opens on [section] (when null, on the account's start page if the bar has that
 * section, else on the bar's first); choosing another item shows that section in its place. The
 * account is read from the login module the start fills. While it shows, the unread news count is
 * kept fresh for the section's list.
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
        val startPage = MainMenuSwitcherData.of(LoginModule.userProvider.features.startPage)
        show(section ?: sections.firstOrNull { startPage != null && MainMenuSections.isSame(it, startPage) } ?: sections.first())
        INewsAndBannersComponent.get().unreadNewsPeriodicUpdater.start()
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
