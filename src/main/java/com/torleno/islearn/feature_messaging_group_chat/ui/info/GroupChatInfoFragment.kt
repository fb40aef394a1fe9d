/*
 * Runs the group chat info screen: a header and a list of members, shown through one ConcatAdapter
 * and driven by a ChatInfoStore. Toolbar clicks, the save button, back presses, retry taps and
 * choices in action dialogs all become ChatInfoAction values sent to the store. Each watched
 * property of the store's state is drawn by its own render method. One-off ChatInfoEvent values
 * show toasts and dialogs, or hand back navigation to parent fragments. Injection and the single
 * Init action happen in onCreate, before any view work.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.info

import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter

import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.BaseActionsDialog
import com.torleno.islearn.coreui.extensions.baseToast
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.hideKeyboard
import com.torleno.islearn.coreui.extensions.lazyAdapter
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.onMenuItemClick
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.setSimpleEdgeToEdge
import com.torleno.islearn.coreui.extensions.showNoInternetBaseToast
import com.torleno.islearn.coreui.extensions.showServerErrorBaseToast
import com.torleno.islearn.coreui.extensions.viewBindings
import com.torleno.islearn.coreui.extensions.visible
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_messaging_api.IMessagingFragment
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.R
import com.torleno.islearn.feature_messaging_group_chat.databinding.FragmentGroupChatInfoBinding
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.ScreenType
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoEvent
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoState
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoStore
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatMemberMenuAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatMenuAction
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.IGroupChatFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.ChangeOwnerDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.DeleteChatDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.ExcludeMemberDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.LeaveChatDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.OwnerLeaveChatWarning
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.UnsavedChangesWarningDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.info.adapter.ChatInfoHeaderAdapter
import com.torleno.islearn.feature_messaging_res.EmployeesAdapter

import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

internal class GroupChatInfoFragment : BaseFragment(R.layout.fragment_group_chat_info) {

  companion object {
    private const val ARG_ID = "ARG_ID"

    /**
     * Holds the stores that have already received Init. The WeakHashMap backing lets a store drop
     * out of the set once it is no longer referenced elsewhere, so the set does not keep cleared
     * stores alive.
     */
    private val sInitializedStores: MutableSet<ChatInfoStore> =
      Collections.newSetFromMap(WeakHashMap<ChatInfoStore, Boolean>())

    /**
     * The id is stored as its String value under ARG_ID, and onCreate reads it back in that form.
     */
    fun newInstance(id: ChatId): GroupChatInfoFragment {
      return GroupChatInfoFragment().apply {
        arguments = Bundle().apply { putString(ARG_ID, id.value) }
      }
    }
  }

  /**
   * Set in onCreate by inject. It is read only by renderScreenType, so it is ready before any
   * state is rendered.
   */
  @Inject
  lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

  /**
   * Used by both adapters. They are built lazily after onCreate has run inject, so the lateinit
   * property is set by the time they read it.
   */
  @Inject
  lateinit var imageLoader: IImageLoader

  private val mBinding: FragmentGroupChatInfoBinding by viewBindings()
  /**
   * Scoped with viewModels, so the same store instance comes back after the fragment is recreated.
   * The Init check in onCreate depends on that.
   */
  private val mStore: ChatInfoStore by viewModels {
    IGroupChatMessagingComponent.get().viewModelFactory
  }

  /**
   * Built on first access, which is mAdapter in initRecyclerView. Row clicks go to the store's
   * itemCallback.
   */
  private val mEmployeeAdapter: EmployeesAdapter by lazyAdapter {
    EmployeesAdapter(mStore.itemCallback, imageLoader)
  }

  /**
   * Gets the fragment itself as its lifecycle owner, along with the store's header callback.
   */
  private val mHeaderAdapter: ChatInfoHeaderAdapter by lazyAdapter {
    ChatInfoHeaderAdapter(
      callback = mStore.headerCallback,
      imageLoader = imageLoader,
      lifecycleOwner = this@GroupChatInfoFragment
    )
  }

  /**
   * The order of the adapters sets the row order: the header always comes first, then the members.
   */
  private val mAdapter: ConcatAdapter by uiLazy {
    ConcatAdapter(
      mHeaderAdapter,
      mEmployeeAdapter
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A back press does not pop the screen directly. It sends Back, and the store decides the
    // result through the events handled in handleEvent.
    setOnBackPressedListener { mStore.accept(ChatInfoAction.Back) }
    IGroupChatMessagingComponent.get().inject(this)

    // Init is sent once per store instance; after recreation the ViewModel-scoped store already
    // holds the loaded state, and re-sending would reload and drop unsaved edits.
    if (sInitializedStores.add(mStore)) {
      // If the argument is missing or is not a String, the value is null. orEmpty then turns it
      // into an empty string, so Init still receives a ChatId.
      val id = runCatching { arguments?.get(ARG_ID) as? String }.getOrNull()

      mStore.accept(
        ChatInfoAction.Init(
          ChatId(id.orEmpty())
        )
      )
    }
  }

  /**
   * The toolbar, list and button are set up before subscribeOnStore, so the first state render
   * finds its views already configured.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setSimpleEdgeToEdge()
    initToolbar()
    initRecyclerView()
    initButton()

    subscribeOnStore()
  }

  private fun initToolbar() {
    mBinding.toolbar.setNavigationOnClickListener {
      mStore.accept(ChatInfoAction.Back)
    }
    mBinding.toolbar.onMenuItemClick(
      R.id.menuEdit to { mStore.accept(ChatInfoAction.Edit) },
      R.id.menuMore to { mStore.accept(ChatInfoAction.OpenChatActions) }
    )
  }

  private fun initRecyclerView() {
    mBinding.items.adapter = mAdapter
    // With no item animator, list and header updates are drawn at once instead of animating.
    mBinding.items.itemAnimator = null
  }

  private fun initButton() {
    mBinding.saveButton.onClick {
      hideKeyboard()
      mStore.accept(ChatInfoAction.SaveChanges)
    }
  }

  /**
   * Each render call pairs one ChatInfoState property with the view method that draws it. Events
   * are collected only while the view's lifecycle is active.
   */
  private fun subscribeOnStore() {
    with(mStore.state) {
      // The member list comes from getSearchedMembers rather than a plain member list, so the
      // adapter shows whatever that method returns.
      render(ChatInfoState::getSearchedMembers, mEmployeeAdapter::submitList)
      render(ChatInfoState::header, mHeaderAdapter::submit)
      render(ChatInfoState::screenType, ::renderScreenType)
      render(ChatInfoState::mode, ::renderMode)
      render(ChatInfoState::isSaveEnabled, ::renderButton)
      render(ChatInfoState::isLoading, ::renderLoading)
    }
    mStore
      .event
      .onEachWithViewLifecycle(::handleEvent)
  }

  /**
   * The when covers each event case, and it is run for every event that the view lifecycle
   * collection delivers.
   */
  private fun handleEvent(event: ChatInfoEvent) {
    when (event) {
      ChatInfoEvent.ShowEditionSuccess -> baseToast(com.torleno.islearn.feature_messaging_res.R.string.Messaging_ChatInfo_Edit_SuccessMessage)
      ChatInfoEvent.OpenOwnerLeaveChatWarningDialog -> OwnerLeaveChatWarning()
        .show(childFragmentManager)
      is ChatInfoEvent.OpenExcludeMemberDialog ->
        ExcludeMemberDialog
          .newInstance(
            chatId = event.chatId,
            memberId = event.memberId
          )
          .show(childFragmentManager)

      is ChatInfoEvent.OpenSetOwnerDialog ->
        ChangeOwnerDialog
          .newInstance(
            chatId = event.chatId,
            memberId = event.memberId
          )
          .show(childFragmentManager)

      is ChatInfoEvent.OpenDeleteChatDialog ->
        DeleteChatDialog
          .newInstance(
            chatId = event.chatId
          )
          .show(childFragmentManager)

      is ChatInfoEvent.OpenLeaveChatDialog ->
        LeaveChatDialog
          .newInstance(
            chatId = event.chatId
          )
          .show(childFragmentManager)

      ChatInfoEvent.OpenUnsavedChangesWarningDialog -> {
        UnsavedChangesWarningDialog().show(childFragmentManager)
      }

      // Back goes to the direct parent, but only if it is an IGroupChatFragment. With any other
      // parent, the event does nothing.
      ChatInfoEvent.Back -> {
        val fragment = parentFragment as? IGroupChatFragment
        fragment?.back()
      }
      // BackToList goes up two levels to an IMessagingFragment, leaving the group chat screens. It
      // is skipped if either level is missing or of another type.
      ChatInfoEvent.BackToList -> {
        val fragment = parentFragment?.parentFragment as? IMessagingFragment
        fragment?.back()
      }
      ChatInfoEvent.HideKeyboard -> hideKeyboard()
      is ChatInfoEvent.OpenChatActions -> openChatActions(event.actions)
      is ChatInfoEvent.OpenChatMemberActions -> openChatMemberActions(event.actions)
      ChatInfoEvent.ShowNoInternetError -> showNoInternetBaseToast()
      ChatInfoEvent.ShowServerError -> showServerErrorBaseToast()
    }
  }

  /**
   * The chosen action goes back to the store wrapped in ExecuteChatMenuAction, so the store, not
   * the dialog, decides what it does.
   */
  private fun openChatActions(actions: List<Action<ChatMenuAction>>) {
    BaseActionsDialog<ChatMenuAction>().show(actions, childFragmentManager) { action ->
      mStore.accept(ChatInfoAction.ExecuteChatMenuAction(action))
    }
  }

  /**
   * Works like openChatActions, but for member actions, and wraps the choice in
   * ExecuteChatMemberMenuAction.
   */
  private fun openChatMemberActions(actions: List<Action<ChatMemberMenuAction>>) {
    BaseActionsDialog<ChatMemberMenuAction>().show(actions, childFragmentManager) { action ->
      mStore.accept(ChatInfoAction.ExecuteChatMemberMenuAction(action))
    }
  }

  private fun renderButton(isEnabled: Boolean) {
    mBinding.saveButton.isEnabled = isEnabled
  }

  /**
   * touchInterceptor is visible only while isLoading is true, and the save button shows its
   * loading state for the same period.
   */
  private fun renderLoading(isLoading: Boolean) {
    mBinding.saveButton.setLoading(isLoading)
    mBinding.touchInterceptor.visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  /**
   * The content and the empty-state scroll view are never visible together. CONTENT shows only the
   * content, and INIT, NO_INTERNET and SERVER_ERROR show only emptyScreenView.
   */
  private fun renderScreenType(type: ScreenType) {
    mBinding.content.visibility = if (type == ScreenType.CONTENT) View.VISIBLE else View.GONE
    mBinding.emptyScrollView.visibility = if (type != ScreenType.CONTENT) View.VISIBLE else View.GONE

    when (type) {
      ScreenType.INIT -> mBinding.emptyScreenView.setLoadingState()
      // In both error states the retry callback sends Refresh to the store. The empty-list image
      // flag is read each time this method runs.
      ScreenType.NO_INTERNET -> mBinding.emptyScreenView.setNoInternetState(
        isEmptyListImageFeatureEnabled = emptyListImageFeatureToggle.isEnabled
      ) { mStore.accept(ChatInfoAction.Refresh) }

      ScreenType.SERVER_ERROR -> mBinding.emptyScreenView.setServerErrorState(
        isEmptyListImageFeatureEnabled = emptyListImageFeatureToggle.isEnabled
      ) { mStore.accept(ChatInfoAction.Refresh) }

      // Nothing more is needed here, because the visibility lines above already show the content.
      ScreenType.CONTENT -> {}
    }
  }

  /**
   * Per mode: Member shows only More, with the back icon and the info title. Owner READ shows both
   * Edit and More. Owner EDIT hides both menus, switches to the cross icon and the edit title, and
   * shows the save button row. In the other two modes the save button row is hidden.
   */
  private fun renderMode(mode: ChatInfoState.ViewMode) {
    when (mode) {
      ChatInfoState.ViewMode.Member -> {
        mBinding.toolbar.hideMenu(R.id.menuEdit)
        mBinding.toolbar.showMenu(R.id.menuMore)
        mBinding.toolbar.setNavigationIcon(com.torleno.islearn.coreui.R.drawable.ic_toolbar_back_dark)
        mBinding.toolbar.setTitle(com.torleno.islearn.feature_messaging_res.R.string.Messaging_ChatInfo_Title)
        mBinding.buttonLayout.gone()
      }

      ChatInfoState.ViewMode.Owner.READ -> {
        mBinding.toolbar.showMenu(R.id.menuEdit)
        mBinding.toolbar.showMenu(R.id.menuMore)
        mBinding.toolbar.setNavigationIcon(com.torleno.islearn.coreui.R.drawable.ic_toolbar_back_dark)
        mBinding.toolbar.setTitle(com.torleno.islearn.feature_messaging_res.R.string.Messaging_ChatInfo_Title)
        mBinding.buttonLayout.gone()
      }
      ChatInfoState.ViewMode.Owner.EDIT -> {
        mBinding.toolbar.hideMenu(R.id.menuEdit)
        mBinding.toolbar.hideMenu(R.id.menuMore)
        mBinding.toolbar.setNavigationIcon(com.torleno.islearn.core_ui_kit.R.drawable.ic_cross_5)
        mBinding.toolbar.setTitle(com.torleno.islearn.feature_messaging_res.R.string.Messaging_ChatInfo_Edit_Title)
        mBinding.buttonLayout.visible()
      }
    }
  }

  /**
   * Finds the item by id in the toolbar's inflated menu and changes only its visibility.
   * renderMode uses this with menuEdit and menuMore.
   */
  private fun Toolbar.hideMenu(@IdRes id: Int) {
    menu.findItem(id).isVisible = false
  }

  private fun Toolbar.showMenu(@IdRes id: Int) {
    menu.findItem(id).isVisible = true
  }
}
