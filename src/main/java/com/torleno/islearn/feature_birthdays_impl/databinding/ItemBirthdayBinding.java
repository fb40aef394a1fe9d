/*
 * Binds one birthday list row. inflate creates it from item_birthday, and bind resolves its nine
 * child views into final fields: avatar, name, department, birthday text and indicator, the unread
 * indicator with its container, a divider and a constraint barrier. bind walks the ids in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id. getRoot returns the row's ConstraintLayout.
 */
package com.torleno.islearn.feature_birthdays_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_birthdays_impl.R;

public final class ItemBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * A ConstraintLayout helper that sits at the extreme edge of the views it references; although
   * it draws nothing, bind treats it as required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ShapeableImageView birthdayIndicator;

  @NonNull
  public final TextView departmentName;

  /**
   * Typed as a plain View, so any view class may carry the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView unreadIndicator;

  @NonNull
  public final FrameLayout unreadIndicatorLayout;

  private ItemBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull Barrier barrier, @NonNull TextView birthday,
      @NonNull ShapeableImageView birthdayIndicator, @NonNull TextView departmentName,
      @NonNull View divider, @NonNull TextView name, @NonNull ImageView unreadIndicator,
      @NonNull FrameLayout unreadIndicatorLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.birthday = birthday;
    this.birthdayIndicator = birthdayIndicator;
    this.departmentName = departmentName;
    this.divider = divider;
    this.name = name;
    this.unreadIndicator = unreadIndicator;
    this.unreadIndicatorLayout = unreadIndicatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller adds the returned root itself, and its layout params are not generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is never attached inside inflate; the parent, when given,
    // only shapes layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthdayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayIndicator;
      ShapeableImageView birthdayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIndicator == null) {
        break missingId;
      }

      id = R.id.departmentName;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      id = R.id.unreadIndicatorLayout;
      FrameLayout unreadIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicatorLayout == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a ConstraintLayout or this cast throws.
      return new ItemBirthdayBinding((ConstraintLayout) rootView, avatar, barrier, birthday,
          birthdayIndicator, departmentName, divider, name, unreadIndicator,
          unreadIndicatorLayout);
    }
    // id holds the first missing id in lookup order; with both divider and name absent, the block
    // is left at divider, so the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
