/*
 * Holds typed references to the views of a group chat summary row: an avatar, name and info text,
 * a selection image, a clickable area, a divider and two guidelines. Both inflate methods end in
 * bind, which requires all eight children. bind builds the instance only when every lookup
 * succeeds, so each public field is non-null.
 */
package com.torleno.islearn.feature_messaging_group_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_messaging_group_chat.R;

public final class ItemGroupChatSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FrameLayout clickableArea;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selection;

  @NonNull
  public final Guideline start;

  /**
   * Private, so bind is the only creator, and bind calls it only after all eight children were
   * found.
   */
  private ItemGroupChatSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull FrameLayout clickableArea, @NonNull View divider,
      @NonNull Guideline end, @NonNull TextView info, @NonNull TextView name,
      @NonNull ImageView selection, @NonNull Guideline start) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clickableArea = clickableArea;
    this.divider = divider;
    this.end = end;
    this.info = info;
    this.name = name;
    this.selection = selection;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout parameters, and addView
    // below attaches the root, which fails with a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_group_chat_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the first missing child's id in this
    // order, and later children are skipped.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGroupChatSummaryBinding((ConstraintLayout) rootView, avatar, clickableArea,
          divider, end, info, name, selection, start);
    }
    // Example: if divider is missing, avatar and clickableArea pass, id stays at R.id.divider, and
    // the message ends with that id's resource name in package:id/divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
