/*
 * Binds the base message item layout: a ConstraintLayout holding the author avatar, a background
 * frame, a MessageView and two Guidelines named start and end. bind looks each one up by id in
 * that order and builds the holder only when all five are found. Otherwise it throws a
 * NullPointerException with the name of the first id it could not find. Both inflate overloads
 * create the tree from R.layout.item_base_message and go through bind, so every path applies the
 * same checks.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_messaging_res.MessageView;
import com.torleno.islearn.feature_messaging_res.R;

public final class ItemBaseMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView authorAvatar;

  @NonNull
  public final FrameLayout background;

  /**
   * Guidelines are ordinary views in the tree, so they are found and null-checked like the visible
   * children.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final Guideline start;

  private ItemBaseMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView authorAvatar, @NonNull FrameLayout background, @NonNull Guideline end,
      @NonNull MessageView messageView, @NonNull Guideline start) {
    this.rootView = rootView;
    this.authorAvatar = authorAvatar;
    this.background = background;
    this.end = end;
    this.messageView = messageView;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static ItemBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The order of the five lookups decides which id the error reports when several are absent:
    // with both end and start gone, end is searched first and is the one named.
    missingId: {
      id = R.id.authorAvatar;
      AvatarView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.messageView;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new ItemBaseMessageBinding((ConstraintLayout) rootView, authorAvatar, background, end,
          messageView, start);
    }
    // Reached only by a break out of the block above, so id is the one whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
