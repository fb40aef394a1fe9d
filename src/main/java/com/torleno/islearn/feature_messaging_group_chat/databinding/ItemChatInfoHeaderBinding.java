/*
 * Holds typed references to the fifteen views of the chat info header row. These are an avatar,
 * name and description text with matching edit fields, a member count, search controls with a
 * result count, an add-members row, and the barriers and guidelines used for constraints. Both
 * inflate methods end in bind, which looks up every child in a fixed order and wraps the
 * add-members child in its own nested binding. An instance exists only when every lookup
 * succeeded, so each public field is non-null.
 */
package com.torleno.islearn.feature_messaging_group_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.core_ui_kit.designSystem.TextFieldComponent;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_messaging_group_chat.R;
import com.torleno.islearn.feature_messaging_res.databinding.ItemSimpleButtonBinding;

public final class ItemChatInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by ItemSimpleButtonBinding.bind from the view found under
   * R.id.addMembersItem, not that view itself.
   */
  @NonNull
  public final ItemSimpleButtonBinding addMembersItem;

  @NonNull
  public final AvatarView avatar;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views rather than draw
   * content. bind still requires them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ButtonComponent closeSearchButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextFieldComponent descriptionTextField;

  @NonNull
  public final Barrier editBarrier;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView membersCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextFieldComponent nameTextField;

  @NonNull
  public final ButtonComponent searchButton;

  @NonNull
  public final TextFieldComponent searchView;

  @NonNull
  public final TextView searchedCount;

  @NonNull
  public final Guideline start;

  /**
   * Private, so instances come only from bind, after all fifteen lookups and the nested bind have
   * succeeded.
   */
  private ItemChatInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSimpleButtonBinding addMembersItem, @NonNull AvatarView avatar,
      @NonNull Barrier barrier, @NonNull ButtonComponent closeSearchButton,
      @NonNull TextView description, @NonNull TextFieldComponent descriptionTextField,
      @NonNull Barrier editBarrier, @NonNull Guideline end, @NonNull TextView membersCount,
      @NonNull TextView name, @NonNull TextFieldComponent nameTextField,
      @NonNull ButtonComponent searchButton, @NonNull TextFieldComponent searchView,
      @NonNull TextView searchedCount, @NonNull Guideline start) {
    this.rootView = rootView;
    this.addMembersItem = addMembersItem;
    this.avatar = avatar;
    this.barrier = barrier;
    this.closeSearchButton = closeSearchButton;
    this.description = description;
    this.descriptionTextField = descriptionTextField;
    this.editBarrier = editBarrier;
    this.end = end;
    this.membersCount = membersCount;
    this.name = name;
    this.nameTextField = nameTextField;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.searchedCount = searchedCount;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this block leaves id naming the first
    // missing child in this order, and no later child is looked up.
    missingId: {
      id = R.id.addMembersItem;
      View addMembersItem = ViewBindings.findChildViewById(rootView, id);
      if (addMembersItem == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure it raises for the included
      // row's own children surfaces before a missing avatar or any later view is reported.
      ItemSimpleButtonBinding binding_addMembersItem = ItemSimpleButtonBinding.bind(addMembersItem);

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.closeSearchButton;
      ButtonComponent closeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionTextField;
      TextFieldComponent descriptionTextField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextField == null) {
        break missingId;
      }

      id = R.id.editBarrier;
      Barrier editBarrier = ViewBindings.findChildViewById(rootView, id);
      if (editBarrier == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.membersCount;
      TextView membersCount = ViewBindings.findChildViewById(rootView, id);
      if (membersCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTextField;
      TextFieldComponent nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ButtonComponent searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextFieldComponent searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchedCount;
      TextView searchedCount = ViewBindings.findChildViewById(rootView, id);
      if (searchedCount == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemChatInfoHeaderBinding((ConstraintLayout) rootView, binding_addMembersItem,
          avatar, barrier, closeSearchButton, description, descriptionTextField, editBarrier, end,
          membersCount, name, nameTextField, searchButton, searchView, searchedCount, start);
    }
    // Example: with searchView absent, the lookups through searchButton pass, id is set to
    // R.id.searchView, the null check breaks, and searchedCount and start are never searched. The
    // message then ends with searchView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
