/*
 * Binds the department header block that ItemDepartmentHeaderBinding includes; it can also be
 * inflated on its own. bind checks departmentAvatar, description and title in that order and
 * throws naming the first one missing. inflate adds the view to the parent itself when asked, then
 * binds it.
 */
package com.torleno.islearn.feature_public_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_public_profile_impl.R;

/**
 * View binding for lay_department_header: the department's colour mark, name and description.
 */
public final class LayDepartmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View rather than an image view, so a view of any class under this id passes bind.
   */
  @NonNull
  public final View departmentAvatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private LayDepartmentHeaderBinding(@NonNull LinearLayout rootView, @NonNull View departmentAvatar,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.departmentAvatar = departmentAvatar;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDepartmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lay_department_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDepartmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the message below names.
    missingId: {
      id = R.id.departmentAvatar;
      View departmentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (departmentAvatar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view handed in is cast to LinearLayout, so the included layout's root must be one when
      // it is bound through ItemDepartmentHeaderBinding.
      return new LayDepartmentHeaderBinding((LinearLayout) rootView, departmentAvatar, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
