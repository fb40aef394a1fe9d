/*
 * Wraps the add-to-group-chat layout in an object that holds a typed reference to each required
 * view, so callers never look views up themselves. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or passes an already inflated root to bind.
 * bind finds every required view by id and then returns a binding that holds all of them, or it
 * throws. A binding that exists therefore never has an absent field. The included button layout is
 * held as its own nested binding, not as separate views.
 */
package com.torleno.islearn.feature_messaging_group_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.feature_messaging_group_chat.R;
import com.torleno.islearn.feature_messaging_res.databinding.ItemSimpleButtonBinding;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is set
 * once there.
 */
public final class FragmentAddToGroupChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final ButtonComponent addButton;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ButtonComponent cancelButton;

  @NonNull
  public final ButtonComponent closeButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout createChatButton;

  /**
   * Nested binding for the included button layout; its inner views are reached through this
   * object, while createChatButton is a separate view found under the same root.
   */
  @NonNull
  public final ItemSimpleButtonBinding createChatButtonLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView groupChats;

  @NonNull
  public final TextView info;

  @NonNull
  public final FrameLayout stub;

  private FragmentAddToGroupChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionName, @NonNull ButtonComponent addButton,
      @NonNull LinearLayout bottomSheet, @NonNull ButtonComponent cancelButton,
      @NonNull ButtonComponent closeButton, @NonNull ConstraintLayout content,
      @NonNull FrameLayout createChatButton, @NonNull ItemSimpleButtonBinding createChatButtonLayout,
      @NonNull TextView description, @NonNull RecyclerView groupChats, @NonNull TextView info,
      @NonNull FrameLayout stub) {
    this.rootView = rootView;
    this.actionName = actionName;
    this.addButton = addButton;
    this.bottomSheet = bottomSheet;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.content = content;
    this.createChatButton = createChatButton;
    this.createChatButtonLayout = createChatButtonLayout;
    this.description = description;
    this.groupChats = groupChats;
    this.info = info;
    this.stub = stub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false because an attaching inflate returns the parent rather than the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_add_to_group_chat, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view the layout's own root; attachToParent set to
      // true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToGroupChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionName;
      // Example: if both actionName and info are absent, the break happens here while id still
      // holds R.id.actionName, so only actionName appears in the error.
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.addButton;
      ButtonComponent addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ButtonComponent cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ButtonComponent closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatButton;
      FrameLayout createChatButton = ViewBindings.findChildViewById(rootView, id);
      if (createChatButton == null) {
        break missingId;
      }

      id = R.id.createChatButtonLayout;
      // Kept as a plain View because it is used only to build the nested binding on the next line.
      View createChatButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (createChatButtonLayout == null) {
        break missingId;
      }
      ItemSimpleButtonBinding binding_createChatButtonLayout = ItemSimpleButtonBinding.bind(createChatButtonLayout);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.groupChats;
      RecyclerView groupChats = ViewBindings.findChildViewById(rootView, id);
      if (groupChats == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.stub;
      FrameLayout stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a CoordinatorLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentAddToGroupChatBinding((CoordinatorLayout) rootView, actionName, addButton,
          bottomSheet, cancelButton, closeButton, content, createChatButton,
          binding_createChatButtonLayout, description, groupChats, info, stub);
    }
    // Only reached through a break. id still holds the id that failed, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
