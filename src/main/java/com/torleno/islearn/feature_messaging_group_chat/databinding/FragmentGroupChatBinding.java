/*
 * Wraps the group chat screen layout in an object that holds a typed reference to each required
 * view: toolbar parts, the message list, the input view, the empty state, the scroll-down control
 * and the unread counter. The inflate overloads create the view tree and pass its root to bind.
 * bind can also be called directly on a root that is already inflated. bind checks eighteen ids
 * one after another and builds the binding only when all of them resolve. Otherwise it throws with
 * the name of the first id that failed.
 */
package com.torleno.islearn.feature_messaging_group_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.core_ui_kit.view.SelectOverlayView;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.coreui.ui.view.RectangleBadgeView;
import com.torleno.islearn.feature_messaging_group_chat.R;
import com.torleno.islearn.feature_messaging_res.MessageInputView;

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * reference it passes in.
 */
public final class FragmentGroupChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView counterValue;

  @NonNull
  public final EmptyScreenView emptyScreenView;

  @NonNull
  public final NestedScrollView emptyScrollView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView membersCount;

  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SelectOverlayView overlay;

  @NonNull
  public final CardView scrollButton;

  @NonNull
  public final FrameLayout scrollDownLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarClickableArea;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final RectangleBadgeView unreadMessagesCounter;

  private FragmentGroupChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AvatarView avatar,
      @NonNull ConstraintLayout content, @NonNull TextView counterValue,
      @NonNull EmptyScreenView emptyScreenView, @NonNull NestedScrollView emptyScrollView,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView items,
      @NonNull TextView membersCount, @NonNull MessageInputView messageInputView,
      @NonNull TextView name, @NonNull SelectOverlayView overlay, @NonNull CardView scrollButton,
      @NonNull FrameLayout scrollDownLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout toolbarClickableArea, @NonNull View toolbarSeparator,
      @NonNull RectangleBadgeView unreadMessagesCounter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.content = content;
    this.counterValue = counterValue;
    this.emptyScreenView = emptyScreenView;
    this.emptyScrollView = emptyScrollView;
    this.fragmentContainer = fragmentContainer;
    this.items = items;
    this.membersCount = membersCount;
    this.messageInputView = messageInputView;
    this.name = name;
    this.overlay = overlay;
    this.scrollButton = scrollButton;
    this.scrollDownLayout = scrollDownLayout;
    this.toolbar = toolbar;
    this.toolbarClickableArea = toolbarClickableArea;
    this.toolbarSeparator = toolbarSeparator;
    this.unreadMessagesCounter = unreadMessagesCounter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind was given, narrowing the interface's View return
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. An attaching inflate would return the parent
    // instead of the layout root, which bind needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_group_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The lookups follow the fields' alphabetical order, and that order decides which id is
      // reported when several are absent. Example: if toolbar (the fifteenth lookup) and
      // unreadMessagesCounter are both absent, the first fourteen succeed and the break comes at
      // toolbar, so only toolbar is named.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.counterValue;
      TextView counterValue = ViewBindings.findChildViewById(rootView, id);
      if (counterValue == null) {
        break missingId;
      }

      id = R.id.emptyScreenView;
      EmptyScreenView emptyScreenView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenView == null) {
        break missingId;
      }

      id = R.id.emptyScrollView;
      NestedScrollView emptyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyScrollView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.membersCount;
      TextView membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      id = R.id.messageInputView;
      MessageInputView messageInputView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The result is typed by the assignment; a view of another class under this id throws
      // ClassCastException here instead of taking the missing-view path.
      SelectOverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.scrollButton;
      CardView scrollButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollButton == null) {
        break missingId;
      }

      id = R.id.scrollDownLayout;
      FrameLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarClickableArea;
      ConstraintLayout toolbarClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClickableArea == null) {
        break missingId;
      }

      id = R.id.toolbarSeparator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.unreadMessagesCounter;
      RectangleBadgeView unreadMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesCounter == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast then requires the root itself to
      // be a CoordinatorLayout, or it throws ClassCastException.
      return new FragmentGroupChatBinding((CoordinatorLayout) rootView, appBarLayout, avatar,
          content, counterValue, emptyScreenView, emptyScrollView, fragmentContainer, items,
          membersCount, messageInputView, name, overlay, scrollButton, scrollDownLayout, toolbar,
          toolbarClickableArea, toolbarSeparator, unreadMessagesCounter);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
