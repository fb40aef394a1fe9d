package com.torleno.islearn.presentation.mainMenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torleno.islearn.R
import com.torleno.islearn.di.modules.LoginModule
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersComponent
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The main menu: the bar of the signed-in account's sections, and the chosen section's screen
 * above it. It opens on [section] (when null, on the account's start page if the bar has that
 * section, else on the bar's first); choosing another item shows that section in its place. The
 * account is read from the login module the start fills; the Messages item shows what messaging
 * holds unread, the on-the-job training item the user's sessions not finished yet. While it shows,
 * the unread news count is kept fresh for the section's list.
 */
class MainMenuFragment : Fragment(R.layout.fragment_main_menu) {

    var section: MainMenuSwitcherData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sections = MainMenuSections.of(LoginModule.userProvider.features)
        val bar = view.requireViewById<BottomMenuView>(R.id.bottomMenuView)
        bar.setItems<MainMenuSwitcherData>(
            sections,
            title = { getString(MainMenuSections.title(it)) },
            onClick = ::show,
        )
        val startPage = MainMenuSwitcherData.of(LoginModule.userProvider.features.startPage)
        show(section ?: sections.firstOrNull { startPage != null && MainMenuSections.isSame(it, startPage) } ?: sections.first())
        INewsAndBannersComponent.get().unreadNewsPeriodicUpdater.start()
        if (MainMenuSwitcherData.Messaging in sections) {
            combine(unreadConversationCount, unreadGroupChatCount, Int::plus)
                .onEach { count -> bar.setBadge({ it == MainMenuSwitcherData.Messaging }, count) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        if (MainMenuSwitcherData.OnTheJobTraining in sections) {
            IOnTheJobTrainingComponent.get().sessionCountProvider.count
                .onEach { count -> bar.setBadge({ it == MainMenuSwitcherData.OnTheJobTraining }, count) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun show(shown: MainMenuSwitcherData) {
        section = shown
        requireView().requireViewById<BottomMenuView>(R.id.bottomMenuView)
            .select { it is MainMenuSwitcherData && MainMenuSections.isSame(it, shown) }
        childFragmentManager.beginTransaction()
            .replace(R.id.featureContainer, MainMenuSections.fragment(shown))
            .commit()
    }

    companion object {
        /**
         * What the Messages item counts, from messaging's own stores: the conversations with unread
         * messages and the group chats' unread messages. The start hands them on as it builds messaging.
         */
        lateinit var unreadConversationCount: Flow<Int>
        lateinit var unreadGroupChatCount: Flow<Int>
    }
}
