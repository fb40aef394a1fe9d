/*
 * Wraps the no-access layout, whose root is a CoordinatorLayout, in an object that exposes the
 * three views the screen needs. Inflation always ends in bind, which finds the views in order and
 * either returns the binding or throws, naming the first missing id.
 */
package com.torleno.islearn.feature_public_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.feature_public_profile_impl.R;

public final class LayFppNoAccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShapeableImageView departmentAvatar;

  @NonNull
  public final ImageView departmentIcon;

  @NonNull
  public final TextView noAccessText;

  private LayFppNoAccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeableImageView departmentAvatar, @NonNull ImageView departmentIcon,
      @NonNull TextView noAccessText) {
    this.rootView = rootView;
    this.departmentAvatar = departmentAvatar;
    this.departmentIcon = departmentIcon;
    this.noAccessText = noAccessText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFppNoAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFppNoAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with parent used only to supply layout params. Attaching happens
    // afterward and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_fpp_no_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFppNoAccessBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A failed lookup leaves id set to that view's id and jumps past the return. If departmentIcon
    // and noAccessText are both missing, only departmentIcon is reported.
    missingId: {
      id = R.id.departmentAvatar;
      ShapeableImageView departmentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (departmentAvatar == null) {
        break missingId;
      }

      id = R.id.departmentIcon;
      ImageView departmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (departmentIcon == null) {
        break missingId;
      }

      id = R.id.noAccessText;
      TextView noAccessText = ViewBindings.findChildViewById(rootView, id);
      if (noAccessText == null) {
        break missingId;
      }

      // Reached only after all three views are found. The cast fails with ClassCastException for a
      // root that is not a CoordinatorLayout.
      return new LayFppNoAccessBinding((CoordinatorLayout) rootView, departmentAvatar,
          departmentIcon, noAccessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and the message carries the id's resource
    // name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
