/*
 * Hosts the messaging section. onCreate injects the navigator factory and the group chat provider.
 * onViewCreated puts the chat list into the common container once and, on a tablet, listens for
 * the list's navigation events to fill the side pane. onResume attaches a FragmentScreenNavigator
 * and onPause detaches it, so the feature navigator keyed by NAVIGATION_KEY drives the child
 * stack.
 */
package com.torleno.islearn.feature_messaging_impl.ui

import android.os.Bundle
import android.view.View
import com.torleno.islearn.corefeature.ciceroneNavigation.FeatureNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.IFeatureNavigatorFactory
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider
import com.torleno.islearn.feature_messaging_api.IMessagingFragment
import com.torleno.islearn.feature_messaging_impl.R
import com.torleno.islearn.feature_messaging_impl.di.IMessagingComponent
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.ChatListFragment
import com.torleno.islearn.feature_messaging_impl.ui.conversation.ConversationFragment
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListEvent
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListViewModel
import com.torleno.islearn.coreui.extensions.isTabletLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import javax.inject.Inject

/**
 * The messaging section: the chat list is the root of its own stack, and the chat screens open
 * above it in the same container. The stack is shown while this fragment is resumed; commands
 * given meanwhile wait for it. Leaving the list closes the section in its parent. On a tablet the
 * chat the list opens shows in a pane beside it.
 */
class MessagingFragment : BaseFragment(R.layout.fragment_messaging), IMessagingFragment {

    @Inject
    lateinit var featureNavigatorFactory: IFeatureNavigatorFactory

    @Inject
    lateinit var groupChatFragmentProvider: IGroupChatFragmentProvider

    /**
     * Created on first use, which comes after injection in onCreate; there is one navigator per
     * fragment instance.
     */
    private val mNavigator: FeatureNavigator by lazy { featureNavigatorFactory.create(NAVIGATION_KEY) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IMessagingComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child fragment manager restores the list by itself, so the list is
        // added only when the container is empty; commitNow makes it present before onResume
        // attaches the navigator.
        if (childFragmentManager.findFragmentById(R.id.commonContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.commonContainer, ChatListFragment.newInstance(hasNavigationIcon = false))
                .commitNow()
        }
        // On a tablet the list stays beside the chat it opens: a conversation or group chat the
        // list (or the participant list and chat creation, through it) opens fills the pane.
        if (isTabletLayout()) {
            // Owned by this fragment and built through the component's factory; observing with
            // viewLifecycleOwner stops delivery once the view is destroyed.
            val chatList: ChatListViewModel by viewModels(factoryProducer = { IMessagingComponent.get().viewModelFactory })
            chatList.navigationEvent.observe(viewLifecycleOwner, ::showInPane)
        }
    }

    private fun showInPane(event: ChatListEvent.Navigation) {
        // Other navigation events return without touching the pane.
        val chat = when (event) {
            is ChatListEvent.Navigation.OpenConversation -> ConversationFragment.newInstance(event.info, hasNavigationIcon = false)
            is ChatListEvent.Navigation.OpenGroupChat -> groupChatFragmentProvider.provide(event.id.value)
            else -> return
        }
        // Pops the pane's current chat together with any entry above it, so the pane stack never
        // holds more than one chat; when there is none, nothing is popped.
        childFragmentManager.popBackStack(ChatListFragment.CONVERSATION_FRAGMENT, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction()
            .replace(R.id.containerMessaging, chat, ChatListFragment.CONVERSATION_FRAGMENT)
            .addToBackStack(ChatListFragment.CONVERSATION_FRAGMENT)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        mNavigator.setNavigator(
            FragmentScreenNavigator(requireContext(), childFragmentManager, R.id.commonContainer) {
                // Called when leaving the stack's root; with an empty parent back stack it does
                // nothing.
                if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
            },
        )
    }

    override fun onPause() {
        // Detached before super.onPause so that no command reaches the child fragment manager
        // while paused.
        mNavigator.removeNavigator()
        super.onPause()
    }

    override fun back() = mNavigator.back()

    companion object {
        const val NAVIGATION_KEY = "messaging"
    }
}
